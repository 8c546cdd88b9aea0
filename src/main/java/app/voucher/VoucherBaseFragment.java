/*
 * Lazily builds the Hilt component for VouchersFragment and injects that fragment's fields from it
 * on first attach. b() creates one FragmentComponentManager under double-checked locking.
 * injectIfNeeded pulls the navigator from the retained component, shared services from the
 * activity component, and VoucherPresenter from the service component. getContext and
 * onGetLayoutInflater return k_2 wrappers around this fragment. onAttach(Activity) compares the
 * activity with the existing wrapper's before running setup and injection.
 */
package app.voucher;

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
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import org.greenrobot.eventbus.EventBus;
import app.theme.ThemeManager;

public abstract class VoucherBaseFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends t1.a_2> extends BaseFragment3<V, T, VB> implements fi.b_2 {
    public boolean componentContextReady;
    public k_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * The volatile field lets the unlocked null check in b() see a fully built manager.
     * componentLock lets only one thread construct it.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Set to true at the start of injection, so attaching again does not re-inject.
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
        // The wrapper and the componentContextReady flag are set together, once per fragment
        // instance.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new k_2(context, this);
            this.componentContextReady = s5.o0_2.D(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and componentContextReady is false. After that,
        // callers get the k_2 wrapper instead of the host context.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Setup comes before injection in both onAttach overloads. The guards make a second call a
        // no-op.
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation through this fragment uses a k_2 wrapper around the superclass inflater and
        // the fragment.
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The casts require b() to yield a VoucherListener that is also a ServiceComponent,
            // and this fragment to be a VouchersFragment; otherwise they throw ClassCastException.
            VoucherListener fragmentComponent = (VoucherListener) b();
            VouchersFragment vouchersFragment = (VouchersFragment) this;
            ServiceComponent component = (ServiceComponent) fragmentComponent;
            // Unlike ActivationBaseFragment, the navigator is assigned straight to the
            // navigationCallback field, and the SessionStore is kept in storageHelper.
            vouchersFragment.navigationCallback = (Navigator) component.retainedComponent.navigatorProvider.get();
            ActivityComponent2 activityComponent = component.appComponent;
            vouchersFragment.uiDecorator = (ThemeManager) activityComponent.themeManagerProvider.get();
            vouchersFragment.eventBus = (EventBus) activityComponent.eventBusProvider.get();
            vouchersFragment.storageHelper = (SessionStore) activityComponent.sessionStoreProvider.get();
            vouchersFragment.resourceManager = (AppResources) activityComponent.resourceManagerProvider.get();
            vouchersFragment.configDataManager = (TenantConfig) activityComponent.tenantConfigProvider.get();
            vouchersFragment.presenter = (VoucherPresenter) component.voucherPresenterProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // sameActivity stays true when no wrapper exists yet or the wrapper resolves to the given
        // activity. A different activity turns it false.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        yi.f_2.r(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }
}
