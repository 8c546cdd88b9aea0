/*
 * Holds one activity's dependency graph. The constructor stores the activity and the shared
 * components, then creates one provider per binding, each tied to a numeric id that matches a case
 * number in ProviderFactory.get(). Those cases pull shared bindings from singletonComponent and
 * activity-level ones from this component's own provider fields, so asking for one binding can
 * build a chain of others. The static helpers check the activity's class before handing it to
 * those objects. fragmentComponentBuilder() lets fragment components be created from this one.
 */
package app.factory;

import android.app.Activity;

import alerts.AlertEvent;

import app.sheet.BaseActivity;

import androidx.appcompat.app.AppCompatActivity;
import compat.ProviderFactories;

import context.ContextHolder;

import app.checkout.handlers.SessionStore;

import dagger.internal.Factory;

import scope.Provider;

import app.support.BarcodeRenderer;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

import toasts.ToastEvent;

public final class ActivityComponent extends ActivityComponentImpl implements signup.SignUpInjector,
    bill.BillInjector,
    actions.ActionsInjector,
    browser.BrowserInjector,
    pdf.PdfInjector,
    preorder.PreOrderInjector,
    boot.BootInjector,
    service.ServiceInjector,
    injectors.ComponentInjector,
    dagger.hilt.android.internal.managers.h_2,
    entry.ComponentEntry, fi.a_2,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
  /**
   * Shared component whose tenantConfig, sessionStore, appResources and other bindings feed
   * buildLocationHelper and every ProviderFactory created here, which receives it as
   * scopeComponent.
   */
  public final ActivityComponent2 singletonComponent;

  public final AppComponent retainedComponent;

  public final ActivityComponent self;

  /**
   * Kept as a plain Activity. asBaseActivity, getAppCompatActivity and ProviderFactory case 16
   * check its class only when a binding that needs that type is requested, so a mismatched
   * activity fails at that get(), not at construction.
   */
  public final Activity activity;

  public final AlertEvent mapperOne;

  public final ToastEvent stateProvider;

  public final AlertEvent mapperTwo;

  public final ToastEvent stateHolder;

  public final ContextHolder contextHolder;

  public final AlertEvent dispatcher;

  /**
   * Each provider field below is assigned in the constructor with an id, and the field name does
   * not tell what it yields. For example, tenantManagerImpl uses id 10, which case 9 casts to
   * SignUpManager, so look up the id before changing a binding.
   */
  public Factory baseActivityWrapper;

  public Factory wrapperWithDependency;

  public Factory dataSourceFactory;

  public Factory activityCoordinator;

  public Factory activityScopeHandler;

  public Factory screenFactory;

  public Factory navigationRouter;

  public Factory viewModelProvider;

  public Factory lifecycleObserver;

  /**
   * Unlike the other fields, this is typed as ProviderFactory and built unwrapped, so every get()
   * runs case 11 and returns a new SignUpValidationManager.
   */
  public ProviderFactory managerProvider;

  public Factory compatHelper;

  public Factory tenantManagerImpl;

  public Factory permissionHelper;

  public Factory paymentService;

  public Factory paymentMethodMapper;

  public Factory paymentProvider;

  public Factory activityBridge;

  public Factory cardinalManager;

  public Factory authManager;

  public Factory sessionHelper;

  public Factory checkoutCoordinator;

  public Factory formService;

  public Factory cartService;

  public Factory preorderModel;

  public Factory preorderRepository;

  public Factory uiController;

  public Factory dialogFactory;

  public Factory cardViewModel;

  public Factory loyaltyService;

  public Factory navigationHandler;

  public Factory buttonHelper;

  public Factory toastPresenter;

  public Factory checkoutSession;

  public Factory checkInManager;

  public Factory receiptHelper;

  public Factory paymentDispatcher;

  public Factory summaryPresenter;

  public Factory locationHelper;

  public Factory webViewHelper;

  public Factory loadingHelper;

  public ActivityComponent(ActivityComponent2 singletonComponent, AppComponent retainedComponent,
      AlertEvent mapperTwo, ContextHolder contextHolder, AlertEvent mapperOne,
      AlertEvent dispatcher, ToastEvent stateProvider, ToastEvent stateHolder, Activity activity) {
    this.self = this;
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
    this.activity = activity;
    this.mapperOne = mapperOne;
    this.stateProvider = stateProvider;
    this.mapperTwo = mapperTwo;
    this.stateHolder = stateHolder;
    this.contextHolder = contextHolder;
    this.dispatcher = dispatcher;

    // The third argument is the case number in ProviderFactory.get(). A ProviderFactory with an id
    // that has no case fails with AssertionError only when get() is called, not here. Ids 9, 14,
    // 22, 23, 25 and 26 are ProviderFactory instances wrapped with Provider.cached, id 11 is a
    // bare ProviderFactory, and the rest go through ProviderFactories.toFlowWith.
    this.baseActivityWrapper = ProviderFactories.toFlowWith(singletonComponent, this, 0);
    this.wrapperWithDependency = ProviderFactories.toFlowWith(singletonComponent, this, 1);
    this.dataSourceFactory = ProviderFactories.toFlowWith(singletonComponent, this, 3);
    this.activityCoordinator = ProviderFactories.toFlowWith(singletonComponent, this, 5);
    this.activityScopeHandler = ProviderFactories.toFlowWith(singletonComponent, this, 6);
    this.screenFactory = ProviderFactories.toFlowWith(singletonComponent, this, 4);
    this.navigationRouter = ProviderFactories.toFlowWith(singletonComponent, this, 7);
    this.viewModelProvider = ProviderFactories.toFlowWith(singletonComponent, this, 2);
    this.lifecycleObserver = ProviderFactories.toFlowWith(singletonComponent, this, 8);
    this.managerProvider = new ProviderFactory(singletonComponent, this, 11);
    this.compatHelper = ProviderFactories.toFlowWith(singletonComponent, this, 12);
    this.tenantManagerImpl = ProviderFactories.toFlowWith(singletonComponent, this, 10);
    this.permissionHelper = ProviderFactories.toFlowWith(singletonComponent, this, 13);
    // Despite its name, id 9 yields a SignUpPresenter, which in turn requests ids 10, 6 and 13
    // from this component.
    this.paymentService = Provider.cached(new ProviderFactory(singletonComponent, this, 9));
    this.paymentMethodMapper = ProviderFactories.toFlowWith(singletonComponent, this, 17);
    this.paymentProvider = ProviderFactories.toFlowWith(singletonComponent, this, 18);
    this.activityBridge = ProviderFactories.toFlowWith(singletonComponent, this, 16);
    this.cardinalManager = ProviderFactories.toFlowWith(singletonComponent, this, 20);
    this.authManager = ProviderFactories.toFlowWith(singletonComponent, this, 19);
    this.sessionHelper = ProviderFactories.toFlowWith(singletonComponent, this, 21);
    this.checkoutCoordinator = ProviderFactories.toFlowWith(singletonComponent, this, 15);
    this.formService = Provider.cached(new ProviderFactory(singletonComponent, this, 14));
    this.cartService = Provider.cached(new ProviderFactory(singletonComponent, this, 22));
    this.preorderModel = ProviderFactories.toFlowWith(singletonComponent, this, 24);
    this.preorderRepository = Provider.cached(new ProviderFactory(singletonComponent, this, 23));
    this.uiController = Provider.cached(new ProviderFactory(singletonComponent, this, 25));
    this.dialogFactory = Provider.cached(new ProviderFactory(singletonComponent, this, 26));
    this.cardViewModel = ProviderFactories.toFlowWith(singletonComponent, this, 27);
    this.loyaltyService = ProviderFactories.toFlowWith(singletonComponent, this, 28);
    this.navigationHandler = ProviderFactories.toFlowWith(singletonComponent, this, 29);
    this.buttonHelper = ProviderFactories.toFlowWith(singletonComponent, this, 30);
    this.toastPresenter = ProviderFactories.toFlowWith(singletonComponent, this, 33);
    this.checkoutSession = ProviderFactories.toFlowWith(singletonComponent, this, 32);
    this.checkInManager = ProviderFactories.toFlowWith(singletonComponent, this, 31);
    this.receiptHelper = ProviderFactories.toFlowWith(singletonComponent, this, 34);
    this.paymentDispatcher = ProviderFactories.toFlowWith(singletonComponent, this, 35);
    this.summaryPresenter = ProviderFactories.toFlowWith(singletonComponent, this, 36);
    this.locationHelper = ProviderFactories.toFlowWith(singletonComponent, this, 37);
    this.webViewHelper = ProviderFactories.toFlowWith(singletonComponent, this, 38);
    this.loadingHelper = ProviderFactories.toFlowWith(singletonComponent, this, 39);

  }

  /**
   * Used by ids 0, 1, 8 and 37. It throws IllegalStateException when the activity does not extend
   * BaseActivity, so those bindings cannot be built for other activities.
   */
  public static BaseActivity asBaseActivity(ActivityComponent component) {
    Activity activity = component.activity;
    if (activity instanceof BaseActivity) {
      return ((BaseActivity) activity);
    }
    throw new IllegalStateException("Every Activity is expected to extend BaseActivity");
  }

  /**
   * Builds a new BarcodeRenderer on each call from the activity and the singleton app resources,
   * session store and tenant config. ProviderFactory case 31 calls it for every CheckInManager it
   * creates.
   */
  public static BarcodeRenderer buildLocationHelper(ActivityComponent component) {
    ActivityComponent2 singletonComponent = component.singletonComponent;
    return new BarcodeRenderer(component.activity, (AppResources) singletonComponent.appResources.get(), (SessionStore) singletonComponent.sessionStore.get(), (TenantConfig) singletonComponent.tenantConfig.get());
  }

  /**
   * Instance counterpart of asBaseActivity for ids 5, 12, 19, 32, 34, 35, 36 and 39, which all
   * fail with IllegalStateException if the activity is not an AppCompatActivity.
   */
  public final AppCompatActivity getAppCompatActivity() {
    Activity activity = this.activity;
    if (activity instanceof AppCompatActivity) {
      return ((AppCompatActivity) activity);
    }
    throw new IllegalStateException("Every Activity is expected to extend AppCompatActivity");
  }

  /** Hilt asks the activity's component for the builder of each fragment's component. */
  @Override
  public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
    // Captured because inside the anonymous builder, this would refer to the builder rather than
    // the component.
    final ActivityComponent activityComponent = this;
    // A new builder per call. Callers set the fragment with fragment() and then call build(),
    // which passes whatever fragment was last stored, or null if fragment() was never called.
    return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
      private androidx.fragment.app.Fragment fragment;

      @Override
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
        // Returns the same builder so the fragment(...).build() chain works.
        this.fragment = fragment;
        return this;
      }

      @Override
      public dagger.hilt.android.components.FragmentComponent build() {
        return Components.fragmentComponent(activityComponent, fragment);
      }
    };
  }
}
