/*
 * Lazily builds this fragment's Hilt component and, on first attach, fills a TaskRequestCode
 * subclass's fields from it. b() creates one FragmentComponentManager under double-checked
 * locking. injectIfNeeded reads that component's activity-scoped, retained and service providers
 * and assigns their objects to the subclass. getContext and onGetLayoutInflater hand out k_2
 * wrappers built around the fragment. onAttach(Activity) compares the new activity with the
 * wrapper's before setting up and injecting.
 */
package app.activation2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import app.checkout.handlers.SessionStore;
import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;
import app.navigation.Navigator;
import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import org.greenrobot.eventbus.EventBus;
import app.theme.ThemeManager;

public abstract class ActivationBaseFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends t1.a_2> extends BaseFragment<V, T, VB> implements fi.b_2 {
    public boolean componentContextReady;
    public k_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * The first, unlocked read in b() relies on this field being volatile. componentLock then
     * makes sure only one thread builds the manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Flipped to true at the start of the first injectIfNeeded call, so the two onAttach overloads
     * inject at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object b() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a3.w_2.D(this, super.getDefaultViewModelProviderFactory());
    }

    private void ensureComponentManager() {
        // The wrapper is built once and kept, even if the host context later changes;
        // onAttach(Activity) is where a change of activity is noticed.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new k_2(context, this);
            this.componentContextReady = s5.o0_2.D(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back only while there is no host context and componentContextReady is still
        // false (its default). Otherwise callers get the k_2 wrapper, not the raw host context.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads run the same setup-then-inject pair; the null check and the
        // injected flag make a repeat call do nothing.
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the returned inflater get a k_2 wrapper around the original inflater
        // and this fragment as their context.
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The casts require b() to yield a CheckoutHelper that is also a ServiceComponent, and
            // this fragment to be a TaskRequestCode; any other combination throws
            // ClassCastException here.
            CheckoutHelper injector = (CheckoutHelper) b();
            TaskRequestCode fragment = (TaskRequestCode) this;
            ServiceComponent component = (ServiceComponent) injector;
            ActivityComponent2 activityComponent = component.appComponent;
            fragment.uiDecorator = (ThemeManager) activityComponent.themeManagerProvider.get();
            fragment.eventBus = (EventBus) activityComponent.eventBusProvider.get();
            SessionStore sessionStore = (SessionStore) activityComponent.sessionStoreProvider.get();
            fragment.resourceManager = (AppResources) activityComponent.resourceManagerProvider.get();
            // The navigator comes from the retained component, the presenter from the service
            // component's own provider, and the rest from the activity component.
            fragment.setNavigationCallback((Navigator) component.retainedComponent.navigatorProvider.get());
            fragment.configDataManager = (TenantConfig) activityComponent.tenantConfigProvider.get();
            fragment.presenter = (CredentialPresenter) component.activationPresenterProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // sameActivity stays true on a first attach (no wrapper yet) or when the wrapper resolves
        // to this same activity. It turns false only for a different activity.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        yi.f_2.r(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }
}
