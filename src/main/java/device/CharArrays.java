package device;

/** Values of the challenge messages are kept as char arrays, so they can be wiped after use. */
public final class CharArrays {
    private CharArrays() {
    }

    public static char[] fromString(String value) {
        return value == null ? null : value.toCharArray();
    }
}
