/*
 * Wires dependency injection into the bill checkout fragment in the way Hilt fragments do. On
 * attach it creates a k_2 from the fragment's context, hands that out as the fragment's context,
 * and then fills the fragment's fields from the generated component. The component manager is
 * created lazily under a lock, and every layout inflater is cloned onto a new k_2. Both onAttach
 * overloads run the same ensure-then-inject sequence, and a flag keeps injection to the first
 * call.
 */
package app.bill;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

import app.callbacks.BaseCheckoutPresenter;

import app.checkout2.CardDisplayHelper;

import app.checks.StateChecks;

import components.ComponentProvider;

import app.ui.contract.BaseScreenView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import app.factory.ActivityComponent;
import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;

import app.checkout.handlers.SessionStore;

import app.navigation.Navigator;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

import app.theme.ThemeManager;

import app.bill.checkout.PaymentTipsFragment;

import app.images.ImageViews;

import app.util.ViewUtils;

public abstract class InjectableBillFragment<PresenterView extends BaseScreenView, Presenter extends BaseCheckoutPresenter, CustomViewBinding extends ViewBinding> extends PaymentTipsFragment<PresenterView, Presenter, CustomViewBinding> implements ComponentProvider {
    public k_2 componentManager;
    /**
     * Set from ImageViews.isGetContextFixDisabled when componentManager is created; getContext
     * reads it when the real context is null. This flag is separate from isInjected.
     */
    public boolean injected;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject() so the fields are filled only on the first call, even though both onAttach
     * overloads call it.
     */
    public boolean isInjected = false;

    /**
     * Does its work only while componentManager is null, so the flag is read from the real context
     * once per instance.
     */
    private void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new k_2(super.getContext(), this);
            this.injected = ImageViews.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.isInjected) {
            this.isInjected = true;
            // These casts require the generated component to be a ServiceComponent that implements
            // BillListener, and this fragment to be a BillCheckoutFragment; any other subclass
            // fails here with ClassCastException.
            BillListener di = (BillListener) generatedComponent();
            BillCheckoutFragment bill = (BillCheckoutFragment) this;
            ServiceComponent serviceComponent = (ServiceComponent) di;
            ActivityComponent activityComponent = serviceComponent.retainedComponent;
            bill.navigationCallback = (Navigator) activityComponent.wrapperWithDependency.get();
            ActivityComponent2 appComponent = serviceComponent.appComponent;
            bill.uiDecorator = (ThemeManager) appComponent.themeManagerProvider.get();
            bill.eventBus = (EventBus) appComponent.eventBusProvider.get();
            bill.storageHelper = (SessionStore) appComponent.storageHelperProvider.get();
            bill.resourceManager = (AppResources) appComponent.resourceManagerProvider.get();
            bill.configDataManager = (TenantConfig) appComponent.configDataManagerProvider.get();
            bill.presenter = (BillPaymentPresenter) serviceComponent.tokenProvider.get();
            bill.checkoutHelper = (CardDisplayHelper) activityComponent.loyaltyService.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under componentLock stops two threads from each creating
        // one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, when there is no real context and the flag is false, this returns null
        // instead of building a k_2 around a null context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // cloneInContext makes views inflated by the returned inflater use the new k_2 as their
        // context.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper = this.componentManager;
        boolean z = false;
        // On first attach componentManager is null and the check passes. On any later attach, the
        // activity found from the existing manager must be the one passed in, or checkState fails
        // with the retained-fragment message.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            z = true;
        }
        StateChecks.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
