package app.factory;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The application's singleton component, written by hand in place of the generated one. The
 * numbered providers of {@link ActivityComponent2} build the bindings (see {@link ProvisionSwitch});
 * the named fields below are the names the injecting base classes read, each one the same
 * memoized provider as the numbered binding it stands for, so every reader shares one instance.
 */
public abstract class SingletonComponentImpl extends SingletonGraph implements
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    /** Holds the application context, as the application-context module does. */
    public static final class ContextModule {
        public final Context activity;

        public ContextModule(Context context) {
            this.activity = context;
        }
    }

    public ContextModule activityComponent;
    public app.format.PriceFormatUtils priceFormatUtils;

    // 0: localized strings / app context
    public ri.a_2 localizableStringsProvider;
    // 1: PepperRepository
    public ri.a_2 sdkHelperProvider, sdkHelper, pepperRepository, pepperRepositoryProvider;
    // 2: SessionStore
    public ri.a_2 sessionStore, storageHelper, storageHelperProvider;
    // 3, 4, 5: SharedPreferences, Gson, PepperSdk
    public ri.a_2 preferencesProvider, gsonProvider, apiSdkProvider;
    // 6: EventBus
    public ri.a_2 eventBus;
    // 7: ErrorHandler
    public ri.a_2 errorHandlerProvider, errorHandler;
    // 8: AppResources
    public ri.a_2 resourceManagerProvider, resourceManager, appResources;
    // 9: TenantConfig
    public ri.a_2 tenantConfig, configDataManagerProvider, configDataManager;
    // 10 .. 15
    public ri.a_2 tabTrackingManagerProvider, notificationHelperProvider, notificationsManager,
            checkInTrackingManagerProvider, orderTrackingManagerProvider, deviceSessionProvider,
            deviceSessionProviderProvider, versionChecker, versionCheckerProvider;
    // 16: ThemeManager (also read as the UI decorator)
    public ri.a_2 themeManager, uiDecoratorProvider;
    // 17, 18: colour scheme, UI settings
    public ri.a_2 templatedUiSettingsProvider, colorScheme, uiSettingsStoreProvider;
    // 19, 20: login identifier validator, phone number utils
    public ri.a_2 loginIdentifierValidator, loginValidator, phoneNumberUtilProvider, credentialUtilsProvider;
    // 21 .. 25
    public ri.a_2 notificationTopicManager, moduleRepository, layoutsCacheProvider, layoutCache,
            markdownRendererProvider, markdownManagerProvider, markwonProvider;
    // 26 .. 32
    public ri.a_2 layoutTemplateStoreProvider, userPlaceholderResolverProvider, urlWrapManager, debugSession,
            debugSessionProvider, resources, resourcesProvider, screenLayoutStoreProvider,
            paymentProviderResolver, paymentProviderResolverProvider, hapticsService;
    // The boot screen's config.ConfigProvider (ProviderFactory 25): nothing in the app implements it and
    // BootViewModel reads none of it, so the component hands on none.
    public ri.a_2 configProvider = () -> null;
    // The history screen's app.summary.ActionsSummaryProvider (ProviderSwitch 23): one for the application.
    public ri.a_2 menuCache;
    // The native screen's lazily injected factory: the user placeholder resolver (27) its links fill.
    public ri.a_2 viewModelFactoryProvider;

    /**
     * Builds the singleton component for the application and names its bindings. Called once,
     * from the application's component supplier.
     */
    public static ActivityComponent2 create(Application application) {
        ActivityComponent2 c = new ActivityComponent2(
                new dagger.hilt.android.internal.managers.c_2(new ApplicationContextModule(application)), null);
        c.activityComponent = new ContextModule(application);
        c.priceFormatUtils = new app.format.PriceFormatUtils();
        c.localizableStringsProvider = c.provider0;
        c.sdkHelperProvider = c.sdkHelper = c.pepperRepository = c.pepperRepositoryProvider = c.provider1;
        c.sessionStoreProvider = c.sessionStore = c.storageHelper = c.storageHelperProvider = c.provider2;
        c.preferencesProvider = c.provider3;
        c.gsonProvider = c.provider4;
        c.apiSdkProvider = c.provider5;
        c.eventBusProvider = c.eventBus = c.provider6;
        c.errorHandlerProvider = c.errorHandler = c.provider7;
        c.resourceManagerProvider = c.resourceManager = c.appResourcesProvider = c.appResources = c.resourcesProvider = c.provider8;
        c.tenantConfigProvider = c.tenantConfig = c.configDataManagerProvider = c.configDataManager = c.provider9;
        c.tabTrackingManagerProvider = c.provider10;
        c.notificationHelperProvider = c.notificationsManager = c.provider11;
        c.checkInTrackingManagerProvider = c.provider12;
        c.orderTrackingManagerProvider = c.provider13;
        c.deviceSessionProvider = c.deviceSessionProviderProvider = c.provider14;
        c.versionChecker = c.versionCheckerProvider = c.provider15;
        c.themeManagerProvider = c.themeManager = c.uiDecoratorProvider = c.provider16;
        c.templatedUiSettingsProvider = c.colorScheme = c.provider17;
        c.uiSettingsStoreProvider = c.provider18;
        c.loginIdentifierValidator = c.loginValidator = c.loginIdentifierValidatorProvider = c.credentialUtilsProvider = c.provider19;
        c.phoneNumberUtilProvider = c.provider20;
        c.notificationTopicManager = c.provider21;
        c.moduleRepository = c.provider22;
        c.layoutsCacheProvider = c.layoutCache = c.provider23;
        c.markdownRendererProvider = c.markdownManagerProvider = c.provider24;
        c.markwonProvider = c.provider25;
        c.layoutTemplateStoreProvider = c.provider26;
        c.userPlaceholderResolverProvider = c.urlWrapManager = c.viewModelFactoryProvider = c.provider27;
        c.debugSession = c.debugSessionProvider = c.provider28;
        c.resources = c.provider29;
        c.screenLayoutStoreProvider = c.provider30;
        c.paymentProviderResolver = c.paymentProviderResolverProvider = c.provider31;
        c.hapticsService = c.provider32;
        final app.summary.ActionsSummaryProvider actionsSummaryProvider = new app.summary.ActionsSummaryProvider();
        c.menuCache = () -> actionsSummaryProvider;
        return c;
    }

    /** The order calculator is not scoped: each call builds a new one. */
    public static app.support.OrderCalculator createOrderCalculator(ActivityComponent2 component) {
        return ActivityComponent2.createBillUseCase(component);
    }

    public static app.support.OrderCalculator createCalculator(ActivityComponent2 component) {
        return ActivityComponent2.createBillUseCase(component);
    }

    public static app.support.OrderCalculator buildOrderCalculator(ActivityComponent2 component) {
        return ActivityComponent2.createBillUseCase(component);
    }

    /** Hilt asks the singleton component for the builder of an activity's retained component. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        final ActivityComponent2 singleton = (ActivityComponent2) this;
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new AppComponent(singleton);
            }
        };
    }

    /** Hilt asks the singleton component for the builder of a service's component (the messaging service's injector). */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        final ActivityComponent2 singleton = (ActivityComponent2) this;
        return new dagger.hilt.android.internal.builders.ServiceComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(android.app.Service service) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ServiceComponent build() {
                return new ServiceInjector(singleton);
            }
        };
    }
}
