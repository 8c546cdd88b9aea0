/*
 * Hilt wiring base for PreOrderMenuCategoriesFragment, following the same pattern as
 * InjectedFragment. It has a lazily created component manager, a cached k_2 context wrapper, and
 * one-time member injection triggered from either onAttach overload. Injection pulls the
 * navigator, theme, event bus, session store, resources and tenant config from the component's two
 * sub-components, and the PreOrderPresenter from deferredProvider43. Unlike InjectedFragment, it
 * injects no ProgressDialogs.
 */
package app.preorder.categories;

import a3.w_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.basket.BaseProductFragment;
import app.basket.PreorderPresenter;
import app.basket.PreorderView;
import app.checkout.handlers.SessionStore;
import org.greenrobot.eventbus.EventBus;
import app.navigation.Navigator;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.sheet.BaseFragment3;
import app.theme.ThemeManager;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import s5.o0_2;

public abstract class InjectedPresenterView<View extends PreorderView, Presenter extends PreorderPresenter, VB extends t1.a_2> extends BaseProductFragment<View, Presenter, VB> implements fi.b_2 {
    public final Object componentLock;
    /**
     * Volatile so a thread that sees it non-null in b() without the lock also sees the manager
     * fully constructed.
     */
    public volatile g_2 componentManager;
    public k_2 contextManager;
    public boolean contextReady;
    public boolean injected;

    public InjectedPresenterView() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Unlike InjectedFragment's version, this one is public. Calls after contextManager is set do
     * nothing, so contextReady reflects only the first call.
     */
    public final void ensureContextManager() {
        if (this.contextManager == null) {
            Context context = super.getContext();
            this.contextManager = new k_2(context, this);
            this.contextReady = o0_2.D(super.getContext());
        }
    }

    /**
     * The flag is set before any lookup, so this runs at most once per instance, even if a lookup
     * throws. The casts require that this is a PreOrderMenuCategoriesFragment and that b() returns
     * a ServiceComponent.
     */
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            PreorderCategoriesListener injector = (PreorderCategoriesListener) b();
            // Held as BaseFragment3 because every field assigned below is reachable through that
            // type.
            BaseFragment3 PreOrderMenuCategoriesFragment = ((PreOrderMenuCategoriesFragment) this);
            app.factory.ServiceComponent serviceComponent = (app.factory.ServiceComponent) injector;
            app.factory.ActivityComponent activityComponent = serviceComponent.retainedComponent;
            
            app.factory.ActivityComponent2 activityComponent2 = serviceComponent.appComponent;
            
            PreOrderMenuCategoriesFragment.navigationCallback = (Navigator) activityComponent.wrapperWithDependency.get();
            PreOrderMenuCategoriesFragment.uiDecorator = (ThemeManager) activityComponent2.uiDecoratorProvider.get();
            PreOrderMenuCategoriesFragment.eventBus = (EventBus) activityComponent2.eventBusProvider.get();
            PreOrderMenuCategoriesFragment.storageHelper = (SessionStore) activityComponent2.sessionStoreProvider.get();
            PreOrderMenuCategoriesFragment.resourceManager = (AppResources) activityComponent2.appResourcesProvider.get();
            PreOrderMenuCategoriesFragment.configDataManager = (TenantConfig) activityComponent2.tenantConfigProvider.get();
            PreOrderMenuCategoriesFragment.presenter = (PreOrderPresenter) serviceComponent.deferredProvider43.get();
        }
    }

    @Override
    public final Object b() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a manager.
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
        // Null only when the base context is null and contextReady is false. A fragment whose
        // contextReady was set keeps getting the wrapper even while its base context is null.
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
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextManager = this.contextManager;
        // Holds only when no wrapper exists or g_2.c of it is this activity, so attaching to a
        // second activity fails the check.
        yi.f_2.r(contextManager == null || g_2.c(contextManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextManager();
        injectMembers();
    }
}
