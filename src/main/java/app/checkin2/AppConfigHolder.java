package app.checkin2;

import android.app.Activity;
import android.content.Context;

import app.tenant.TenantConfig;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds context and tenant config for review prompts; title and subtitle resolve lazily.
 */
public final class AppConfigHolder {
    public final Context context;
    public final TenantConfig configDataManager;
    public final Lazy lazySubtitle;
    public final Lazy lazyTitle;

    public AppConfigHolder(Activity activity, TenantConfig configDataManager) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        this.context = activity;
        this.configDataManager = configDataManager;
        // Deferred so config is read when first needed, not when the holder is built.
        this.lazyTitle = tl.z_2.B(new ReviewManagerProvider(this, 0));
        this.lazySubtitle = tl.z_2.B(new ReviewManagerProvider(this, 1));
    }
}
