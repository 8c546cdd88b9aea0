package app.widgets;

import android.content.Context;
import android.widget.FrameLayout;

import app.tenant.TenantConfig;
import app.theme.ThemeManager;

/**
 * Base for the home-screen module views built in code: a frame styled by the theme, with the
 * tenant's configuration; {@link #d()} releases what the view holds once its lifecycle ends.
 */
public abstract class BaseThemedView extends FrameLayout {
    public final ThemeManager themeManager;
    public final TenantConfig tenantConfig;

    public BaseThemedView(Context context, ThemeManager themeManager, TenantConfig tenantConfig) {
        super(context);
        this.themeManager = themeManager;
        this.tenantConfig = tenantConfig;
    }

    /** Releases the view's subscriptions; called when its lifecycle owner is destroyed. */
    public abstract void d();
}
