/*
 * Fragment base that wires a Hilt component into a HistoryFragment. It lazily creates one
 * component manager, wraps the fragment's context and inflater in k_2 objects, and fills the
 * fragment's dependencies on attach. Both onAttach overloads run ensureContextManager and then
 * injectMembers, so whichever one runs first does the work and the injected flag turns the second
 * into a no-op.
 */
package app.fragment;

import a3.w_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.handlers.SessionStore;
import org.greenrobot.eventbus.EventBus;
import app.navigation.Navigator;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;
import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;
import app.theme.ThemeManager;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import s5.o0_2;

public abstract class InjectedFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends t1.a_2> extends BaseFragment3<V, T, VB> implements fi.b_2 {
    /**
     * Guards the one-time creation of componentManager in b().
     */
    public final Object componentLock;
    /**
     * Volatile so a thread that passes the unlocked null check in b() also sees a fully
     * constructed manager.
     */
    public volatile g_2 componentManager;
    public k_2 contextManager;
    public boolean contextReady;
    public boolean injected;

    public InjectedFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Builds the wrapper at most once, so contextReady keeps the o0_2.D result taken on the first
     * call, and getContext later checks that value.
     */
    private void ensureContextManager() {
        if (this.contextManager == null) {
            Context context = super.getContext();
            this.contextManager = new k_2(context, this);
            this.contextReady = o0_2.D(super.getContext());
        }
    }

    /**
     * The flag is set before any lookup, so this runs at most once per instance, even if a
     * provider throws partway through. The casts require that this is a HistoryFragment and that
     * b() returns a ServiceComponent; otherwise they throw ClassCastException.
     */
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            HistoryFragmentInjector injector = (HistoryFragmentInjector) b();
            HistoryFragment HistoryFragment = ((HistoryFragment) this);
            app.factory.ServiceComponent serviceComponent = (app.factory.ServiceComponent) injector;
            // Navigator and ProgressDialogs come from retainedComponent, and the remaining
            // services other than the presenter come from appComponent.
            app.factory.ActivityComponent activityComponent = serviceComponent.retainedComponent;
            
            app.factory.ActivityComponent2 activityComponent2 = serviceComponent.appComponent;
            
            HistoryFragment.navigationCallback = (Navigator) activityComponent.wrapperWithDependency.get();
            HistoryFragment.uiDecorator = (ThemeManager) activityComponent2.uiDecoratorProvider.get();
            HistoryFragment.eventBus = (EventBus) activityComponent2.eventBusProvider.get();
            HistoryFragment.storageHelper = (SessionStore) activityComponent2.sessionStoreProvider.get();
            HistoryFragment.resourceManager = (AppResources) activityComponent2.appResourcesProvider.get();
            HistoryFragment.configDataManager = (TenantConfig) activityComponent2.tenantConfigProvider.get();
            // The presenter is read from layoutsCache and must be an ActionsSummaryModel.
            HistoryFragment.presenter = (ActionsSummaryModel) serviceComponent.layoutsCache.get();
            HistoryFragment.loadingManager = (ProgressDialogs) activityComponent.progressDialogsProvider.get();
        }
    }

    @Override
    public final Object b() {
        // Double-checked locking takes the lock only while the manager is still null, so later
        // calls skip synchronization.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and contextReady is false; otherwise it
        // returns the cached wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextManager();
        return this.contextManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w_2.D(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextManager();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated through it get a k_2 built from the original
        // inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextManager = this.contextManager;
        // The condition holds only when no wrapper exists yet or g_2.c of it is this same
        // activity, so a fragment attached again to a different activity fails it.
        yi.f_2.r(contextManager == null || g_2.c(contextManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextManager();
        injectMembers();
    }
}
