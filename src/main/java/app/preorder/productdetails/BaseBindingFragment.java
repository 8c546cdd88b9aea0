/*
 * Hilt base for the product details fragment. It lazily creates one component manager, serves a
 * k_2 built from the fragment as its context and as its layout inflater context, and on attach
 * fills the fragment's injected fields once from the component. Injection casts this to
 * ProductDetailsOC2Fragment, so only that subclass can attach without a ClassCastException.
 * Subscriptions added through addDisposable are held in one CompositeDisposable and cleared in
 * onDestroy.
 */
package app.preorder.productdetails;

import a3.w_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;
import app.navigation.Navigator;
import app.checkout.handlers.SessionStore;
import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.theme.ThemeManager;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import fi.b_2;

import s5.o0_2;

import t1.a_2;

import yi.f_2;

public abstract class BaseBindingFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends a_2> extends BaseFragment3<V, T, VB> implements b_2 {
    public boolean contextReady;
    public k_2 contextWrapper;
    public final Object componentLock = new Object();
    public volatile g_2 componentManager = null;
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking: componentManager is volatile and tested again inside the lock,
        // so concurrent first calls create only one g_2 and later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    private void ensureContextWrapper() {
        // The k_2 and contextReady are computed once, on the first call that finds contextWrapper
        // null; later calls reuse both.
        if (contextWrapper == null) {
            contextWrapper = new k_2(super.getContext(), this);
            contextReady = o0_2.D(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set before any field is read, so repeated onAttach calls inject only once.
        if (!injected) {
            injected = true;
            ProductDetailsListener injector = (ProductDetailsListener) b();
            BaseFragment3 fragment = (ProductDetailsOC2Fragment) this;
            ServiceComponent component = (ServiceComponent) injector;
            // The navigator comes from the retained component, while the theme, event bus,
            // session, tenant config and resource helpers come from the app component.
            fragment.navigationCallback = (Navigator) component.retainedComponent.navigatorProvider.get();
            ActivityComponent2 serviceComponent = component.appComponent;
            fragment.uiDecorator = (ThemeManager) serviceComponent.themeManagerProvider.get();
            fragment.eventBus = (EventBus) serviceComponent.eventBusProvider.get();
            fragment.storageHelper = (SessionStore) serviceComponent.sessionStoreProvider.get();
            fragment.configDataManager = (TenantConfig) serviceComponent.tenantConfigProvider.get();
            fragment.resourceManager = (AppResources) serviceComponent.appResourcesProvider.get();
            // The product details presenter (ProductDetailsOC2Presenter) is binding 46 of the fragment component.
            fragment.presenter = (BaseScreenFragment) component.provider46.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the base context is null and contextReady is false; with
        // contextReady true the cached k_2 is returned even while the base context is null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w_2.D(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        k_2 contextWrapper2 = this.contextWrapper;
        // sameActivity is false only when a k_2 was built earlier and g_2.c of it is not this
        // activity; the first attach always gives true.
        if (contextWrapper2 != null && g_2.c(contextWrapper2) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        f_2.r(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a new k_2 built from it and this fragment; nothing is
        // cached, unlike getContext.
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    /** Subscriptions of the screen; released when the fragment is destroyed. */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public final void addDisposable(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes every subscription added so far but leaves the container open, so later
        // addDisposable calls still take effect.
        disposables.clear();
    }
}
