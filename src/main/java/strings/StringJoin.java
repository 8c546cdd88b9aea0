package strings;

/**
 * String helpers.
 */
public final class StringJoin {

    private StringJoin() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
