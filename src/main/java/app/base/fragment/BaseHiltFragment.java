package app.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.factory.ActivityComponent2;
import app.order.basket.BasketListener;
import app.factory.ServiceComponent;
import app.sheet.BaseBindingFragment;
import app.util.ViewUtils;
import app.images.ImageViews;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base binding fragment whose dependencies are supplied by Hilt.
 *
 * @param <VB> view binding type of the fragment
 */
public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
        implements GeneratedComponentManager<Object> {
    // Context wrapper handed out by getContext(), created on first use.
    public k_2 fragmentComponentManager;

    // A boolean flag that indicates if the Fragment's context is a Hilt context.
    public boolean isHiltContext;

    // Lazily created manager of the fragment's component.
    public volatile FragmentComponentManager componentManager;

    // Guards the lazy creation of componentManager.
    public final Object componentLock = new Object();

    /**
     * Set before any field is assigned, so a second onAttach call never re-runs injection.
     */
    public boolean injected = false;

    /** Reports an error of the screen's streams (logged under the screen's class name). */
    public final void errorHandler(Throwable error) {
        android.util.Log.e(getClass().getSimpleName(), "Stream failed", error);
    }

    /** Prints the error's stack trace. */
    public final void logErrorStack(Throwable error) {
        error.printStackTrace();
    }

    /**
     * Returns the fragment's component, creating its manager on first use.
     *
     * @return the generated component
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null; returning null keeps the fragment from handing
        // out a wrapper around nothing, unless the context was already found to be a Hilt wrapper.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        // Built on first use, so every later call returns the same wrapper instance.
        initializeContext();
        return fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that knows the fragment, so view-level
        // injection can find the fragment component.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    /**
     * Only the first call builds the wrapper; later calls keep the context captured at that time.
     */
    public final void initializeContext() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new k_2(super.getContext(), this);
            // Read from the base context at the same moment the wrapper is built, so both describe
            // the same attach.
            isHiltContext = ImageViews.isHiltWrapperContext(super.getContext());
        }
    }

    public final void injectIfNecessary() {
        if (!injected) {
            injected = true;
            // These casts assume the generated component and this fragment have the exact types
            // named here; any other subclass throws ClassCastException on attach.
            BasketListener appApplication = ((BasketListener) generatedComponent());
            SimpleProductDialog dialog = (SimpleProductDialog) this;
            ServiceComponent serviceComponent = (ServiceComponent) appApplication;
            ActivityComponent2 applicationComponent = serviceComponent.appComponent;

            dialog.themeManager = (app.theme.ThemeManager) applicationComponent.themeManager.get();
            dialog.eventBus = (org.greenrobot.eventbus.EventBus) applicationComponent.eventBus.get();
            // The session store is resolved here but not kept in a field.
            applicationComponent.sessionStore.get();
            dialog.appResources = (app.tenant.AppResources) applicationComponent.appResources.get();
            dialog.configDataManager = (app.tenant.TenantConfig) applicationComponent.tenantConfig.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A second attach must reach the same activity the wrapper was built from; a retained
        // fragment reattached to a new activity fails here instead of keeping the old context.
        Preconditions.checkState(fragmentComponentManager == null
                        || FragmentComponentManager.findActivity(fragmentComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Runs after the check so the check sees the wrapper from the earlier attach, not a new
        // one.
        initializeContext();
        injectIfNecessary();
    }
}
