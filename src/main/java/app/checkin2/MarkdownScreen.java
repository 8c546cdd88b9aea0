package app.checkin2;

/**
 * The markdown screens of the app, each with the path of its document under the media base URL.
 */
public enum MarkdownScreen {
    NONE(""),
    ABOUT("about.md"),
    ASSET_FAQ("faq.md"),
    ASSET_PRIVACY("privacy.md"),
    ASSET_TERMS("terms.md");

    public final String path;

    MarkdownScreen(String path) {
        this.path = path;
    }
}
