/*
 * Base class for the activation OTP screen that handles its own injection. It wraps the fragment's
 * context in a k_2 built from the host context and this fragment. getContext returns that wrapper,
 * and every layout inflater gets a fresh one. Both onAttach overloads call ensureComponentManager
 * before injectMembers, so the wrapper exists before injection fills the ActivationFragment fields
 * from the component that b() creates lazily under a lock.
 */
package app.activation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import app.checkout.handlers.SessionStore;

import app.factory.FragmentGraph;
import app.factory.SingletonGraph;

import app.navigation.Navigator;

import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

import app.support.LoginIdentifierValidator;

import org.greenrobot.eventbus.EventBus;

import app.images.ImageViews;

import app.theme.ThemeManager;

import app.util.ViewUtils;

public abstract class BaseOtpFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends t1.a_2> extends BaseFragment3<V, T, VB> implements fi.b_2 {

    public k_2 componentManager;
    public boolean contextReady;

    @Override
    public final Context getContext() {
        // Returns null only before attach. contextReady is set only in ensureComponentManager,
        // right after componentManager is assigned, so a true flag means the wrapper already
        // exists.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    private void ensureComponentManager() {
        // The wrapper is built once per instance, and later attaches reuse it; this first wrapper
        // is what the check in onAttach(Activity) compares against.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new k_2(context, this);
            // When ImageViews.isContextFixDisabled is true for the host context, getContext keeps
            // returning the wrapper even after the base context becomes null.
            contextReady = ImageViews.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        k_2 wrapper = this.componentManager;
        // Passes on the first attach, when no wrapper exists yet, or when the existing wrapper
        // resolves to this same activity; a re-attach to a different activity fails the condition.
        yi.f_2.r(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new k_2, so views inflated for this fragment see that
        // wrapper as their context.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The result serves view models that are requested without an explicit factory.
        return ViewUtils.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Hilt Injection **/
    public volatile FragmentComponentManager hiltComponentManager;
    /**
     * Guards the double-checked creation in b(). hiltComponentManager is volatile, so a manager
     * assigned inside the lock is visible to threads that skip the lock.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        if (hiltComponentManager == null) {
            synchronized (lock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return hiltComponentManager.generatedComponent();
    }

    public final void injectMembers() {
        if (!injected) {
            // Set before any field is filled, so if both onAttach overloads run for one attach,
            // the second call does nothing.
            injected = true;
            // Assumes the concrete subclass is ActivationFragment and that the component is both a
            // BasketItem and a FragmentGraph; otherwise these casts throw ClassCastException.
            ActivationFragment activationFragment = (ActivationFragment) this;
            BasketItem componentSource = (BasketItem) b();
            FragmentGraph fragmentGraph = (FragmentGraph) componentSource;
            // The navigator comes from the activity graph, the presenter from the fragment graph,
            // and every other field from the singleton graph.
            activationFragment.navigationCallback = (Navigator) fragmentGraph.activityGraph.navigatorProvider.get();
            SingletonGraph singletonGraph = fragmentGraph.singletonGraph;
            activationFragment.uiDecorator = (ThemeManager) singletonGraph.themeManagerProvider.get();
            activationFragment.eventBus = (EventBus) singletonGraph.eventBusProvider.get();
            activationFragment.storageHelper = (SessionStore) singletonGraph.sessionStoreProvider.get();
            activationFragment.resourceManager = (AppResources) singletonGraph.appResourcesProvider.get();
            activationFragment.configDataManager = (TenantConfig) singletonGraph.tenantConfigProvider.get();
            activationFragment.presenter = (OtpPresenter) fragmentGraph.otpPresenterProvider.get();
            activationFragment.credentialUtils = (LoginIdentifierValidator) singletonGraph.loginIdentifierValidatorProvider.get();
        }
    }
}
