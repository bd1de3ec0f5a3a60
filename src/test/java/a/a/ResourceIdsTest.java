/*
 * Checks the three id classes through reflection. Each declared field must be a public static
 * final int whose top 16 bits match its class's entry in a parallel table. Within a class, values
 * must rise strictly when the fields are sorted by name.
 */
package a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;

/**
 * Checks the numbering rules that the comments of the three id classes give.
 */
public class ResourceIdsTest {
    private static final Class<?>[] CLASSES = {DrawableIds.class, LayoutIds.class, StringIds.class};
    /**
     * Indexed in step with CLASSES, so DrawableIds must carry 0x7F07, LayoutIds 0x7F0B and
     * StringIds 0x7F0E.
     */
    private static final int[] UPPER_HALVES = {0x7F07, 0x7F0B, 0x7F0E};

    /**
     * Returns the fields of a class sorted by name.
     */
    private static Field[] fieldsByName(Class<?> type) {
        Field[] fields = type.getDeclaredFields();
        // getDeclaredFields gives no fixed order, so sorting makes the neighbour comparison in
        // idsRiseInNameOrder repeatable.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        return fields;
    }

    /**
     * Every field is a public compile-time constant int whose upper half is its class's own, so no
     * id can equal one of another class.
     */
    @Test
    public void everyIdHasItsClassUpperHalf() throws IllegalAccessException {
        for (int i = 0; i < CLASSES.length; i++) {
            Field[] fields = fieldsByName(CLASSES[i]);
            // An empty class would otherwise pass both tests with no checks made.
            assertFalse(CLASSES[i].getSimpleName(), fields.length == 0);
            for (Field field : fields) {
                String name = CLASSES[i].getSimpleName() + "." + field.getName();
                int modifiers = field.getModifiers();
                assertTrue(name, Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                        && Modifier.isFinal(modifiers) && field.getType() == int.class);
                // The unsigned shift keeps only the top half, e.g. 0x7F070003 >>> 16 gives 0x7F07.
                assertEquals(name, UPPER_HALVES[i], field.getInt(null) >>> 16);
            }
        }
    }

    /**
     * Within each class the values rise strictly in the order of the names, so none is held twice.
     */
    @Test
    public void idsRiseInNameOrder() throws IllegalAccessException {
        for (Class<?> type : CLASSES) {
            Field[] fields = fieldsByName(type);
            for (int i = 1; i < fields.length; i++) {
                String name = type.getSimpleName() + "." + fields[i].getName();
                // The comparison is strict, so two fields holding the same value fail here, as do
                // values that drop between names.
                assertTrue(name, fields[i].getInt(null) > fields[i - 1].getInt(null));
            }
        }
    }
}
