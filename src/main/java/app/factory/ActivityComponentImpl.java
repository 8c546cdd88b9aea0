package app.factory;

import javax.inject.Provider;

/**
 * The names the injecting base classes read on an activity's component, written by hand in place
 * of the generated component. {@link ActivityComponent} builds the bindings; each name here is the
 * same provider as the binding it stands for (set by {@link #name}), so readers share its scope.
 */
public abstract class ActivityComponentImpl {
    public SingletonComponentImpl singletonComponent;

    public Provider navigatorProvider, navigationCallbackProvider, navigator, lazyNav,
            loadingManagerProvider, progressDialogsProvider, permissionsManagerProvider,
            avatarPickerProvider, anchorCheckInPromptControllerProvider,
            anchorLocationsControllerProvider, gdprLinkFormatterProvider, tipManagerProvider,
            cardDisplayHelperProvider, brightnessControllerProvider, notificationCenter,
            eventBusProvider, resourceManagerProvider, appResourcesProvider, tenantConfigProvider,
            themeManagerProvider, sessionStoreProvider;

    /** Gives the activity bindings the names their readers use. */
    static void name(ActivityComponent c) {
        ActivityComponent2 s = c.singletonComponent;
        ((ActivityComponentImpl) c).singletonComponent = s;
        c.navigatorProvider = c.navigationCallbackProvider = c.navigator = c.lazyNav = c.wrapperWithDependency;
        c.loadingManagerProvider = c.progressDialogsProvider = c.activityScopeHandler;
        c.permissionsManagerProvider = c.activityCoordinator;
        c.avatarPickerProvider = c.screenFactory;
        c.anchorLocationsControllerProvider = c.paymentDispatcher;
        c.anchorCheckInPromptControllerProvider = c.summaryPresenter;
        c.gdprLinkFormatterProvider = c.cardViewModel;
        c.tipManagerProvider = c.sessionHelper;
        c.cardDisplayHelperProvider = c.loyaltyService;
        c.brightnessControllerProvider = c.webViewHelper;
        c.notificationCenter = c.dataSourceFactory;
        c.eventBusProvider = s.eventBusProvider;
        c.resourceManagerProvider = c.appResourcesProvider = s.resourceManagerProvider;
        c.tenantConfigProvider = s.tenantConfigProvider;
        c.themeManagerProvider = s.themeManagerProvider;
        c.sessionStoreProvider = s.sessionStoreProvider;
    }
}
