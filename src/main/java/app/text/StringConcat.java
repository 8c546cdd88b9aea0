package app.text;

/** String concatenation of the Java code (Kotlin's string templates: Intrinsics.stringPlus). */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String text, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(text, other);
    }
}
