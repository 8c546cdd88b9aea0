package app.encoding;

import java.lang.reflect.Field;

/**
 * The encoder's mode tables, taken from the zxing Aztec encoder: NAMES of the modes, TRANSITIONS
 * (latch code and width, width in the high 16 bits) and CODES (shift codes) from mode to mode.
 */
public final class CommandTables {
    public static final String[] NAMES = (String[]) read("MODE_NAMES");
    public static final int[][] TRANSITIONS = (int[][]) read("LATCH_TABLE");
    public static final int[][] CODES = (int[][]) read("SHIFT_TABLE");

    private CommandTables() {
    }

    private static Object read(String name) {
        try {
            Field field = Class.forName("com.google.zxing.aztec.encoder.HighLevelEncoder").getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Aztec encoder table " + name + " unavailable", e);
        }
    }
}
