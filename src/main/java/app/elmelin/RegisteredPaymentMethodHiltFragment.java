package app.elmelin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import org.greenrobot.eventbus.EventBus;

import app.checkout.handlers.SessionStore;
import app.factory.ActivityComponent;
import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;
import app.images.ImageViews;
import app.navigation.Navigator;
import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;
import app.startorder.ComponentOwner;
import di.ComponentHolder;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.theme.ThemeManager;
import app.util.ViewUtils;

/**
 * Supplies Hilt component setup and field injection for RegisteredPaymentMethodFragment; the cast in inject means any
 * other subclass fails there.
 */
public abstract class RegisteredPaymentMethodHiltFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends ViewBinding> extends BaseFragment3<V, T, VB> implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public k_2 contextWrapper;
    public boolean contextWrapperReady;
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new k_2(super.getContext(), this);
            this.contextWrapperReady = ImageViews.isHiltContext(super.getContext());
        }
    }

    public final void inject() {
        // Runs at most once, although both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            ComponentHolder componentHolder = (ComponentHolder) generatedComponent();
            RegisteredPaymentMethodFragment fragment = (RegisteredPaymentMethodFragment) this;
            ServiceComponent serviceComponent = (ServiceComponent) componentHolder;
            ActivityComponent activityComponent = serviceComponent.retainedComponent;
            fragment.navigationCallback = (Navigator) activityComponent.wrapperWithDependency.get();
            ActivityComponent2 appComponent = serviceComponent.appComponent;
            fragment.uiDecorator = (ThemeManager) appComponent.themeManager.get();
            fragment.eventBus = (EventBus) appComponent.eventBus.get();
            fragment.storageHelper = (SessionStore) appComponent.sessionStore.get();
            fragment.resourceManager = (AppResources) appComponent.appResources.get();
            fragment.configDataManager = (TenantConfig) appComponent.tenantConfig.get();
            fragment.presenter = (ElmeLinPresenter) serviceComponent.provider35.get();
        }
    }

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
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 fragmentContextWrapper = this.contextWrapper;
        yi.f_2.r(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
