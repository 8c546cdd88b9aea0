package app.i18n.resources;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import common.CommonUtils;

import kotlin.Lazy;

import app.checkout.DispatchLambda;

import kotlin.LazyKt;

/**
 * Context whose getResources returns LocalizedResources. The value is created lazily, on first
 * access.
 */
public final class AppContext extends ContextWrapper {
    public final Lazy resources;

    public AppContext(Context context) {
        super(context);
        this.resources = LazyKt.lazy(new DispatchLambda(10, this));
        CommonUtils.checkParameterNotNull(context, "context");
    }

    // Exposes the wrapped context's own resources
    public static final Resources getSuperResources(AppContext appContext) {
        return appContext.callSuperGetResources();
    }

    @Override // android.content.ContextWrapper
    public final Context createConfigurationContext(Configuration overrideConfiguration) {
        CommonUtils.checkParameterNotNull(overrideConfiguration, "overrideConfiguration");
        // Every configuration context is a new AppContext wrapping the overridden context, so its
        // resources go through the localized lookup too.
        return new AppContext(super.createConfigurationContext(overrideConfiguration));
    }

    @Override // android.content.Context, android.content.ContextWrapper
    public final Resources getResources() {
        // The cast requires the lazy factory to yield LocalizedResources.
        return (LocalizedResources) this.resources.getValue();
    }

    /**
     * Calls ContextWrapper's implementation and bypasses the override above. Calling getResources
     * here would return the lazy value instead.
     */
    private Resources callSuperGetResources() {
        return super.getResources();
    }
}
