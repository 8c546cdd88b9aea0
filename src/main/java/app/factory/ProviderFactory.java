/*
 * Turns a numeric id into a newly built object for one activity's graph. get() switches on
 * providerId, fetches each dependency from the shared component or from the owning
 * ActivityComponent's provider fields, and calls the matching constructor. Those fields hold
 * providers created with the same ids, so one get() can build a chain of objects across ids. Ids
 * 17, 18 and 19 each build two candidates and return the one whose reported type matches the
 * tenant configuration, falling back to the candidate marked UNDEFINED. An id outside 0 to 39
 * fails with AssertionError.
 */
package app.factory;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import app.actions2.StartupPresenter;

import app.data.DataComponent;

import app.bill2.BillPresenter;

import app.boot.ui.BootViewModel;

import app.payment.TorbetixPaymentProvider;
import app.payment.CardinalConfigurer;

import app.checkout2.CardDisplayHelper;

import app.checkin2.ActivityComponents;
import app.checkin2.AnchorCheckInPromptController;
import app.checkin2.AnchorLocationsController;
import app.checkin2.AppConfigHolder;
import app.checkin2.AvatarPicker;
import app.checkin2.BrightnessController;
import app.checkin2.CheckInManager;
import app.checkin2.DeviceIdProvider;
import app.checkin2.GdprLinkFormatter;
import app.checkin2.GiftCardHistoryStore;
import app.checkin2.GlobalEventHandler;
import app.checkin2.GoogleSignInHandler;
import app.checkin2.LazyDependencies;
import app.checkin2.LocationHelper;
import app.checkin2.LoginBanManager;
import app.checkin2.NotificationTopicManager;
import app.checkin2.PaymentTopupManager;
import app.checkin2.PermissionsManager;
import app.checkin2.SessionLogoutHandler;
import app.checkin2.TipManager;
import app.checkin2.UserFeatureGate;

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;
import com.elnono.tenants.tenantname.managers.SignUpManager;
import com.elnono.tenants.tenantname.managers.SignUpValidationManager;

import config.ConfigProvider;

import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;

import app.layoutcache.DebugSession;

import app.fallback.FallbackService;

import model.defaults.DefaultStatusSource;

import app.rx2.ErrorHandler;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;

import app.gpay.GooglePayManager;

import app.payment3.PaymentStatus;

import app.screens.ModuleRepository;

import app.navigation.NavigationManager;
import app.navigation.Navigator;

import app.order2.BillViewModel;

import model.status.StatusJsonSource;

import app.preorder.PreOrderJourneyViewModel;

import scope.Provider;

import service.ServiceHolder;

import app.signup.SignUpPresenter;

import app.theme.ThemeManager;

import app.support.LoginIdentifierValidator;
import app.support.MapLauncher;

import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.tenant.LoadStatus;
import app.tenant.MerchantInfo;
import app.tenant.TenantConfig;

import payment.torbetix.TorbetixPaymentMethod;

import app.theme.BaseColorScheme;

import app.core.VersionChecker;

/**
 * Holds no state beyond its three constructor arguments. The same instance can be asked
 * repeatedly, and every case constructs new objects on each get().
 */
public final class ProviderFactory implements Factory {
  /**
   * As built by ActivityComponent, this is the same object as
   * activityComponent.singletonComponent, so cases 18 and 19, which read the latter, see the same
   * bindings.
   */
  public final ActivityComponent2 scopeComponent;

  public final ActivityComponent activityComponent;

  /**
   * Fixed at construction and chosen by the caller; it must be 0 to 39 to match a case below.
   */
  public final int providerId;

  public ProviderFactory(ActivityComponent2 scopeComponent, ActivityComponent activityComponent,
      int providerId) {
    this.scopeComponent = scopeComponent;
    this.activityComponent = activityComponent;
    this.providerId = providerId;
  }

