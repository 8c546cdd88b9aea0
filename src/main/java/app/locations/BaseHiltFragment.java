/*
 * Base fragment that sets up Hilt injection for LocationsDialogFragment. It wraps the fragment's
 * context and layout inflater in k_2 bound to this fragment, lazily creates one
 * FragmentComponentManager, and injects dependencies when attached. Both onAttach overloads call
 * initContextWrapper and then injectFragment, and the injected flag limits injection to one run.
 * injectFragment casts this to LocationsDialogFragment, so the class only works with that
 * subclass.
 */
package app.locations;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.handlers.SessionStore;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import app.images.ImageViews;

import dagger.hilt.internal.Preconditions;

import app.navigation.Navigator;

import app.sheet.BaseFragment2;

import app.tenant.TenantConfig;

import app.theme.ThemeManager;

import app.util.ViewUtils;

public abstract class BaseHiltFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseFragment2<VB> implements GeneratedComponentManager {
    public k_2 componentContextWrapper;
    /**
     * Set from isContextFixDisabled when the wrapper is first built. When true, getContext returns
     * the wrapper even after the fragment's own context is gone.
     */
    public boolean contextReady;
    /**
     * volatile together with componentLock gives double-checked creation, so the manager is built
     * once even if two threads race.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no context and the flag is false. Otherwise the
        // wrapper is built if needed and returned in place of the raw context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get an inflater cloned over a k_2 built from the
        // original inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Runs once. Later calls keep the first wrapper and flag even if the fragment's context
        // changes.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new k_2(super.getContext(), this);
            this.contextReady = ImageViews.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // The flag is set before injecting, so a second attach through the other overload does not
        // inject again.
        if (!this.injected) {
            this.injected = true;
            LocationsListener injector = (LocationsListener) generatedComponent();
            LocationsDialogFragment fragment = (LocationsDialogFragment) this;
            ServiceComponent component = (ServiceComponent) injector;
            ActivityComponent2 appComponent = component.appComponent;
            fragment.themeManager = (ThemeManager) appComponent.themeManagerProvider.get();
            fragment.configDataManager = (TenantConfig) appComponent.tenantConfigProvider.get();
            fragment.storageHelper = (SessionStore) appComponent.sessionStoreProvider.get();
            // Theme, tenant config and session store come from the app component, while the
            // navigator comes from the retained component.
            Navigator navigator = (Navigator) component.retainedComponent.navigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper = this.componentContextWrapper;
        // Reattaching to a different activity fails this check, because the wrapper from the first
        // attach was built over the earlier context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
