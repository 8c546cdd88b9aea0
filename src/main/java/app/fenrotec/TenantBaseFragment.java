/*
 * Fragment base that gives the screen a wrapped Context and fills its fields from the dependency
 * graph when it attaches. The component is built lazily under a lock the first time b() is called.
 * getContext() returns a k_2 wrapper made from the real context, and onGetLayoutInflater clones
 * the inflater into a fresh k_2. Both onAttach overloads create the wrapper and then inject, but
 * injectedFlag lets only the first injection run. The navigator comes from the retained component,
 * the rest from the application component's providers, and the presenter from
 * orderSplitPresenterProvider.
 */
package app.fenrotec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.handlers.SessionStore;
import org.greenrobot.eventbus.EventBus;
import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;
import app.navigation.Navigator;
import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.theme.ThemeManager;

import a3.w_2;

import s5.o0_2;

/**
 * Subclasses must be FenroTecByItemFragment and the component must be a ServiceComponent, or
 * injectDependencies throws ClassCastException.
 */
public abstract class TenantBaseFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends t1.a_2> extends BaseFragment<V, T, VB> implements fi.b_2 {
    /**
     * Declared volatile so the unlocked null check in b() sees a fully built manager published by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 cachedComponent;
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    /**
     * Only ever set together with componentManager, so whenever it is true the wrapper already
     * exists.
     */
    public boolean contextCreated;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    /**
     * Builds the wrapper only once; later attaches keep the first wrapper and its contextCreated
     * result.
     */
    private void initContextWrapper() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new dagger.hilt.android.internal.managers.k_2(context, this);
            this.contextCreated = o0_2.D(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (this.injectedFlag) {
            return;
        }
        // Set before the casts and lookups, so a failure part way through leaves fields unset and
        // is not retried on the next attach.
        this.injectedFlag = true;
        FenroTecListener injector = (FenroTecListener) b();
        BaseFragment3 fragment = (FenroTecByItemFragment) this;
        ServiceComponent serviceComponent = (ServiceComponent) injector;
        fragment.navigationCallback = (Navigator) serviceComponent.retainedComponent.navigatorProvider.get();
        ActivityComponent2 activityComponent2 = serviceComponent.appComponent;
        fragment.uiDecorator = (ThemeManager) activityComponent2.provider16.get();
        fragment.eventBus = (EventBus) activityComponent2.provider6.get();
        fragment.storageHelper = (SessionStore) activityComponent2.provider2.get();
        fragment.resourceManager = (AppResources) activityComponent2.provider8.get();
        fragment.configDataManager = (TenantConfig) activityComponent2.provider9.get();
        fragment.presenter = (OrderSplitPresenter) serviceComponent.orderSplitPresenterProvider.get();
    }

    @Override
    public final Object b() {
        // Checked again inside the lock, so two threads racing here create only one manager.
        if (this.cachedComponent == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponent == null) {
                    this.cachedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.cachedComponent.b();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the base context is gone and contextCreated is false. Once
        // contextCreated is true, the existing wrapper is returned even with no base context.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initContextWrapper();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w_2.D(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectDependencies();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.componentManager;
        // The check passes on a first attach, when no wrapper exists yet, or when g_2.c of the
        // existing wrapper is this same activity. Otherwise yi.f_2.r gets a false condition with
        // the message shown.
        yi.f_2.r(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectDependencies();
    }
}
