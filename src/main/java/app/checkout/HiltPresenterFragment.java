/*
 * Supplies a fragment base that creates its dependency component on first use and fills the
 * concrete checkout fragment's fields from it. Either onAttach overload calls super, prepares
 * componentManager, then runs injectOnce. injectOnce reads the navigator, theme, event bus,
 * session, resources, tenant config, presenter and card helper from the component's providers.
 * generatedComponent builds the FragmentComponentManager lazily under a lock, and getContext and
 * the layout inflater hand out context objects tied to this fragment.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import app.checkout2.CardDisplayHelper;

import dagger.hilt.internal.Preconditions;

import app.util.ViewUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.contract.BaseScreenView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import app.factory.ActivityComponentImpl;
import app.factory.SingletonComponentImpl;
import app.factory.FragmentComponentImpl;

import org.greenrobot.eventbus.EventBus;

import app.bill.checkout.PaymentTipsFragment;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

import app.navigation.Navigator;

import app.checkout.handlers.SessionStore;

import app.images.ImageViews;

import app.theme.ThemeManager;

/**
 * Base fragment for MVP pattern with Dagger Hilt. Provides component initialization and injection helpers.
 *
 * @param <PresenterView>        The view interface type.
 * @param <Presenter>            The presenter type.
 * @param <CustomViewBinding> The layout binding type.
 */
public abstract class HiltPresenterFragment<PresenterView extends BaseScreenView, Presenter extends app.callbacks.BaseCheckoutPresenter, CustomViewBinding extends ViewBinding> extends PaymentTipsFragment<PresenterView, Presenter, CustomViewBinding> implements GeneratedComponentManager {
   /**
    * This field is volatile so that the unlocked null check in generatedComponent sees a manager
    * fully published by another thread.
    */
   public volatile FragmentComponentManager generatedComponentCache;
   public final Object componentLock = new Object();
   /**
    * The flag is set before injection starts, so an exception thrown mid-injection is not retried
    * on a later attach.
    */
   public boolean injected = false;
   /**
    * Holds the ImageViews.hasHiltContext result for the first base context; when true, getContext
    * keeps returning componentManager even after super.getContext() becomes null.
    */
   public boolean contextReady;
   public k_2 componentManager;

   private void initComponentManager() {
      if (componentManager == null) {
         componentManager = new k_2(super.getContext(), this);
         contextReady = ImageViews.hasHiltContext(super.getContext());
      }
   }

   public final void injectOnce() {
      if (!injected) {
         injected = true;
         CheckoutComponent checkoutComponent = (CheckoutComponent) generatedComponent();
         // This cast ties the base class to PreOrderCheckoutFragment, so any other subclass fails
         // with ClassCastException on its first attach.
         PreOrderCheckoutFragment fragmentCast = (PreOrderCheckoutFragment) this;
         FragmentComponentImpl component = (FragmentComponentImpl) checkoutComponent;
         SingletonComponentImpl appComponent = component.appComponent;
         fragmentCast.navigationCallback = (Navigator) component.activityComponent.navigatorProvider.get();
         ActivityComponentImpl activityComponent = component.activityComponent;
         fragmentCast.uiDecorator = (ThemeManager) activityComponent.themeManagerProvider.get();
         fragmentCast.eventBus = (EventBus) activityComponent.eventBusProvider.get();
         fragmentCast.storageHelper = (SessionStore) activityComponent.sessionStoreProvider.get();
         fragmentCast.resourceManager = (AppResources) activityComponent.appResourcesProvider.get();
         fragmentCast.configDataManager = (TenantConfig) activityComponent.tenantConfigProvider.get();
         fragmentCast.presenter = (BaseCheckoutPresenter) component.checkoutPresenterProvider.get();
         fragmentCast.paymentTipsHelper = (CardDisplayHelper) activityComponent.cardDisplayHelperProvider.get();
      }
   }

   @Override
   public final Object generatedComponent() {
      // Uses double-checked locking: the outer check skips the lock once the manager exists, and
      // the inner check stops two threads from both creating one.
      if (generatedComponentCache == null) {
         synchronized (componentLock) {
            if (generatedComponentCache == null) {
               generatedComponentCache = new FragmentComponentManager(this);
            }
         }
      }
      return generatedComponentCache.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no base context and the first one was not a Hilt context;
      // otherwise it returns componentManager, creating it first if needed.
      if (super.getContext() == null && !contextReady) {
         return null;
      }
      initComponentManager();
      return componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // componentManager is prepared before injectOnce, which reaches the component through
      // generatedComponent.
      initComponentManager();
      injectOnce();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new k_2(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      k_2 componentManager = this.componentManager;
      // A second attach to a different activity fails here with IllegalStateException, because
      // componentManager is kept from the first attach.
      Preconditions.checkState(
         componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      initComponentManager();
      injectOnce();
   }
}
