package util;

/**
 * Helpers for enums kept as ints: a value is its ordinal plus one, so 0 stays free for "none".
 */
public final class ArrayHelper {

    private ArrayHelper() {
    }

    /** All values of an int-coded enum with the given number of constants: 1 to count, in order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] intArrayOf(int count) {
        return values(count);
    }

    public static int[] ordinals(int count) {
        return values(count);
    }

    /** The ordinal of an int-coded enum value. */
    public static int ordinal(int value) {
        return value - 1;
    }

    public static int paymentTypeIndex(int value) {
        return ordinal(value);
    }

    /** Compares two int-coded enum values by their ordinals. */
    public static int compare(int a, int b) {
        return ordinal(a) - ordinal(b);
    }
}
