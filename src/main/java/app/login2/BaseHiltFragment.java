/*
 * Base for fragments injected through Hilt. The fragment's context is swapped for a k_2 wrapper,
 * made lazily from the platform context, and layout inflaters are cloned into another k_2. The
 * generated component comes from a FragmentComponentManager built once under lock. Both onAttach
 * overloads create the wrapper and then inject, filling the fields of the ProviderFactory subclass
 * at most once per instance.
 */
package app.login2;

import a3.w_2;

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
import app.support.LoginIdentifierValidator;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.theme.ThemeManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import s5.o0_2;

public abstract class BaseHiltFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends t1.a_2> extends BaseFragment3<V, T, VB> implements fi.b_2 {
    
    public boolean injected;
    
    public final Object lock = new Object();
    
    public volatile FragmentComponentManager componentManagerCache;
    
    public boolean hasInjected = false;

    public k_2 componentManager;

    private void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new k_2(context, this);
            injected = o0_2.D(super.getContext());
        }
    }
    
    @Override
    public final Object b() {
        // The outer check avoids locking once the manager exists; the inner check keeps two racing
        // threads from building two managers.
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // null is returned only when the platform context is null and injected is false; otherwise
        // the k_2 wrapper is returned in place of the platform context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w_2.D(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext keeps the inflater's settings but gives the copy the k_2 context, so
        // views it inflates see that context.
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    public final void injectFragment() {
        // hasInjected makes injection run once, although both onAttach overloads call it. The
        // casts throw ClassCastException unless the component is a Login2Listener and a
        // ServiceComponent and this is a ProviderFactory.
        if (!hasInjected) {
            hasInjected = true;
            final Login2Listener component = (Login2Listener) this.b();
            final ProviderFactory loginFragment = (ProviderFactory) this;
            ServiceComponent serviceComponent = (ServiceComponent) component;
            // navigationCallback comes from retainedComponent and presenter from the provider
            // named cacheManager; the other six fields come from appComponent.
            loginFragment.navigationCallback = (Navigator) serviceComponent.retainedComponent.navigator.get();
            ActivityComponent2 activityComponent = serviceComponent.appComponent;
            loginFragment.uiDecorator = (ThemeManager) activityComponent.themeManager.get();
            loginFragment.eventBus = (EventBus) activityComponent.eventBus.get();
            loginFragment.storageHelper = (SessionStore) activityComponent.sessionStore.get();
            loginFragment.resourceManager = (AppResources) activityComponent.appResources.get();
            loginFragment.configDataManager = (TenantConfig) activityComponent.tenantConfig.get();
            loginFragment.presenter = (LoginPresenter) serviceComponent.cacheManager.get();
            loginFragment.loginValidator = (LoginIdentifierValidator) activityComponent.loginValidator.get();
        }

    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final k_2 componentManager = this.componentManager;
        // The condition holds when no wrapper exists yet or when the wrapper's activity is the one
        // now passed; the message goes with it to yi.f_2.r.
        yi.f_2.r(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }
}
