package app.tenant;

import notices.ToastEvent;

/**
 * The API environment the build points at (the environment string resource).
 */
public enum ApiEnvironment {
    BETA("beta"),
    PRODUCTION("production");

    public static final ToastEvent lookup = new ToastEvent();

    public final String value;

    ApiEnvironment(String value) {
        this.value = value;
    }
}
