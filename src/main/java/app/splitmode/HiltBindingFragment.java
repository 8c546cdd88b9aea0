/*
 * Injects theme manager, event bus and app resources into a SplitModePickerDialog when it
 * attaches. Both onAttach overloads build hiltContext once and then call injectOnce. injectOnce
 * reads the component from b() and takes its objects from the ServiceComponent's appComponent. b()
 * creates a single FragmentComponentManager lazily under componentLock, and getContext and
 * onGetLayoutInflater hand out the wrapped context.
 */
package app.splitmode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.handlers.SessionStore;
import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;
import app.sheet.BaseBindingFragment;
import app.tenant.AppResources;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import org.greenrobot.eventbus.EventBus;

import app.theme.ThemeManager;

import app.util.ViewUtils;

import app.images.ImageViews;

public abstract class HiltBindingFragment<VB extends t1.a_2> extends BaseBindingFragment<VB> implements fi.b_2 {
   /**
    * Volatile, so the manager written inside the lock in b() is fully visible to callers that
    * check it without locking.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   @Override
   public final Context getContext() {
      // Returns null before attach unless contextInjected is set; otherwise it returns the lazily
      // built hiltContext in place of the base context.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      }
      this.initContextWrapper();
      return this.hiltContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewUtils.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      // The wrapper is built before injection; the flag in injectOnce makes the repeat from
      // onAttach(Activity) do nothing.
      this.injectOnce();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(new k_2(inflater, this));
   }

   public k_2 hiltContext;
   public boolean contextInjected;
   public HiltBindingFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object b() {
      // Double-checked creation of the component manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // Checked again under the lock, so two threads that both saw null still create only
            // one manager.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   public final void initContextWrapper() {
      if (this.hiltContext == null) {
         this.hiltContext = new k_2(super.getContext(), this);
         // Taken from the base context once, at the moment the wrapper is first created.
         this.contextInjected = ImageViews.readContextFlag(super.getContext());
      }

   }

   public final void injectOnce() {
      if (!this.injected) {
         // Set before the providers are read, so re-entry or a second attach skips injection.
         this.injected = true;
         SplitModePickerDialog_GeneratedInjector injector = (SplitModePickerDialog_GeneratedInjector) this.b();
         // The cast fails with ClassCastException unless this instance is a SplitModePickerDialog.
         BaseBindingFragment fragment = (SplitModePickerDialog) this;
         ActivityComponent2 singleton = ((ServiceComponent) injector).appComponent;
         fragment.themeManager = (ThemeManager) singleton.themeManagerProvider.get();
         fragment.eventBus = (EventBus) singleton.eventBusProvider.get();
         SessionStore sessionStore = (SessionStore) singleton.sessionStoreProvider.get();
         fragment.appResources = (AppResources) singleton.appResourcesProvider.get();
      }

   }


   @Override public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // True on a first attach, when there is no wrapper yet, or when the wrapper's activity is
      // the one now attaching.
      if (this.hiltContext == null || FragmentComponentManager.findActivity(this.hiltContext) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      yi.f_2.r(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectOnce();
   }



    /** The theme styling of the dialog (the injected themeManager). */
    public final ThemeManager styler() {
        return themeManager();
    }
}
