package app.text;

/** Text checks under the name the logger and the tab screen use (the project's text.StringExtensions). */
public final class StringChecks {
    private StringChecks() {
    }

    // Empty or whitespace only
    public static boolean isBlank(CharSequence value) {
        return text.StringExtensions.isBlank(value);
    }
}