  /**
   * Dependencies are resolved at the moment of the call. For example, id 36 requests id 35, which
   * requests id 32, which requests ids 33 and 5, so one call can construct several objects
   * depending on whether the providers involved reuse earlier results.
   */
  @Override
  public final Object get() {
    switch (providerId) {
      case 0:
      return new NavigationManager(ActivityComponent.asBaseActivity(activityComponent));

      case 1:
      // Resolves id 0 through baseActivityWrapper for the NavigationManager, so the same
      // BaseActivity check runs twice.
      return new Navigator(ActivityComponent.asBaseActivity(activityComponent), (NavigationManager) activityComponent.baseActivityWrapper.get());

      case 2:
      // Every dependency except the activity is passed as Provider.lazy of a provider field or
      // shared binding rather than resolved with get() here.
      return new SessionLogoutHandler(Provider.lazy(activityComponent.dataSourceFactory), Provider.lazy(activityComponent.screenFactory), Provider.lazy(scopeComponent.sessionStore), activityComponent.activity, Provider.lazy(scopeComponent.notificationsManager), Provider.lazy(scopeComponent.pepperRepository), Provider.lazy(activityComponent.navigationRouter), Provider.lazy(activityComponent.activityScopeHandler), Provider.lazy(scopeComponent.tenantConfig));

      case 3: {
        TenantConfig tenantConfig = (TenantConfig) scopeComponent.tenantConfig.get();
        SessionStore sessionStore = (SessionStore) scopeComponent.sessionStore.get();
        AppResources appResources = (AppResources) scopeComponent.appResources.get();
        PepperRepository pepperRepository = (PepperRepository) scopeComponent.pepperRepository.get();
        return new UserFeatureGate(pepperRepository, sessionStore, tenantConfig, appResources);
      }

      case 4:
      // activityCoordinator is id 5 (PermissionsManager) and activityScopeHandler is id 6
      // (ProgressDialogs), so building an AvatarPicker also needs an AppCompatActivity through id
      // 5.
      return new AvatarPicker(activityComponent.activity, (SessionStore) scopeComponent.sessionStore.get(), (PermissionsManager) activityComponent.activityCoordinator.get(), (BaseColorScheme) scopeComponent.colorScheme.get(), (EventBus) scopeComponent.eventBus.get(), (PepperRepository) scopeComponent.pepperRepository.get(), (ProgressDialogs) activityComponent.activityScopeHandler.get(), (AppResources) scopeComponent.appResources.get());

      case 5:
      return new PermissionsManager(activityComponent.getAppCompatActivity(), (EventBus) scopeComponent.eventBus.get());

      case 6:
      return new ProgressDialogs(activityComponent.activity, (ThemeManager) scopeComponent.themeManager.get());

      case 7:
      return new DeviceIdProvider(activityComponent.activity, (TenantConfig) scopeComponent.tenantConfig.get(), (SessionStore) scopeComponent.sessionStore.get());

      case 8:
      return new GlobalEventHandler(ActivityComponent.asBaseActivity(activityComponent), (EventBus) scopeComponent.eventBus.get());

      case 9:
      // Pulls id 10 for the SignUpManager, which itself pulls ids 7, 6, 11 and 12, plus id 13 for
      // the LoginBanManager.
      return new SignUpPresenter((SignUpManager) activityComponent.tenantManagerImpl.get(), (AppResources) scopeComponent.appResources.get(), (SessionStore) scopeComponent.sessionStore.get(), (PepperRepository) scopeComponent.pepperRepository.get(), (LoginIdentifierValidator) scopeComponent.loginIdentifierValidator.get(), (ProgressDialogs) activityComponent.activityScopeHandler.get(), (LoginBanManager) activityComponent.permissionHelper.get());

      case 10:
      return new SignUpManager((PepperRepository) scopeComponent.pepperRepository.get(), (AppResources) scopeComponent.appResources.get(), (LoginIdentifierValidator) scopeComponent.loginIdentifierValidator.get(), (TenantConfig) scopeComponent.tenantConfig.get(), (DeviceIdProvider) activityComponent.navigationRouter.get(), (ProgressDialogs) activityComponent.activityScopeHandler.get(), (SessionStore) scopeComponent.sessionStore.get(), (SignUpValidationManager) activityComponent.managerProvider.get(), (LazyDependencies) activityComponent.compatHelper.get());

      case 11:
      return new SignUpValidationManager((LoginIdentifierValidator) scopeComponent.loginIdentifierValidator.get(), (AppResources) scopeComponent.appResources.get(), (TenantConfig) scopeComponent.tenantConfig.get());

      case 12:
      return new LazyDependencies(activityComponent.getAppCompatActivity());

      case 13:
      return new LoginBanManager(activityComponent.activity, (AppResources) scopeComponent.appResources.get());

      case 14:
      // checkoutCoordinator is id 15, so each BillPresenter request also obtains a BillViewModel
      // through that provider.
      return new BillPresenter((BillViewModel) activityComponent.checkoutCoordinator.get(), (ProgressDialogs) activityComponent.activityScopeHandler.get(), (AppResources) scopeComponent.appResources.get());

      case 15:
      // Lazy providers for the Google Pay, auth and tip bindings delay building them, so a
      // BillViewModel can exist before those are needed; Dagger Lazies (gi.a_2), as it casts them.
      return new BillViewModel((PepperRepository) scopeComponent.pepperRepository.get(), (SessionStore) scopeComponent.sessionStore.get(), (TenantConfig) scopeComponent.tenantConfig.get(), (ErrorHandler) scopeComponent.errorHandler.get(), ActivityComponent2.createCalculator(scopeComponent), gi.a_2.a(activityComponent.activityBridge), (AppResources) scopeComponent.appResources.get(), (ProgressDialogs) activityComponent.activityScopeHandler.get(), gi.a_2.a(activityComponent.authManager), gi.a_2.a(activityComponent.sessionHelper));

      case 16: {
        TenantConfig tenantConfig = (TenantConfig) scopeComponent.tenantConfig.get();
        Activity activity = activityComponent.activity;
        // Checked inline rather than through a helper, so an activity that is not a
        // ComponentActivity fails here with IllegalStateException before any GooglePayManager is
        // built.
        if (!(activity instanceof ComponentActivity)) {
          throw new IllegalStateException("Every Activity is expected to extend ComponentActivity");
        }
        // The payment mapper (id 17) and provider (id 18) are passed as Provider.lazy, not
        // resolved with get(), so this case does not itself run their selection.
        return new GooglePayManager(tenantConfig, (ComponentActivity) activity, (EventBus) scopeComponent.eventBus.get(), Provider.lazy(activityComponent.paymentMethodMapper), Provider.lazy(activityComponent.paymentProvider));
      }

      case 17: {
        // Both candidates are created on every call even though only one is returned.
        Object[] mappers = new Object[2];
        mappers[0] = new PaymentStatus(0);
        mappers[1] = new PaymentStatus(1);
        Iterable iterable = com.google.common.collect.m_2.t(2, mappers);
        TenantConfig tenantConfig = (TenantConfig) scopeComponent.tenantConfig.get();
        // Use the mapper for the configured provider, else the UNDEFINED one.
        Object selected = null;
        // Matches by reference with ==. The first matching candidate in iteration order wins, and
        // the loop stops there.
        for (Object mapper : iterable) {
          if (((PaymentStatus) mapper).provider == tenantConfig.getPaymentMethodType()) {
            selected = mapper;
            break;
          }
        }
        // Reached only when no candidate matches the configured type. If no candidate reports
        // LoadStatus.UNDEFINED either, the binding fails with IllegalArgumentException, so a
        // configured type with neither a candidate nor an UNDEFINED fallback cannot be built.
        if (selected == null) {
          for (Object mapper : iterable) {
            if (((PaymentStatus) mapper).provider == LoadStatus.UNDEFINED) {
              selected = mapper;
              break;
            }
          }
          if (selected == null) {
            throw new IllegalArgumentException("Unsupported Payment Method");
          }
        }
        return selected;
      }

      case 18: {
        Object[] providers = new Object[2];
        providers[0] = new DefaultStatusSource();
        // Both candidates are built before selection, so TorbetixPaymentMethod is constructed even
        // when the DefaultStatusSource is the one returned.
        TenantConfig providerConfig = (TenantConfig) activityComponent.singletonComponent.tenantConfig.get();
        providers[1] = new TorbetixPaymentMethod(providerConfig);
        Iterable iterable = com.google.common.collect.m_2.t(2, providers);
        TenantConfig tenantConfig = (TenantConfig) scopeComponent.tenantConfig.get();
        // Use the provider for the configured provider type, else the UNDEFINED one.
        Object selected = null;
        for (Object provider : iterable) {
          // Same first-match-then-UNDEFINED rule as case 17, but keyed on each candidate's
          // getStatus().
          if (((StatusJsonSource) provider).getStatus() == tenantConfig.getPaymentMethodType()) {
            selected = provider;
            break;
          }
        }
        if (selected == null) {
          for (Object provider : iterable) {
            if (((StatusJsonSource) provider).getStatus() == LoadStatus.UNDEFINED) {
              selected = provider;
              break;
            }
          }
          if (selected == null) {
            throw new IllegalArgumentException("Unsupported Payment Method");
          }
        }
        return selected;
      }

      case 19: {
        TenantConfig tenantConfig = (TenantConfig) scopeComponent.tenantConfig.get();
        Object[] authManagers = new Object[2];
        authManagers[0] = new FallbackService();
        // Building the second candidate needs an AppCompatActivity and id 20 (a new
        // CardinalConfigurer), whichever candidate is selected afterwards. The activity is also
        // cast to BaseActivity, so it must extend both.
        androidx.appcompat.app.AppCompatActivity compatActivity = activityComponent.getAppCompatActivity();
        PepperRepository pepperRepository = (PepperRepository) activityComponent.singletonComponent.pepperRepository.get();
        CardinalConfigurer cardinalConfigurer = (CardinalConfigurer) activityComponent.cardinalManager.get();
        authManagers[1] = new TorbetixPaymentProvider(pepperRepository, cardinalConfigurer, (app.sheet.BaseActivity) compatActivity);
        Iterable iterable = com.google.common.collect.m_2.t(2, authManagers);
        // Use the auth manager for the configured provider, else the UNDEFINED one.
        Object selected = null;
        for (Object authManager : iterable) {
          // Unlike cases 17 and 18, the key here is getTenantType() and the fallback is
          // MerchantInfo.UNDEFINED, each compared against a candidate's getEncoder().
          if (((DataComponent) authManager).getEncoder() == tenantConfig.getTenantType()) {
            selected = authManager;
            break;
          }
        }
        if (selected == null) {
          for (Object authManager : iterable) {
            if (((DataComponent) authManager).getEncoder() == MerchantInfo.UNDEFINED) {
              selected = authManager;
              break;
            }
          }
          if (selected == null) {
            throw new IllegalArgumentException("Unsupported Payment Method");
          }
        }
        return selected;
      }

      case 20:
      return new CardinalConfigurer(activityComponent.activity, (AppResources) scopeComponent.appResources.get(), (TenantConfig) scopeComponent.tenantConfig.get());

      case 21:
      return new TipManager((SessionStore) scopeComponent.sessionStore.get(), (TenantConfig) scopeComponent.tenantConfig.get());

      case 22:
      return new StartupPresenter((PepperRepository) scopeComponent.pepperRepository.get(), (SessionStore) scopeComponent.sessionStore.get(), (NotificationTopicManager) scopeComponent.notificationTopicManager.get(), (TenantConfig) scopeComponent.tenantConfig.get());

      case 23:
      // preorderModel is id 24, so the view model gets a PreOrderJourney built by that case.
      return new PreOrderJourneyViewModel((PreOrderJourney) activityComponent.preorderModel.get(), (TenantConfig) scopeComponent.tenantConfig.get());

      case 24:
      // Ids 21, 16 and 19 go in as Provider.lazy, so the TipManager, the GooglePayManager and the
      // auth manager selection are not requested by this get() itself.
      return new PreOrderJourney((PepperRepository) scopeComponent.pepperRepository.get(), (SessionStore) scopeComponent.sessionStore.get(), (ProgressDialogs) activityComponent.activityScopeHandler.get(), (AppResources) scopeComponent.appResources.get(), (TenantConfig) scopeComponent.tenantConfig.get(), Provider.lazy(activityComponent.sessionHelper), Provider.lazy(activityComponent.activityBridge), (ErrorHandler) scopeComponent.errorHandler.get(), Provider.lazy(activityComponent.authManager));

      case 25:
      // viewModelProvider is id 2, passed lazily, so the SessionLogoutHandler is not requested
      // here.
      return new BootViewModel((ModuleRepository) scopeComponent.moduleRepository.get(), (SessionStore) scopeComponent.sessionStore.get(), (VersionChecker) scopeComponent.versionChecker.get(), (AppResources) scopeComponent.appResources.get(), Provider.lazy(activityComponent.viewModelProvider), (ConfigProvider) scopeComponent.configProvider.get(), (TenantConfig) scopeComponent.tenantConfig.get());

      case 26:
      return new ServiceHolder();

      case 27:
      // wrapperWithDependency is id 1, so each GdprLinkFormatter request also resolves a Navigator
      // and, through it, a NavigationManager, both requiring a BaseActivity.
      return new GdprLinkFormatter((Navigator) activityComponent.wrapperWithDependency.get(), (AppResources) scopeComponent.appResources.get());

      case 28:
      // Unlike cases 15 and 24, which take id 21 lazily, this resolves the TipManager immediately.
      return new CardDisplayHelper((PepperRepository) scopeComponent.pepperRepository.get(), (SessionStore) scopeComponent.sessionStore.get(), (TenantConfig) scopeComponent.tenantConfig.get(), (TipManager) activityComponent.sessionHelper.get());

      case 29:
      return new AppConfigHolder(activityComponent.activity, (TenantConfig) scopeComponent.tenantConfig.get());

      case 30:
      return new GiftCardHistoryStore((SessionStore) scopeComponent.sessionStore.get());

      case 31:
      // The location argument is a fresh BarcodeRenderer from buildLocationHelper on each call,
      // and checkoutSession (id 32) is passed through gi.a_2.a rather than resolved here.
      return new CheckInManager((PepperRepository) scopeComponent.pepperRepository.get(), (DebugSession) scopeComponent.debugSession.get(), (ProgressDialogs) activityComponent.activityScopeHandler.get(), (Navigator) activityComponent.wrapperWithDependency.get(), (EventBus) scopeComponent.eventBus.get(), (SessionStore) scopeComponent.sessionStore.get(), (AppResources) scopeComponent.appResources.get(), (TenantConfig) scopeComponent.tenantConfig.get(), ActivityComponent.buildLocationHelper(activityComponent), Provider.lazy(activityComponent.screenFactory), gi.a_2.a(activityComponent.checkoutSession));

      case 32:
      // toastPresenter is id 33 and activityCoordinator is id 5, so this needs an
      // AppCompatActivity both here and for the PermissionsManager.
      return new LocationHelper(activityComponent.getAppCompatActivity(), (ActivityComponents) activityComponent.toastPresenter.get(), (PermissionsManager) activityComponent.activityCoordinator.get(), (EventBus) scopeComponent.eventBus.get(), (DebugSession) scopeComponent.debugSession.get(), (AppResources) scopeComponent.appResources.get());

      case 33:
      return new ActivityComponents(activityComponent.activity);

      case 34:
      return new PaymentTopupManager(activityComponent.getAppCompatActivity(), (PepperRepository) scopeComponent.pepperRepository.get(), (ProgressDialogs) activityComponent.activityScopeHandler.get(), (SessionStore) scopeComponent.sessionStore.get(), (TenantConfig) scopeComponent.tenantConfig.get());

      case 35:
      // checkoutSession is id 32, so each controller request also resolves a LocationHelper.
      return new AnchorLocationsController(activityComponent.getAppCompatActivity(), (PermissionsManager) activityComponent.activityCoordinator.get(), (AppResources) scopeComponent.appResources.get(), (LocationHelper) activityComponent.checkoutSession.get());

      case 36:
      // paymentDispatcher is id 35 and checkInManager is id 31, so this one request also reaches
      // ids 32, 33, 5, 6 and 1.
      return new AnchorCheckInPromptController(activityComponent.getAppCompatActivity(), (AnchorLocationsController) activityComponent.paymentDispatcher.get(), (DebugSession) scopeComponent.debugSession.get(), (TenantConfig) scopeComponent.tenantConfig.get(), (CheckInManager) activityComponent.checkInManager.get(), (PepperRepository) scopeComponent.pepperRepository.get(), (EventBus) scopeComponent.eventBus.get(), (Navigator) activityComponent.wrapperWithDependency.get(), (AppResources) scopeComponent.appResources.get(), (SessionStore) scopeComponent.sessionStore.get());

      case 37:
      return new MapLauncher(ActivityComponent.asBaseActivity(activityComponent), (TenantConfig) scopeComponent.tenantConfig.get());

      case 38:
      return new BrightnessController(activityComponent.activity);

      case 39:
      return new GoogleSignInHandler(activityComponent.getAppCompatActivity(), (TenantConfig) scopeComponent.tenantConfig.get(), (EventBus) scopeComponent.eventBus.get());

      // Reached only for an id with no case above; the thrown AssertionError carries the id.
      default: throw new AssertionError(providerId);
    }
  }
}
