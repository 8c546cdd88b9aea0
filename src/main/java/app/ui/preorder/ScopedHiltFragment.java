/*
 * Injects dependencies into a SimpleBasketFragment when it attaches, with PreOrderPresenter as its
 * presenter. Both onAttach overloads build hiltContext once and then run inject once. inject takes
 * the component from b() and copies the navigator, theme manager, event bus, session store,
 * resources, tenant config and presenter into the fragment. b() creates one
 * FragmentComponentManager under componentLock. componentLock and injected are set in an instance
 * initializer that runs before the empty constructor body.
 */
package app.ui.preorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.handlers.SessionStore;
import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;
import app.navigation.Navigator;
import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.TenantConfig;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import org.greenrobot.eventbus.EventBus;

import app.theme.ThemeManager;

import app.util.ViewUtils;

import app.images.ImageViews;

/**
 * V must be an ActionDetailsHost, which the screen contracts such as ScreenView extend.
 */
public abstract class ScopedHiltFragment<V  extends ActionDetailsHost,
                                         T extends ScopedViewModel,
                                        VB extends  t1.a_2> extends BaseFragment3<V,T,VB> implements fi.b_2 {


   public ScopedHiltFragment() { }

    @Override
    public final Object b() {
        // Double-checked creation of the component manager.
        if (this.componentManager == null) {
            // The check is repeated under the lock, so concurrent first calls still create exactly
            // one manager.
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
        // Before attach, with no base context, this returns null unless contextInjected was set;
        // afterwards callers get hiltContext, not the base context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        // The context is built first, so the component lookup in inject can happen with a context
        // in place; both steps are no-ops on a repeat call.
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a k_2 made from the original inflater and this fragment, so
        // inflated views see it as their context.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 context = this.hiltContext;
        boolean sameActivity;
        // This fails only on a re-attach whose activity differs from the one behind the existing
        // hiltContext; a first attach always passes.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        yi.f_2.r(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }


   /**
    * Volatile so the reference written under the lock is fully visible to the unlocked null check
    * in b().
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;

   private void initContext() {
      if (this.hiltContext == null) {
         this.hiltContext = new k_2(super.getContext(), this);
         // Captured only when the wrapper is first built; getContext relies on it while there is
         // no base context.
         this.contextInjected = ImageViews.readContextFlag(super.getContext());
      }
   }

   public boolean injected;

   public final void inject() {
      if (!this.injected) {
               // Flipped before the providers are read, so repeated attach calls do not inject
               // twice.
               this.injected = true;
         BasketItem_GeneratedInjector injector = (BasketItem_GeneratedInjector) this.b();
         // The cast throws ClassCastException unless this instance is a SimpleBasketFragment; the
         // injector is then used as FragmentComponentImpl.
         BaseFragment3 fragment = (SimpleBasketFragment) this;
         app.factory.FragmentComponentImpl component = (app.factory.FragmentComponentImpl) injector;
         // The navigator comes from the activity component, the presenter from the fragment
         // component, and the other fields from the singleton component.
         fragment.navigationCallback = (Navigator) component.activityComponent.navigatorProvider.get();
         app.factory.SingletonComponentImpl singleton = component.singletonComponent;
         fragment.uiDecorator = (ThemeManager) singleton.themeManagerProvider.get();
         fragment.eventBus = (EventBus) singleton.eventBusProvider.get();
         fragment.storageHelper = (SessionStore) singleton.sessionStoreProvider.get();
         fragment.resourceManager = (AppResources) singleton.appResourcesProvider.get();
         fragment.configDataManager = (TenantConfig) singleton.tenantConfigProvider.get();
         fragment.presenter = (PreOrderPresenter) component.preOrderPresenterProvider.get();
      }
   }

   public k_2 hiltContext;
   public boolean contextInjected;


   {
      // The initializer runs before the constructor body, so the lock exists before any call to
      // b().
      this.componentLock = new Object();
      this.injected = false;
   }


}
