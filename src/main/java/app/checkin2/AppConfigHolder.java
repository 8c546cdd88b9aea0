package app.checkin2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.play.core.review.ReviewManager;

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
        this.lazyTitle = tl.z_2.B(new ReviewManagerProvider(this));
        this.lazySubtitle = tl.z_2.B(new ReviewPreferencesProvider(this));
    }

    /** The in-app review manager, created on first use; null when it can't be created. */
    public final ReviewManager getReviewManager() {
        return (ReviewManager) this.lazyTitle.getValue();
    }

    /** The review prompt's own preferences ("user_is_good_to_review"). */
    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.lazySubtitle.getValue();
    }

    /** The tenant config, whose settings say whether review prompts are on. */
    public final TenantConfig getSettingsManager() {
        return this.configDataManager;
    }
}
