/*
 * Gives a preorder fragment its own context and dependency component, and fills its fields once it
 * is attached. Either onAttach overload calls initializeContextManager, which builds a k_2 context
 * from the base context and this fragment, and then injectIfNeeded. injectIfNeeded gets the
 * component from generatedComponent, which creates it lazily under a lock, and reads each field
 * from the singleton, activity or fragment providers. getContext, the layout inflater and the view
 * model factory all use this context or component. The disposables are cleared each time the view
 * is destroyed.
 */
package app.preorder.main;

import app.util.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.checkout.handlers.SessionStore;
import app.factory.ActivityComponentImpl;
import app.factory.FragmentComponentImpl;
import app.factory.SingletonComponentImpl;
import app.navigation.Navigator;
import app.tenant.AppResources;
import app.tenant.TenantConfig;

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

import app.images.ImageViews;

import app.theme.ThemeManager;

public abstract class HiltBaseFragment<
				View extends app.basket.PreorderView,
				Presenter extends app.basket.PreorderPresenter,
				VB extends ViewBinding>
			extends app.basket.BaseProductFragment<View, Presenter, VB>
		implements GeneratedComponentManager {

  /**
   * Null until the first attach or getContext call, then kept for the fragment's life; getContext
   * returns it.
   */
  public dagger.hilt.android.internal.managers.k_2 fragmentContextManager;
  /**
   * Recorded together with the context manager, from the base context at that moment; it lets
   * getContext still answer after the base context goes away.
   */
  public boolean contextFromActivity;

  /**
   * Volatile so that the unlocked first check in generatedComponent sees a manager that another
   * thread has fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set before any provider is read, so a second onAttach call, or a call made while injecting,
   * does not inject again.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    // super runs first so that super.getContext() is set when initializeContextManager reads it.
    super.onAttach(context);
    initializeContextManager();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // When a context manager exists already, its activity must be this activity, or checkState
    // fails with the message below.
    dagger.hilt.android.internal.managers.k_2 contextManager = fragmentContextManager;
    Preconditions.checkState(
        contextManager == null || FragmentComponentManager.findActivity(contextManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeContextManager();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a k_2 context made from the inflater and this fragment,
    // not the bare activity context.
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
  }

  @Override
  public final Context getContext() {
    // After detach this returns null, unless the context was first taken from an activity.
    if (super.getContext() == null && !contextFromActivity) {
      return null;
    }
    initializeContextManager();
    return fragmentContextManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is handed to ViewUtils.withHiltFactory together with this fragment.
    return ViewUtils.withHiltFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeContextManager() {
    // Only the first call builds the manager, so later calls keep the first base context even if a
    // different one is attached.
    if (fragmentContextManager == null) {
      fragmentContextManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
      contextFromActivity = ImageViews.isActivityContext(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the component is built once, and later calls skip the lock.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // The casts hold only when this object is a PreOrderMainFragment and the component is a
      // FragmentComponentImpl; otherwise a ClassCastException is thrown.
      PreorderMainListener injector = (PreorderMainListener) generatedComponent();
      PreOrderMainFragment fragment = (PreOrderMainFragment) this;
      FragmentComponentImpl component = (FragmentComponentImpl) injector;
      SingletonComponentImpl singletonComponent = component.singletonComponent;
      fragment.storageHelper = (SessionStore) singletonComponent.sessionStoreProvider.get();
      ActivityComponentImpl activityComponent = component.activityComponent;
      fragment.uiDecorator = (ThemeManager) activityComponent.themeManagerProvider.get();
      fragment.eventBus = (EventBus) activityComponent.eventBusProvider.get();
      fragment.navigationCallback = (Navigator) activityComponent.navigatorProvider.get();
      fragment.resourceManager = (AppResources) activityComponent.resourceManagerProvider.get();
      fragment.configDataManager = (TenantConfig) activityComponent.tenantConfigProvider.get();
      // The presenter comes from the fragment-scoped provider and the other fields from the
      // singleton or activity scope.
      fragment.presenter = (PreorderPresenter) component.presenterProvider.get();
      PreOrderJourney preOrderJourney = (PreOrderJourney) activityComponent.preOrderJourneyProvider.get();
    }
  }

  /** Subscriptions of the screen's views; cleared when the view is destroyed. */
  public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // clear disposes the current subscriptions but leaves the composite usable, so a recreated
    // view can add new ones.
    disposables.clear();
  }
}
