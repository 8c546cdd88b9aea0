package app.forgotpassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.checkout.handlers.SessionStore;
import app.checks.StateChecks;
import dagger.hilt.internal.GeneratedComponentManager;
import org.greenrobot.eventbus.EventBus;
import app.factory.ServiceComponent;
import app.images.ImageViews;
import app.navigation.Navigator;
import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;
import app.support.LoginIdentifierValidator;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.theme.ThemeManager;
import app.util.ViewUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

/** A generic base class to reduce the redundant code for the HILT based implementation. */
public abstract class BaseHiltFragment<V extends ActionDetailsHost,
                                       T extends ScopedViewModel,
                                       VB extends ViewBinding
                                      >
    extends BaseFragment3<V, T, VB>
    implements GeneratedComponentManager {
  /**
   * Built lazily by initContext from the first base context and then kept; getContext hands out
   * this wrapper rather than the base context.
   */
  public k_2 contextWrapper;

  // It controls the injection.
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the one-time creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Set only inside initContext; when true, getContext keeps returning the wrapper even after the
   * base context is gone.
   */
  public boolean contextReady;

  /**
   * Keeps inject from assigning the dependencies more than once per instance.
   */
  public boolean injected = false;

  /** It initializes the Context Wrapper. */
  private void initContext() {
    // Only the first call creates the wrapper, so a later attach reuses the one built from the
    // first context.
    if (contextWrapper == null) {
      contextWrapper = new k_2(super.getContext(), this);
      contextReady = ImageViews.isContextFixDisabled(super.getContext());
    }
  }

  /**
   * Get or create the HILT Component.
   *
   * @return the HILT component.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the volatile field lets the unlocked read see a fully built
    // manager, and the lock ensures only one manager is ever made.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Get the Context.
   *
   * @return The context.
   */
  @Override
  public final Context getContext() {
    // With no base context yet, this returns null unless contextReady was set, in which case the
    // wrapper made earlier is returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewUtils.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called when the fragment is attached to the context, injecting the dependencies.
   *
   * @param context the context.
   */
  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContext();
    // Both onAttach overloads run this pair in order: the wrapper must exist before injection, and
    // the injected flag makes a second call a no-op.
    inject();
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrap the inflater so that inflated views get the fragment's context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  /**
   * Invoked by the system when the fragment is attached to its activity. It checks that an existing
   * `contextWrapper` wraps the same activity, then initializes the `contextWrapper` and ensures
   * dependency injection is performed for the fragment.
   *
   * @param activity The activity to which this fragment is being attached.
   */
  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // The ContextWrapper is either not initialized yet or must wrap the same activity,
    // otherwise an exception is thrown
    StateChecks.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    // Reached only when no wrapper exists yet or the old one wraps this same activity.
    initContext();
    inject();
  }

  /** Injects the fragment's dependencies once. */
  public final void inject() {
    // The flag is set before any provider lookup, so if a lookup throws, later calls skip
    // injection instead of retrying.
    if (!injected) {
      // Mark the fragment as injected
      injected = true;

      // Obtain an existing component or create a new one
      ProviderFactory componentManager = (ProviderFactory) generatedComponent();

      // Cast 'this' to ForgotPasswordFragment and assign it to the 'fragment' variable
      ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;

      // The cast to ForgotPasswordFragment above means only that subclass can use this base; any
      // other subclass fails with ClassCastException when attached. The navigator comes from the
      // retained component, the following fields from the app component.
      fragment.navigationCallback = (Navigator) ((ServiceComponent) componentManager)
              .retainedComponent
              .navigatorProvider  // GET NAVIGATOR
              .get();

      fragment.uiDecorator = (ThemeManager) ((ServiceComponent) componentManager)
              .appComponent
              .themeManagerProvider  // GET THEME MANAGER
              .get();

      fragment.eventBus = (EventBus) ((ServiceComponent) componentManager)
              .appComponent
              .eventBusProvider  // GET EVENTBUS
              .get();

      fragment.storageHelper = (SessionStore) ((ServiceComponent) componentManager)
              .appComponent
              .sessionStoreProvider  // GET sessionStore
              .get();

      fragment.resourceManager = (AppResources) ((ServiceComponent) componentManager)
              .appComponent
              .appResourcesProvider  // GET AppResources
              .get();

      fragment.configDataManager = (TenantConfig) ((ServiceComponent) componentManager)
              .appComponent
              .tenantConfigProvider  // GET TenantConfig
              .get();

      fragment.presenter = (CredentialViewModel) ((ServiceComponent) componentManager)
              .credentialViewModelProvider  // GET CredentialViewModel
              .get();

      LoginIdentifierValidator identifierValidator =
          (LoginIdentifierValidator) ((ServiceComponent) componentManager)
              .appComponent
              .credentialUtilsProvider // GET CredentialUtils
              .get();
    }
  }
}
