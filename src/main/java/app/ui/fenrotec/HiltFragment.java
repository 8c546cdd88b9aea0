/*
 * Provides Hilt injection for FenroTecByPercentFragment on top of FenroTecBaseFragment. Either
 * onAttach overload creates a k_2 context wrapper once and then injects the theme manager, event
 * bus, resources, navigator, tenant config and FenroTecPresenter from the generated component.
 * getContext and onGetLayoutInflater return k_2 wrappers instead of the plain context and
 * inflater. The component manager is built lazily under componentLock, and the injected flag makes
 * injection happen at most once.
 */
package app.ui.fenrotec;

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

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import org.greenrobot.eventbus.EventBus;

import app.images.ImageViews;

import app.theme.ThemeManager;

import app.util.ViewUtils;

public abstract class HiltFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends t1.a_2>
    extends FenroTecBaseFragment<V, T, VB> implements GeneratedComponentManager {
    /**
     * Made by ensureContextWrapper the first time it runs and kept after that, even if the base
     * context changes.
     */
    public k_2 componentManager;
    /**
     * Taken from ImageViews.isTablet when the wrapper is made; getContext returns null only when
     * this is false and there is no base context.
     */
    public boolean hasInjectedContext;
    public boolean injected = false;

    /**
     * Volatile so that the manager created under componentLock is seen fully constructed by reads
     * made without the lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    private void ensureContextWrapper() {
        if (componentManager == null) {
            componentManager = new k_2(super.getContext(), this);
            hasInjectedContext = ImageViews.isTablet(super.getContext());
        }
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the inner null test stops two threads that both pass the outer
        // test from each building a manager.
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
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        ensureContextWrapper();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base view-model factory is passed through ViewUtils.wrapViewModelFactory before use.
        return ViewUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Context wrapping always precedes injection, here and in the Activity overload.
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the clone get a k_2 around the original inflater as their context.
        return inflater.cloneInContext(
                new k_2(inflater, this));
    }

    public final void injectMembers() {
        // Both onAttach overloads call this, so the flag limits the field writes to the first
        // call.
        if (!injected) {
            injected = true;
            FenroTecUiListener injector = (FenroTecUiListener) generatedComponent();
            // The cast fixes this base to FenroTecByPercentFragment; any other subclass fails
            // here with a ClassCastException.
            final FenroTecByPercentFragment castSelf = (FenroTecByPercentFragment) this;
            ServiceComponent newHero = (ServiceComponent) injector;
            ActivityComponent2 serviceCom = newHero.appComponent;
            castSelf.themeManager = (ThemeManager) serviceCom.themeManagerProvider.get();
            castSelf.eventBus = (EventBus) serviceCom.eventBusProvider.get();
            // resolved from the component but not kept by this fragment
            SessionStore sessionStore = (SessionStore) serviceCom.sessionStoreProvider.get();
            castSelf.appResources = (AppResources) serviceCom.appResourcesProvider.get();
            castSelf.navigator = (Navigator) newHero.retainedComponent.navigatorProvider.get();
            castSelf.tenantConfig = (TenantConfig) serviceCom.tenantConfigProvider.get();
            // The presenter comes from the storageDelegate provider on the ServiceComponent.
            castSelf.presenter = (FenroTecPresenter) newHero.storageDelegate.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        k_2 wrapper = componentManager;
        // A second attach must be to the activity behind the existing wrapper; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectMembers();
    }
}
