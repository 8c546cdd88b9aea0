/*
 * Base for binding fragments that get their dependencies from a Hilt component. On attach it
 * builds a k_2 instance from the host context, records whether that context passes
 * ImageViews.isHiltContext, and injects once. Both getContext and the layout inflater hand out k_2
 * instances rather than the raw context. Injection casts the component to DebugConfigListener and
 * ServiceComponent and casts this fragment to DebugConfigSettingsDialogFragment, so the concrete
 * fragment must be of that type.
 */
package app.debugconfig;

import app.util.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import org.greenrobot.eventbus.EventBus;

import dagger.hilt.internal.GeneratedComponentManager;

import app.checkout.handlers.SessionStore;
import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;
import app.sheet.BaseBindingFragment;
import app.tenant.AppResources;
import app.tenant.TenantConfig;

import app.theme.ThemeManager;

import app.images.ImageViews;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBindingFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Null until the first attach; after that it is the instance getContext returns.
     */
    public k_2 componentManager;
    /**
     * True when the host context passed ImageViews.isHiltContext, which lets getContext answer
     * even when super.getContext() is null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Created lazily under componentLock with a second null check; it is volatile so that a reader
     * outside the lock sees a fully built object.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Makes sure the fields are set only by whichever of the two onAttach overloads runs first.
     */
    public boolean injected = false;


    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only before attachment, when there is no super context and the flag is
        // false; otherwise it creates the k_2 instance if needed and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new k_2 built from it, so views inflated through it
        // use that context.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    public final void ensureComponentManager() {
        // Built only once, and later attaches reuse the first instance; this is why
        // onAttach(Activity) checks that the activity matches.
        if (componentManager == null) {
            componentManager = new k_2(super.getContext(), this);
            contextReady = ImageViews.isHiltContext(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the provider lookups, so a failing lookup is not retried on
            // the next attach.
            injected = true;
            DebugConfigListener hiltEntryPoint = (DebugConfigListener) generatedComponent();
            DebugConfigSettingsDialogFragment instance = (DebugConfigSettingsDialogFragment) this;

            ServiceComponent serviceComponent = (ServiceComponent) hiltEntryPoint;
            ActivityComponent2 appComponent = serviceComponent.appComponent;
            instance.themeManager = (ThemeManager) appComponent.themeManagerProvider.get();
            instance.eventBus = (EventBus) appComponent.eventBusProvider.get();
            SessionStore sessionStore = (SessionStore) appComponent.sessionStoreProvider.get();
            instance.appResources = (AppResources) appComponent.resourceManagerProvider.get();
            instance.configDataManager = (TenantConfig) appComponent.configDataManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 componentManager =
                this.componentManager;
        // A second attach to a different activity fails this check with an IllegalStateException.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }
}
