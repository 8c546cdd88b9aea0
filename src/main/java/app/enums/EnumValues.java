package app.enums;

/** Positions of the app's coded values among their types. */
public final class EnumValues {
    private EnumValues() {
    }

    /**
     * The position of a product recommendation's type code among the types: 0 suggest a related
     * product (code 1), 1 buy one get one free (code 2), 2 none (code 3).
     */
    public static int ordinal(int typeCode) {
        return typeCode - 1;
    }
}
