/*
 * Maps each decimal or 0x-hex id given on the command line back to the public static field of the
 * three id classes whose int value equals it, printing the id in hex beside that holder.
 */
import a.a.DrawableIds;
import a.a.LayoutIds;
import a.a.StringIds;
import java.lang.reflect.Field;

/**
 * Prints, for each id given in decimal or in 0x hex, the class and field that hold it.
 */
public class FindId {
    public static void main(String[] args) throws IllegalAccessException {
        Class<?>[] classes = {DrawableIds.class, LayoutIds.class, StringIds.class};
        for (String arg : args) {
            // Hex is parsed as unsigned so ids with the top bit set still fit an int, e.g.
            // "0xFFFFFFFF" becomes -1.
            int id = arg.startsWith("0x") || arg.startsWith("0X")
                    ? Integer.parseUnsignedInt(arg.substring(2), 16) : Integer.parseInt(arg);
            String holder = null;
            for (Class<?> type : classes) {
                for (Field field : type.getFields()) {
                    if (field.getInt(null) == id) {
                        // No break, so if several fields match, the last one scanned is reported.
                        holder = type.getSimpleName() + "." + field.getName();
                    }
                }
            }
            System.out.printf("0x%08X %s%n", id, holder != null ? holder : "is held by no field");
        }
    }
}
