/*
 * Injects dependencies into a MarkdownFragment when it attaches. Either onAttach overload first
 * builds hiltContext once and then runs inject once. inject asks b() for the fragment component
 * and copies its providers' objects into the fragment's fields. b() creates a single
 * FragmentComponentManager under componentLock. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory return wrapped forms of the framework defaults.
 */
package app.markdown;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checkin2.MarkdownTextRenderer;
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

public abstract class PresenterHiltFragment<V, T extends ScopedViewModel, VB extends t1.a_2> extends BaseFragment3<V, T, VB> implements fi.b_2 {

   /**
    * Volatile, so a manager published inside the lock in b() is seen fully by threads that read it
    * without taking the lock.
    */
   public volatile FragmentComponentManager componentManager;

   public final Object componentLock;

   /**
    * Set at the start of inject, so the second onAttach call and any later one return without
    * resolving the providers again.
    */
   public boolean injected;

   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         // The cast to MarkdownFragment throws ClassCastException for any other subclass; the
         // injector is then used as a FragmentComponentImpl to reach its providers.
         MarkdownFragment_GeneratedInjector injector = (MarkdownFragment_GeneratedInjector) this.b();
         MarkdownFragment fragment = (MarkdownFragment) this;
         app.factory.FragmentComponentImpl component = (app.factory.FragmentComponentImpl) injector;
         // The navigator comes from the activity component, the presenter from the fragment
         // component, and every other field from the singleton component.
         fragment.navigationCallback = (Navigator) component.activityComponent.navigatorProvider.get();
         app.factory.SingletonComponentImpl singleton = component.singletonComponent;
         fragment.uiDecorator = (ThemeManager) singleton.themeManagerProvider.get();
         fragment.eventBus = (EventBus) singleton.eventBusProvider.get();
         fragment.storageHelper = (SessionStore) singleton.sessionStoreProvider.get();
         fragment.resourceManager = (AppResources) singleton.appResourcesProvider.get();
         fragment.configDataManager = (TenantConfig) singleton.tenantConfigProvider.get();
         fragment.presenter = (ContentPresenter) component.contentPresenterProvider.get();
         fragment.markdownManager = (MarkdownTextRenderer) singleton.markdownRendererProvider.get();
      }

   }

    @Override
    public final void onAttach(Context context) {
       super.onAttach(context);
       // The context must exist before inject runs; onAttach(Activity) repeats both calls, and
       // each step guards itself, so the repeat does no work.
       this.initContext();
       this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a k_2, built from the original inflater and this
        // fragment, as their context.
        return inflater.cloneInContext(new k_2(inflater, this));
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 context = this.hiltContext;
        boolean sameActivity;
        // sameActivity is false only when a hiltContext already exists and its activity differs
        // from the one now attaching, so a first attach always passes.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        yi.f_2.r(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }

   public PresenterHiltFragment() {

      this.componentLock = new Object();
      this.injected = false;
   }


   public k_2 hiltContext;
   public boolean contextInjected;
   private void initContext() {

      if (this.hiltContext == null) {
         this.hiltContext = new k_2(super.getContext(), this);
         // Read only once, when the wrapper is first created; getContext uses it to decide whether
         // to return null while there is no base context.
         this.contextInjected = ImageViews.readContextFlag(super.getContext());
      }

   }

   @Override
   public final Object b() {
      // Double-checked creation of the component manager.
      if (this.componentManager == null) {
         // The second null check inside the lock stops two threads that both saw null from
         // creating two managers.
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
      // With no base context and contextInjected false this returns null; otherwise it builds the
      // wrapper if needed and returns it instead of the base context.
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
}
