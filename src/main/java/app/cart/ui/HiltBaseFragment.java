/*
 * Adds Hilt injection to a BaseFragment. The component is built lazily, and only once, under a
 * lock in generatedComponent(). The context wrapper in componentManager is created on first need
 * by ensureComponentManager(). Both onAttach overloads create that wrapper and then call inject(),
 * which fills a RecentOrderItemsFragment's fields from the component and registers the view model
 * as presenter. The injected flag makes sure the assignments run once even when both overloads
 * fire. getContext returns the wrapper rather than the host context.
 */
package app.cart.ui;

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
import app.sheet.BaseFragment;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.TenantConfig;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import org.greenrobot.eventbus.EventBus;

import dagger.hilt.internal.GeneratedComponentManager;

import app.theme.ThemeManager;

import app.images.ImageViews;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<V, T extends ScopedViewModel, VB extends t1.a_2> extends BaseFragment<ActionDetailsHost, T, VB> implements GeneratedComponentManager {
    /**
     * Stays null until ensureComponentManager runs, either from onAttach or from getContext.
     */
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public boolean injectionReady;

    public final Object componentManagerLock = new Object();
    /**
     * volatile so that the double-checked locking in generatedComponent lets other threads see a
     * fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Guards inject() so its fields are set once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    /** Injected by inject(). */
    public T viewModel;
    public AppResources appResources;
    public Navigator navigator;

    /** The screen contract the presenter is given: the fragment itself. */
    @Override
    public ActionDetailsHost getViewContract() {
        // The cast requires the subclass to implement ActionDetailsHost; otherwise it throws
        // ClassCastException.
        return (ActionDetailsHost) this;
    }

    /** The theme styling of the sheet (the injected uiDecorator). */
    public final ThemeManager getThemeManager() {
        return themeManager();
    }

    /** The tenant settings the prices are formatted with. */
    public final TenantConfig getAppContext() {
        return configDataManager;
    }

    /**
     * injectionReady stores the ImageViews.isGetContextFixDisabled result, which getContext reads
     * when the host context is still null.
     */
    private void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            injectionReady = ImageViews.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and injectionReady false, null is returned; otherwise the wrapper
        // is created if needed and returned, even when the host context is null.
        if (super.getContext() == null && !injectionReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a new k_2 built from it, so layouts inflated through it
        // use that context instead of the host's.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The one component object is cast to both RecentOrderItemsFragmentInjector and
            // ServiceComponent, and it must be both or this throws ClassCastException.
            RecentOrderItemsFragmentInjector injector = (RecentOrderItemsFragmentInjector) generatedComponent();
            // Injection targets only RecentOrderItemsFragment; any other subclass fails this cast.
            RecentOrderItemsFragment fragment = (RecentOrderItemsFragment) this;
            ServiceComponent serviceComponent = (ServiceComponent) injector;
            ActivityComponent2 activityComponent = serviceComponent.appComponent;
            fragment.uiDecorator = (ThemeManager) activityComponent.themeManagerProvider.get();
            fragment.eventBus = (EventBus) activityComponent.eventBusProvider.get();
            SessionStore sessionStore = (SessionStore) activityComponent.sessionStoreProvider.get();
            fragment.appResources = (AppResources) activityComponent.appResourcesProvider.get();
            fragment.navigator = (Navigator) serviceComponent.retainedComponent.navigatorProvider.get();
            fragment.configDataManager = (TenantConfig) activityComponent.tenantConfigProvider.get();
            fragment.viewModel = (ConfigViewModel) serviceComponent.deferredProvider47.get();
            // The same view model is the presenter that BaseFragment hands the view to on attach.
            setPresenter(viewModel);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.componentManager;
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // now attaching; a wrapper tied to a different activity fails the precondition.
        boolean z = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
