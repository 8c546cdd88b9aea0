/*
 * Builds one object per call for a dependency graph, choosing what to build from the fixed index
 * given at construction. Each call to get() switches on that index and constructs new objects,
 * taking their collaborators from provider fields on the three held components, mostly by calling
 * get() on them and in some cases by passing the provider field through gi.a_2.a instead. Some
 * cases depend on objects that other cases build, reached through the service component's numbered
 * provider fields provider8, provider26, provider28 and provider32, whose casts match what cases
 * 8, 26, 28 and 32 return. Case 9 is the only case that chooses between candidates at run time,
 * and an index outside 0 to 54 ends in an AssertionError.
 */
package app.factory;

import android.content.res.Resources;

import app.about.TimerViewModel;
import app.account.AccountViewModel;
import app.actiondetails.RewardsViewModel;
import app.activation.OtpPresenter;
import app.activation2.ActivationPresenter;
import app.activationscreen.ActivationScreenViewModel;
import app.awards.AwardsViewModel;
import app.base.DefaultViewModel;
import app.bill.BillPaymentPresenter;
import app.bill2.BillMainPresenterBase;
import app.billing.BillingPresenter;
import app.fenrotec.OrderSplitPresenter;
import app.caldatec.BillPresenter;
import app.cart.ui.ConfigViewModel;
import app.checkin2.AppConfigHolder;
import app.checkin2.AvatarDependencies;
import app.checkin2.CheckInManager;
import app.checkin2.SessionLogoutHandler;
import app.checkin2.DeviceSessionProvider;
import app.checkin2.GiftCardHistoryStore;
import app.checkin2.GoogleSignInHandler;
import app.checkin2.HapticsService;
import app.checkin2.AvatarContext;
import app.checkin2.LoginBanManager;
import app.checkin2.NotificationTopicManager;
import app.checkin2.PaymentProviderResolver;
import app.checkin2.PaymentTopupManager;
import app.checkin2.PermissionsManager;
import app.checkin2.StampEncryptionProvider;
import app.checkin2.TipManager;
import app.checkin2.UserFeatureGate;
import app.checkout.PreOrderCheckoutPresenter;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.checkout2.CardDisplayHelper;
import app.debug.DebugBaseFragment;
import app.theme.ThemeManager;
import app.dob.DobPresenter;
import org.greenrobot.eventbus.EventBus;
import app.forgotpassword.CredentialViewModel;
import app.fragment.ActionsSummaryModel;
import app.gdpr.ProfilePresenter;
import app.gpay.GooglePayManager;
import app.handlers.PointsViewModel;
import app.itemobtainer.ItemObtainer;
import app.lambdas.SignUpViewModel;
import app.layoutcache.DebugSession;
import app.layoutcache.LayoutCache;
import app.layoutcache.AccountSectionsProvider;
import app.summary.ActionsSummaryProvider;
import app.loading.LoadingPresenter;
import app.locations.details.ShellViewModel;
import app.locations2.LocationsViewModel;
import app.login.FragmentDependencies;
import app.login2.LoginPresenter;
import app.checkin.SecretDjPresenter;
import app.markdown.ContentPresenter;
import app.ui.PreOrderController;
import app.ui.ModuleViewFactory;
import app.navigation.Navigator;
import app.di.DependencyProvider;
import app.order.basket.OrderViewModel;
import app.order2.BillViewModel;
import payment.PaymentMethodRemover;
import app.preferences.PreferencesViewModel;
import app.preorder.PreOrderViewModel;
import app.preorder.main.PreorderPresenterImpl;
import session.PaymentSession;
import core.ValuePair;
import password.ResetPasswordPresenter;
import app.onboarding.OnboardingViewModel;
import app.rx2.ErrorHandler;
import app.screens.ModuleRepository;
import app.talvefen.SdkViewModel;
import app.signup2.SignUpPresenter;
import app.startorder.StartOrderInputDialogPresenter;
import app.support.MapLauncher;
import app.support.LoginIdentifierValidator;
import app.tabs.TabViewModel;
import app.tenant.AppResources;
import app.tenant.LoadStatus;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;
import app.theme.BaseColorScheme;
import app.elmelin.ElmeLinPresenter;
import app.ui.fenrotec.FenroTecPresenter;
import app.ui.base.ScreenViewModel;
import app.userdetails.UserDetailsViewModel;
import app.voucher.VoucherPresenter;
import app.torbetix.TorbetixCardProvider;

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;
import com.elnono.tenants.tenantname.features.preorder_oc2.productdetails.ProductDetailsOC2Presenter;
import com.elnono.tenants.tenantname.managers.SignUpValidationManager;

