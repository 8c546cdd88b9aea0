/*
 * Base for a login-screen fragment that takes its dependencies from a lazily built
 * FragmentComponentManager. On either onAttach overload, ensureComponentManager builds a k_2 from
 * the base context once, then injectFragment fills the fields of TalveFenFragment. Those fields
 * are the navigator, theme manager, event bus, session store, resources, tenant config and
 * presenter, taken from ServiceComponent providers. injectFragment runs its body only once per
 * instance. getContext and onGetLayoutInflater both hand out k_2-based contexts, so inflated views
 * and callers see it. getSdkViewModel only exposes the presenter injected here.
 */
package app.talvefen;

import app.util.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.handlers.SessionStore;
import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;
import app.navigation.Navigator;
import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.TenantConfig;

import components.ComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import org.greenrobot.eventbus.EventBus;

import app.theme.ThemeManager;

import app.images.ImageViews;

import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends ViewBinding>
        extends BaseFragment3<V, T, VB> implements ComponentManager {

    /**
     * Built once by ensureComponentManager, returned by getContext, and used by onAttach(Activity)
     * to check for a change of activity.
     */
    public dagger.hilt.android.internal.managers.k_2 componentContextWrapper;
    /**
     * Taken from ImageViews.isGetContextFixDisabled. When true, getContext returns the k_2 even
     * while the base context is null.
     */
    public boolean contextReady;
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set at the start of injection so repeated onAttach calls don't inject again.
     */
    public boolean injected = false;

    /** The screen's view model (the injected presenter). */
    public final T getSdkViewModel() {
        // Returns whatever injectFragment stored as the presenter. Before attach it is whatever
        // the base class holds.
        return getPresenter();
    }

    private void ensureComponentManager() {
        // Only the first call builds. Later calls keep the context captured then.
        if (componentContextWrapper == null) {
            componentContextWrapper = new k_2(super.getContext(), this);
            contextReady = ImageViews.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            TalveFenInjector component = (TalveFenInjector) generatedComponent();
            // This cast assumes the only concrete subclass is TalveFenFragment; any other
            // subclass fails here.
            TalveFenFragment fragment = (TalveFenFragment) this;
            ServiceComponent serviceComponent = (ServiceComponent) component;
            fragment.navigationCallback = (Navigator) serviceComponent.retainedComponent.navigatorProvider.get();
            ActivityComponent2 appComponent = serviceComponent.appComponent;
            fragment.uiDecorator = (ThemeManager) appComponent.themeManagerProvider.get();
            fragment.eventBus = (EventBus) appComponent.eventBusProvider.get();
            fragment.storageHelper = (SessionStore) appComponent.sessionStoreProvider.get();
            fragment.resourceManager = (AppResources) appComponent.appResourcesProvider.get();
            fragment.configDataManager = (TenantConfig) appComponent.tenantConfigProvider.get();
            // The presenter comes from the serviceComponent.storageHelper provider, cast to
            // SdkViewModel.
            fragment.presenter = (SdkViewModel) serviceComponent.storageHelper.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // building a manager.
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
        // Detached with the flag false: returns null rather than a k_2 over a null base.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh k_2 per call, so this fragment's inflated views use it as their context.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if a k_2 already exists and its activity differs from the one attaching, which is
        // what happens when a fragment is retained and reattached.
        Preconditions.checkState(componentContextWrapper == null
                || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
