package net;

import retry.RetryPolicy;

/** The app's shared request settings. */
public final class AppDefaults {
    /** The layout and module requests are tried up to three times in all. */
    public static final RetryPolicy retryPolicy = new RetryPolicy(2);

    private AppDefaults() {
    }
}