import ui.preorder.PreOrderPresenter;

/**
 * Stores the three components and the index; the index fixes, for the life of this object, which
 * case of get() runs.
 */
public final class ProviderSwitch implements ri.a_2 {
    /**
     * Read as appComponent in get(); it supplies most of the shared dependencies, such as the
     * repository, session store, resources and tenant config.
     */
    public final ActivityComponent2 component;
    /**
     * Read as providerFactory2 in get(); it supplies activity-level dependencies such as progress
     * dialogs, the navigator and the pre-order journey.
     */
    public final ActivityComponent module;
    /**
     * Read as serviceComponent in get(); it supplies the numbered providers and, for case 9, the
     * retained component.
     */
    public final ServiceComponent holder;
    /**
     * Selects the case in get(). Only 0 to 54 are handled, and because the field is final, one
     * instance always builds the same kind of object.
     */
    public final int index;
    /**
     * Performs no checks. A null component or an unhandled index only shows up when get() runs,
     * either as a NullPointerException in a case that dereferences it or as an AssertionError.
     */
    public ProviderSwitch(ActivityComponent2 component, ActivityComponent module, ServiceComponent holder, int index) {
        this.component = component;
        this.module = module;
        this.holder = holder;
        this.index = index;
    }

    /**
     * Returns newly constructed objects on every call, with no caching in this method, so two
     * calls give two distinct top-level objects. Java evaluates arguments left to right, so
     * providers are asked in the order written. Each cast throws ClassCastException if a provider
     * yields another type.
     */
    @Override
    public final Object get() {
        // Copies the fields into locals. In the switch, appComponent is the component field,
        // providerFactory2 is the module field and serviceComponent is the holder field.
        ServiceComponent serviceComponent = this.holder;
        ActivityComponent providerFactory2 = this.module;
        ActivityComponent2 appComponent = this.component;
        int nodeId = this.index;
        // Every handled case returns from inside the switch, so control only falls out of it for
        // an index with no case.
        switch (nodeId) {
            case 0:

                // Builds the app.signup.ui SignUpViewModel, a different class from the app.lambdas
                // SignUpViewModel of case 20. Here the managerProvider field is passed wrapped
                // rather than resolved with get().
                return new app.signup.ui.SignUpViewModel((PepperRepository) appComponent.sdkHelper.get(), (TenantConfig) appComponent.tenantConfig.get(), (AppResources) appComponent.appResources.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        gi.a_2.a(providerFactory2.managerProvider));

            case 1:
                // The permissionHelper provider is cast to LoginBanManager, as in cases 2 and 53,
                // so whatever it yields must be of that type.
                return new FragmentDependencies((PepperRepository) appComponent.sdkHelper.get(),
                        (SessionStore) appComponent.sessionStore.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        (LoginIdentifierValidator) appComponent.loginIdentifierValidator.get(),
                        (AppResources) appComponent.appResources.get(),
                        (LoginBanManager) providerFactory2.permissionHelper.get(),
                        (TenantConfig) appComponent.tenantConfig.get(),
                        (DeviceSessionProvider) appComponent.deviceSessionProvider.get());

            case 2:
                // Takes the repository, device session, resources, dialogs, validator and ban
                // manager that case 1 uses, but not the session store or tenant config.
                return new SdkViewModel((PepperRepository) appComponent.sdkHelper.get(),
                        (DeviceSessionProvider) appComponent.deviceSessionProvider.get(),
                        (AppResources) appComponent.appResources.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        (LoginIdentifierValidator) appComponent.loginIdentifierValidator.get(),
                        (LoginBanManager) providerFactory2.permissionHelper.get()
                );

            case 3:
                // Cases 3 to 6 all take the object from the module's paymentService provider, cast
                // to app.signup.SignUpPresenter, as their first or second argument.
                return new OtpPresenter((app.signup.SignUpPresenter) providerFactory2.paymentService.get());
            case 4:
                // Here and in cases 5 and 6, managerProvider is resolved with get() and cast to
                // SignUpValidationManager, while case 0 passes the same field wrapped.
                return new DobPresenter((SignUpValidationManager) providerFactory2.managerProvider.get(), (app.signup.SignUpPresenter) providerFactory2.paymentService.get());
            case 5:
                return new LoginPresenter((app.signup.SignUpPresenter) providerFactory2.paymentService.get(),
                        (SignUpValidationManager) providerFactory2.managerProvider.get(),
                        (LoginIdentifierValidator) appComponent.loginIdentifierValidator.get());
            case 6:
                // Builds the app.signup2 SignUpPresenter imported above around the app.signup one
                // of the same simple name; its argument list matches case 5 exactly.
                return new SignUpPresenter((app.signup.SignUpPresenter) providerFactory2.paymentService.get(),
                        (SignUpValidationManager) providerFactory2.managerProvider.get(),
                        (LoginIdentifierValidator) appComponent.loginIdentifierValidator.get());


            case 7:
                // Takes thirteen dependencies. The PaymentMethodRemover comes from the service
                // component's provider8, whose type matches what case 8 builds. The tip, Google
                // Pay, card display, bill, presenter base, dialogs, config holder and gift card
                // history collaborators all come from the module component.
                return new BillPaymentPresenter((TenantConfig) appComponent.tenantConfig.get(),
                        (TipManager) providerFactory2.sessionHelper.get(),
                        (GooglePayManager) providerFactory2.activityBridge.get(),
                        (SessionStore) appComponent.sessionStore.get(),
                        (PaymentMethodRemover) serviceComponent.provider8.get(),
                        (AppResources) appComponent.appResources.get(),
                        (LoginIdentifierValidator) appComponent.loginIdentifierValidator.get(),
                        (CardDisplayHelper) providerFactory2.loyaltyService.get(),
                        (BillViewModel) providerFactory2.checkoutCoordinator.get(),
                        (BillMainPresenterBase) providerFactory2.formService.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        (AppConfigHolder) providerFactory2.navigationHandler.get(),
                        (GiftCardHistoryStore) providerFactory2.buttonHelper.get());

            case 8:
                // Neither provider9 nor provider10 is resolved on this line; both are passed
                // through gi.a_2.a.
                return new PaymentMethodRemover(gi.a_2.a(serviceComponent.provider9),
                        gi.a_2.a(serviceComponent.provider10));

            case 9: {
                // The method compared against comes from this provider's own component. The
                // TorbetixObtainer is configured from the retained component's singleton tenant
                // config, which is a separate provider field.
                TenantConfig tenantConfig = (TenantConfig) appComponent.tenantConfig.get();
                // serviceComponent.retainedComponent must be non-null, and so must its
                // singletonComponent, or this case fails with a NullPointerException before any
                // obtainer is built.
                ActivityComponent retainedComponent = serviceComponent.retainedComponent;
                ActivityComponent2 singletonComponent = retainedComponent.singletonComponent;
                // Both obtainers are built on every call, even though only one is returned. The
                // Torbetix one needs the retained component's activity and its singleton
                // component's session and config, so those must be available whenever this case
                // runs.
                Iterable obtainers = com.google.common.collect.m_2.t(2, new Object[] {
                        new ItemObtainer(),
                        new TorbetixCardProvider(retainedComponent.getAppCompatActivity(),
                                new ValuePair(retainedComponent.activity, (TenantConfig) singletonComponent.tenantConfig.get()),
                                (SessionStore) singletonComponent.sessionStore.get())});
                // Pick the obtainer for the configured payment method, else the UNDEFINED one.
                for (Object obtainer : obtainers) {
                    // Uses ==, so a match needs the very same instance. For example, if both
                    // obtainers reported the configured type, ItemObtainer would be returned
                    // because it comes first. Each element is cast to DependencyProvider, so both
                    // obtainers must implement it.
                    if (((DependencyProvider) obtainer).getComponent() == tenantConfig.getPaymentMethodType()) {
                        return obtainer;
                    }
                }
                // Runs only when no obtainer matched the configured payment type. It falls back to
                // whichever obtainer reports LoadStatus.UNDEFINED, again checking ItemObtainer
                // first.
                for (Object obtainer : obtainers) {
                    if (((DependencyProvider) obtainer).getComponent() == LoadStatus.UNDEFINED) {
                        return obtainer;
                    }
                }
                // Reached when neither obtainer reports the configured type or UNDEFINED; the
                // caller of get() receives an unchecked exception instead of null.
                throw new IllegalArgumentException("Unsupported Payment Method");
            }

            case 10:
                // Built from three dependencies and no tenant config; each call yields a distinct
                // PaymentSession.
                return new PaymentSession((PepperRepository) appComponent.sdkHelper.get(),
                        (SessionStore) appComponent.sessionStore.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get());

            case 11:
                // The last argument is built on each call by a static helper on ActivityComponent2
                // that is given the app component, rather than read from a provider field.
                return new OrderSplitPresenter((BillViewModel) providerFactory2.checkoutCoordinator.get(),
                        (SessionStore) appComponent.sessionStore.get(),
                        (BillMainPresenterBase) providerFactory2.formService.get(),
                        ActivityComponent2.buildOrderCalculator(appComponent));

            case 12:
                // Cases 12 and 13 take the same pair from the module component: the bill view
                // model first and the bill main presenter base second.
                return new FenroTecPresenter((BillViewModel) providerFactory2.checkoutCoordinator.get(), (BillMainPresenterBase) providerFactory2.formService.get());

            case 13:
                return new BillPresenter((BillViewModel) providerFactory2.checkoutCoordinator.get(), (BillMainPresenterBase) providerFactory2.formService.get());

            case 14:
                // Adds the session store and resources between the same two module dependencies
                // that cases 12 and 13 use.
                return new BillingPresenter((BillViewModel) providerFactory2.checkoutCoordinator.get(),
                        (SessionStore) appComponent.sessionStore.get(),
                        (AppResources) appComponent.appResources.get(),
                        (BillMainPresenterBase) providerFactory2.formService.get());

            case 15:
                // Cases 15, 18, 19 and 34 use no-argument constructors and read none of the
                // components.
                return new TimerViewModel();
            case 16:
                // A new AccountSectionsProvider is constructed inline from resources and tenant
                // config on every call, while the module's viewModelProvider field is passed
                // wrapped rather than resolved.
                return new AccountViewModel((SessionStore) appComponent.sessionStore.get(),
                        new AccountSectionsProvider((AppResources) appComponent.appResources.get(), (TenantConfig) appComponent.tenantConfig.get()),
                        gi.a_2.a(providerFactory2.viewModelProvider));

            case 17:
                // All four dependencies come from the app component; this case reads nothing from
                // the module component.
                return new ActivationPresenter((PepperRepository) appComponent.sdkHelper.get(),
                        (ErrorHandler) appComponent.errorHandler.get(),
                        (AppResources) appComponent.appResources.get(),
                        (LoginIdentifierValidator) appComponent.loginIdentifierValidator.get()
                );

            case 18:
                return new DefaultViewModel();
            case 19:
                return new DebugBaseFragment();

            case 20:
                // Builds the app.lambdas SignUpViewModel, not the class from case 0. Here
                // managerProvider is resolved with get() instead of being passed wrapped.
                return new SignUpViewModel((SignUpValidationManager) providerFactory2.managerProvider.get(),
                        (PepperRepository) appComponent.sdkHelper.get(),
                        (TenantConfig) appComponent.tenantConfig.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        (AppResources) appComponent.appResources.get());

            case 21:
                return new ProfilePresenter((PepperRepository) appComponent.sdkHelper.get(), (ProgressDialogs) providerFactory2.activityScopeHandler.get(), (AppResources) appComponent.appResources.get());
            case 22:
                // Takes Android Resources from the resources provider rather than the AppResources
                // that most cases use.
                return new RewardsViewModel((PepperRepository) appComponent.sdkHelper.get(),
                        (Resources) appComponent.resources.get(),
                        (TenantConfig) appComponent.tenantConfig.get());

            case 23:
                // The menuCache provider is cast to ActionsSummaryProvider, so it must yield that
                // type.
                return new ActionsSummaryModel((PepperRepository) appComponent.sdkHelper.get(), (ActionsSummaryProvider) appComponent.menuCache.get());
            case 24:
                // Has the largest argument list in this switch, with sixteen arguments. The last
                // two tracking manager providers are passed wrapped, and the other fourteen are
                // resolved with get() in the order written.
                return new SecretDjPresenter((SessionStore) appComponent.sessionStore.get(),
                        (PepperRepository) appComponent.sdkHelper.get(),
                        (EventBus) appComponent.eventBus.get(),
                        (DebugSession) appComponent.debugSession.get(),
                        (AppResources) appComponent.appResources.get(),
                        (BaseColorScheme) appComponent.colorScheme.get(),
                        (CheckInManager) providerFactory2.checkInManager.get(),
                        (Navigator) providerFactory2.wrapperWithDependency.get(),
                        (ModuleRepository) appComponent.moduleRepository.get(),
                        (PaymentProviderResolver) appComponent.paymentProviderResolver.get(),
                        (PaymentTopupManager) providerFactory2.receiptHelper.get(),
                        (NotificationTopicManager) appComponent.notificationTopicManager.get(),
                        (TenantConfig) appComponent.tenantConfig.get(),
                        (AppConfigHolder) providerFactory2.navigationHandler.get(),
                        gi.a_2.a(appComponent.tabTrackingManagerProvider),
                        gi.a_2.a(appComponent.orderTrackingManagerProvider)
                );
            case 25:
                // The PreOrderController comes from provider26, matching the type that case 26
                // builds; case 28 reads the same provider.
                return new ModuleViewFactory((BaseColorScheme) appComponent.colorScheme.get(),
                        (PreOrderController) serviceComponent.provider26.get(),
                        (SessionStore) appComponent.sessionStore.get(),
                        (ThemeManager) appComponent.themeManager.get(),
                        (AppResources) appComponent.appResources.get(),
                        (EventBus) appComponent.eventBus.get(),
                        (TenantConfig) appComponent.tenantConfig.get(),
                        (PepperRepository) appComponent.sdkHelper.get());

            case 26:
                // The location helper is built by a static helper on ActivityComponent that is
                // given the module component, and the URL wrap manager is passed wrapped. The
                // other eight dependencies are resolved with get().
                return new PreOrderController((PepperRepository) appComponent.sdkHelper.get(),
                        (Navigator) providerFactory2.wrapperWithDependency.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        (SessionStore) appComponent.sessionStore.get(),
                        gi.a_2.a(appComponent.urlWrapManager),
                        (CheckInManager) providerFactory2.checkInManager.get(),
                        (AppResources) appComponent.appResources.get(),
                        (TenantConfig) appComponent.tenantConfig.get(),
                        ActivityComponent.buildLocationHelper(providerFactory2),
                        (PaymentProviderResolver) appComponent.paymentProviderResolver.get());

            case 27:
                // Depends on provider28, whose type matches what case 28 builds, so the avatar
                // dependencies are reached through that provider rather than built here.
                return new AvatarContext((AvatarDependencies) serviceComponent.provider28.get(),
                        (BaseColorScheme) appComponent.colorScheme.get());

            case 28:
                // Also reads provider26 for its PreOrderController, the same source that case 25
                // uses.
                return new AvatarDependencies((EventBus) appComponent.eventBus.get(),
                        (PepperRepository) appComponent.sdkHelper.get(),
                        (SessionStore) appComponent.sessionStore.get(),
                        (BaseColorScheme) appComponent.colorScheme.get(),
                        (TenantConfig) appComponent.tenantConfig.get(),
                        (AppResources) appComponent.appResources.get(),
                        (ModuleRepository) appComponent.moduleRepository.get(),
                        (PreOrderController) serviceComponent.provider26.get());

            case 29:
                // The module's locationHelper provider is cast to MapLauncher and
                // dataSourceFactory to UserFeatureGate, so those providers must yield these types.
                return new ShellViewModel((EventBus) appComponent.eventBus.get(),
                        (PepperRepository) appComponent.sdkHelper.get(),
                        (SessionStore) appComponent.sessionStore.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        (MapLauncher) providerFactory2.locationHelper.get(),
                        (Navigator) providerFactory2.wrapperWithDependency.get(),
                        (AppResources) appComponent.appResources.get(),
                        (UserFeatureGate) providerFactory2.dataSourceFactory.get());

            case 30:
                // The module's checkoutSession provider is cast to app.checkin2.LocationHelper
                // here, while case 29 reads locationHelper as a MapLauncher.
                return new LocationsViewModel((SessionStore) appComponent.sessionStore.get(),
                        (PepperRepository) appComponent.sdkHelper.get(),
                        (AppResources) appComponent.appResources.get(),
                        (PermissionsManager) providerFactory2.activityCoordinator.get(),
                        (app.checkin2.LocationHelper) providerFactory2.checkoutSession.get(),
                        (DebugSession) appComponent.debugSession.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get());

            case 31:
                // The stamp encryption provider comes from provider32, the type that case 32
                // builds, and the Gson provider is passed wrapped.
                return new PointsViewModel((HapticsService) appComponent.hapticsService.get(),
                        (StampEncryptionProvider) serviceComponent.provider32.get(),
                        (PepperRepository) appComponent.sdkHelper.get(),
                        (SessionStore) appComponent.sessionStore.get(),
                        gi.a_2.a(appComponent.gsonProvider));

            case 32:
                // Needs only the repository from the app component.
                return new StampEncryptionProvider((PepperRepository) appComponent.sdkHelper.get());
            case 33:
                return new AwardsViewModel((PepperRepository) appComponent.sdkHelper.get(),
                        (AppResources) appComponent.appResources.get(),
                        (ErrorHandler) appComponent.errorHandler.get(),
                        (SessionStore) appComponent.sessionStore.get());
            case 34:
                return new ContentPresenter();
            case 35:
                // Reads provider8 for its PaymentMethodRemover, as cases 7 and 41 do.
                return new ElmeLinPresenter((PepperRepository) appComponent.sdkHelper.get(),
                        (SessionStore) appComponent.sessionStore.get(),
                        (PaymentTopupManager) providerFactory2.receiptHelper.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        (TenantConfig) appComponent.tenantConfig.get(),
                        (AppResources) appComponent.appResources.get(),
                        (PaymentMethodRemover) serviceComponent.provider8.get());

            case 36:
                // The TipManager comes from the module's sessionHelper provider, the same source
                // that cases 7 and 41 use.
                return new PreferencesViewModel((SessionStore) appComponent.sessionStore.get(),
                        (PepperRepository) appComponent.sdkHelper.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        (AppResources) appComponent.appResources.get(),
                        (TipManager) providerFactory2.sessionHelper.get());

            case 37:
                return new LoadingPresenter((PepperRepository) appComponent.sdkHelper.get(), (ProgressDialogs) providerFactory2.activityScopeHandler.get());
            case 38:
                // The module's viewModelProvider is resolved here and cast to
                // SessionLogoutHandler, while case 16 passes the same field wrapped.
                return new UserDetailsViewModel((SessionStore) appComponent.sessionStore.get(),
                        (PepperRepository) appComponent.sdkHelper.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        (AppResources) appComponent.appResources.get(),
                        (TenantConfig) appComponent.tenantConfig.get(),
                        (Navigator) providerFactory2.wrapperWithDependency.get(),
                        (EventBus) appComponent.eventBus.get(),
                        (SessionLogoutHandler) providerFactory2.viewModelProvider.get());
            case 39:
                return new VoucherPresenter((PepperRepository) appComponent.sdkHelper.get(), (ProgressDialogs) providerFactory2.activityScopeHandler.get());
            case 40:
                return new OrderViewModel((PepperRepository) appComponent.sdkHelper.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        (Navigator) providerFactory2.wrapperWithDependency.get());

            case 41:
                // Shares most of case 7's dependencies but replaces the bill view model and
                // presenter base with the pre-order journey and pre-order view model, and adds the
                // error handler.
                return new PreOrderCheckoutPresenter((TenantConfig) appComponent.tenantConfig.get(),
                        (TipManager) providerFactory2.sessionHelper.get(),
                        (GooglePayManager) providerFactory2.activityBridge.get(),
                        (SessionStore) appComponent.sessionStore.get(),
                        (PaymentMethodRemover) serviceComponent.provider8.get(),
                        (CardDisplayHelper) providerFactory2.loyaltyService.get(),
                        (LoginIdentifierValidator) appComponent.loginIdentifierValidator.get(),
                        (AppResources) appComponent.appResources.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        (PreOrderJourney) providerFactory2.preorderModel.get(),
                        (ErrorHandler) appComponent.errorHandler.get(),
                        (AppConfigHolder) providerFactory2.navigationHandler.get(),
                        (PreOrderViewModel) providerFactory2.preorderRepository.get(),
                        (GiftCardHistoryStore) providerFactory2.buttonHelper.get());
            case 42:
                // Cases 42, 43, 44, 46 and 48 all take the module's preorderModel and
                // preorderRepository, so they share whatever journey and view model those
                // providers return.
                return new PreorderPresenterImpl((AppResources) appComponent.appResources.get(),
                        (PreOrderViewModel) providerFactory2.preorderRepository.get(),
                        (PreOrderJourney) providerFactory2.preorderModel.get());
            case 43:
                // Three classes named PreOrderPresenter appear in this switch: this one from
                // app.preorder.categories, case 44's imported ui.preorder one and case 48's
                // app.ui.preorder one. Their argument orders differ.
                return new app.preorder.categories.PreOrderPresenter((AppResources) appComponent.appResources.get(),
                        (PreOrderViewModel) providerFactory2.preorderRepository.get(),
                        (PreOrderJourney) providerFactory2.preorderModel.get());
            case 44:
                return new PreOrderPresenter((PreOrderJourney) providerFactory2.preorderModel.get(),
                        (AppResources) appComponent.appResources.get(),
                        (PreOrderViewModel) providerFactory2.preorderRepository.get(),
                        (TenantConfig) appComponent.tenantConfig.get());
            case 45:
                return new ScreenViewModel((PepperRepository) appComponent.sdkHelper.get(),
                        (SessionStore) appComponent.sessionStore.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        (AppResources) appComponent.appResources.get(),
                        (TenantConfig) appComponent.tenantConfig.get(),
                        (ErrorHandler) appComponent.errorHandler.get());

            case 46:
                return new ProductDetailsOC2Presenter((PreOrderJourney) providerFactory2.preorderModel.get(),
                        (PreOrderViewModel) providerFactory2.preorderRepository.get());

            case 47:
                return new ConfigViewModel((TenantConfig) appComponent.tenantConfig.get());

            case 48:
                return new app.ui.preorder.PreOrderPresenter((PreOrderJourney) providerFactory2.preorderModel.get(),
                        (AppResources) appComponent.appResources.get(),
                        (ErrorHandler) appComponent.errorHandler.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        (PreOrderViewModel) providerFactory2.preorderRepository.get());
            case 49:
                // Passes provider8 wrapped rather than resolving it, unlike cases 7, 35 and 41,
                // which call its get().
                return new StartOrderInputDialogPresenter((PepperRepository) appComponent.sdkHelper.get(),
                        (TenantConfig) appComponent.tenantConfig.get(),
                        (AppResources) appComponent.appResources.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        gi.a_2.a(serviceComponent.provider8));
            case 50:
                return new TabViewModel((PepperRepository) appComponent.sdkHelper.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        (AppResources) appComponent.appResources.get(),
                        (SessionStore) appComponent.sessionStore.get());
            case 51:
                // Needs only the login identifier validator from the app component.
                return new CredentialViewModel((LoginIdentifierValidator) appComponent.loginIdentifierValidator.get());
            case 52:
                // Cases 52 and 54 take the same five dependencies in the same order, starting with
                // the module's loadingHelper cast to GoogleSignInHandler.
                return new ResetPasswordPresenter((GoogleSignInHandler) providerFactory2.loadingHelper.get(),
                        (PepperRepository) appComponent.sdkHelper.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        (AppResources) appComponent.appResources.get(),
                        (DeviceSessionProvider) appComponent.deviceSessionProvider.get()
                );
            case 53:
                // Takes case 1's dependencies without the session store, and in a different order.
                return new ActivationScreenViewModel((PepperRepository) appComponent.sdkHelper.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        (LoginIdentifierValidator) appComponent.loginIdentifierValidator.get(),
                        (LoginBanManager) providerFactory2.permissionHelper.get(),
                        (AppResources) appComponent.appResources.get(),
                        (TenantConfig) appComponent.tenantConfig.get(),
                        (DeviceSessionProvider) appComponent.deviceSessionProvider.get()
                );
            case 54:
                return new OnboardingViewModel((GoogleSignInHandler) providerFactory2.loadingHelper.get(),
                        (PepperRepository) appComponent.sdkHelper.get(),
                        (ProgressDialogs) providerFactory2.activityScopeHandler.get(),
                        (AppResources) appComponent.appResources.get(),
                        (DeviceSessionProvider) appComponent.deviceSessionProvider.get());
        }
        // Reached only for an index outside 0 to 54; the AssertionError carries that index in its
        // message.
        throw new AssertionError(nodeId);
    }
}
