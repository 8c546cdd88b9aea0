/*
 * Supplies Hilt-style injection for a bill sheet fragment. It builds a fragment-aware context
 * lazily, hands out the generated component, and fills the concrete fragment's fields once. Both
 * onAttach overloads run initComponentManager and then inject. getContext and the layout inflater
 * both hand out k_2 contexts tied to this fragment.
 */
package app.caldatec;

import a3.w_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import org.greenrobot.eventbus.EventBus;

import app.checkout.handlers.SessionStore;

import app.theme.ThemeManager;

import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;

import app.navigation.Navigator;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment;
import app.sheet.ScopedViewModel;

import s5.o0_2;

import yi.f_2;

/**
 * Hilt-style base for the bill split screen; the cast in inject means only FenroTecCustomFragment
 * may extend it.
 */
public abstract class InjectedBillFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends t1.a_2> extends BillSheetBaseFragment<V, T, VB> implements fi.b_2 {
    /**
     * Context wrapper made once in initComponentManager and returned by getContext; it is null
     * until the first attach or context request.
     */
    public k_2 fragmentComponentManager;
    /**
     * Result of o0_2.D on the base context; it lets getContext go on building the wrapper even
     * when the base context is null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked locking in b() sees a fully built manager on every
     * thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set before any dependency is fetched, so across both onAttach overloads and any later call
     * the body runs at most once, even if a lookup throws.
     */
    public boolean injected = false;

    private void initComponentManager() {
        if (this.fragmentComponentManager == null) {
            // Built only once, so a later attach keeps the first wrapper; this is why
            // onAttach(Activity) checks the activity.
            this.fragmentComponentManager = new k_2(super.getContext(), this);
            this.contextReady = o0_2.D(super.getContext());
        }
    }

    @Override
    public final Object b() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager is created at most once, but each call asks it for the component again.
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null and contextReady is false, so callers get null
        // instead of a wrapper around a missing context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // w_2.D receives this fragment and the superclass factory, and ViewModels come from the
        // factory it returns.
        return w_2.D(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a k_2 built from it and this fragment gives the views inflated
        // here that context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new k_2(layoutInflaterOnGetLayoutInflater, this));
    }

    // Fills the fragment's dependencies from the component, only once.
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // b() returns the component as Object; it is read both as ProviderFactory and as
            // ServiceComponent, whose appComponent and retainedComponent hold the providers.
            ProviderFactory providerFactory = (ProviderFactory) b();
            // Any subclass other than FenroTecCustomFragment fails here with ClassCastException.
            FenroTecCustomFragment fenroTecCustomFragment = (FenroTecCustomFragment) this;
            ServiceComponent serviceComponent = (ServiceComponent) providerFactory;
            ActivityComponent2 activityComponent = serviceComponent.appComponent;
            fenroTecCustomFragment.themeManager = (ThemeManager) activityComponent.themeManagerProvider.get();
            fenroTecCustomFragment.eventBus = (EventBus) activityComponent.eventBusProvider.get();
            SessionStore sessionStore = (SessionStore) activityComponent.sessionStoreProvider.get();
            fenroTecCustomFragment.appResources = (AppResources) activityComponent.appResourcesProvider.get();
            fenroTecCustomFragment.navigator = (Navigator) serviceComponent.retainedComponent.navigatorProvider.get();
            fenroTecCustomFragment.configDataManager = (TenantConfig) activityComponent.tenantConfigProvider.get();
            // The presenter comes from the userPreferences provider, while the other fields come
            // from appComponent or retainedComponent.
            fenroTecCustomFragment.presenter = (BillPresenter) serviceComponent.userPreferences.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 componentManager = this.fragmentComponentManager;
        // The condition holds on a first attach, when there is no wrapper yet, or when the earlier
        // wrapper's activity is this one; f_2.r receives that condition with the message about
        // retained fragments.
        f_2.r(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
