/*
 * Supplies dependency injection for the login fragment in the same pattern as the debug dialog's
 * base class. A lazily created FragmentComponentManager provides the component, each onAttach
 * variant builds the k_2 context wrapper and then injects, and the injected flag keeps that to one
 * run. Injection pulls seven collaborators from the component's providers into fields of
 * BaseFragment3. getContext and onGetLayoutInflater hand out k_2 wrappers, and the view model
 * factory routes through ViewUtils.
 */
package app.login;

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

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import org.greenrobot.eventbus.EventBus;

import app.images.ImageViews;

import app.theme.ThemeManager;

import app.util.ViewUtils;

public abstract class BaseInjectFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends ViewBinding> extends BaseFragment3<V, T, VB> implements GeneratedComponentManager {
    /**
     * Built once by ensureContextWrapper from the superclass context and reused afterwards.
     */
    public k_2 contextWrapper;
    /**
     * When true, getContext returns the wrapper even while the superclass has no context.
     */
    public boolean usesBaseContext;
    /**
     * volatile so the unlocked check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the lookup, so a second onAttach call does not inject again.
     */
    public boolean injected = false;

    /**
     * Sets both fields only on the first call; a later context change leaves the first wrapper in
     * place.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new k_2(super.getContext(), this);
            this.usesBaseContext = ImageViews.isGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's dependencies from the component, only once
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            LoginFragmentInjector injector = (LoginFragmentInjector) generatedComponent();
            // Requires the concrete class to be LoginFragment and the component to implement
            // LoginFragmentInjector and ServiceComponent; otherwise a cast throws
            // ClassCastException.
            BaseFragment3 scopeHolder = (LoginFragment) this;
            ServiceComponent serviceComponent = (ServiceComponent) injector;
            ActivityComponent2 activityComponent = serviceComponent.appComponent;
            // The navigator comes from the retained component, and the next five values come from
            // the app component's providers.
            scopeHolder.navigationCallback = (Navigator) serviceComponent.retainedComponent.notificationCenter.get();
            scopeHolder.uiDecorator = (ThemeManager) activityComponent.themeManagerProvider.get();
            scopeHolder.eventBus = (EventBus) activityComponent.eventBusProvider.get();
            scopeHolder.storageHelper = (SessionStore) activityComponent.storageHelperProvider.get();
            scopeHolder.resourceManager = (AppResources) activityComponent.resourceManagerProvider.get();
            scopeHolder.configDataManager = (TenantConfig) activityComponent.configDataManagerProvider.get();
            // The presenter is whatever the sdkHelper provider returns, cast to
            // FragmentDependencies.
            scopeHolder.presenter = (FragmentDependencies) serviceComponent.sdkHelper.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops two threads from each making one.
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
        // Null before attach unless usesBaseContext is set; otherwise the wrapper, created on
        // first use.
        if (super.getContext() == null && !this.usesBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to ViewUtils.getFragmentFactory and returns the factory it
        // builds.
        return ViewUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a k_2 made from the inflater and this fragment as their context.
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 wrapper = this.contextWrapper;
        // A repeat attach passes only if no wrapper exists yet or it wraps this same activity; a
        // different activity fails the state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
