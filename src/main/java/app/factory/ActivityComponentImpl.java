package app.factory;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import javax.inject.Provider;

/**
 * The names the injecting base classes read on an activity's component, written by hand in place
 * of the generated component. {@link ActivityComponent} builds the bindings; each name here is the
 * same provider as the binding it stands for (set by {@link #name}), so readers share its scope.
 */
public abstract class ActivityComponentImpl extends ActivityGraph implements DefaultViewModelFactories.ActivityEntryPoint,
        app.browser.BrowserActivityInjector, app.viewers.PdfViewerActivityInjector {
    public SingletonComponentImpl singletonComponent;

    public Provider navigationCallbackProvider, navigator, lazyNav,
            loadingManagerProvider, progressDialogsProvider, permissionsManagerProvider,
            avatarPickerProvider, anchorCheckInPromptControllerProvider,
            anchorLocationsControllerProvider, tipManagerProvider,
            cardDisplayHelperProvider, brightnessControllerProvider, notificationCenter,
            eventBusProvider, resourceManagerProvider, appResourcesProvider, tenantConfigProvider,
            themeManagerProvider, sessionStoreProvider, observableBoolean2, preOrderJourneyProvider;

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
        c.brightnessControllerProvider = c.observableBoolean2 = c.webViewHelper;
        c.preOrderJourneyProvider = c.preorderModel;
        c.notificationCenter = c.wrapperWithDependency;
        c.eventBusProvider = s.eventBusProvider;
        c.resourceManagerProvider = c.appResourcesProvider = s.resourceManagerProvider;
        c.tenantConfigProvider = s.tenantConfigProvider;
        c.themeManagerProvider = s.themeManagerProvider;
        c.sessionStoreProvider = s.sessionStoreProvider;
    }

    /** The barcode renderer of the offline check-in, built anew for each reader. */
    public static app.support.BarcodeRenderer offlineCheckInHelper(ActivityComponent component) {
        return ActivityComponent.buildLocationHelper(component);
    }

    /**
     * Hilt's default view model factory for the screens of this component: the app declares no
     * Hilt view models, so every view model comes from the screen's own factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                java.util.Collections.<String>emptySet(), new ViewModelComponentBuilder() {
                    @Override
                    public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
                        return this;
                    }

                    @Override
                    public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
                        return this;
                    }

                    @Override
                    public dagger.hilt.android.components.ViewModelComponent build() {
                        throw new IllegalStateException("No Hilt view models are declared");
                    }
                });
    }
}
