package app.sdk;

/**
 * Where the API SDK points: the template URL that each ApiType's base URL is built from. It comes
 * from the app's API environment setting (the {@code environment} and {@code v4_template_url_*}
 * strings, read by TenantConfig.getApiTemplateUrl); runs and tests may point it elsewhere.
 */
public final class SdkConfig {
    private static volatile String templateUrl;

    private SdkConfig() {
    }

    public static String getTemplateUrl() {
        return templateUrl;
    }

    /** Sets the template URL; API services created afterwards use it. */
    public static void setTemplateUrl(String url) {
        templateUrl = url;
        PepperSdk.Companion.resetClients();
    }
}
