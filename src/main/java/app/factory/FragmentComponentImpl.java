package app.factory;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import javax.inject.Provider;

/**
 * The names the injecting base classes read on a fragment's component, written by hand in place
 * of the generated component. {@link ServiceComponent} builds the bindings through
 * {@link ProviderSwitch}; each name here is the same provider as the binding it stands for.
 */
public abstract class FragmentComponentImpl extends FragmentGraph implements DefaultViewModelFactories.FragmentEntryPoint,
        app.cart.ui.RecentOrderItemsFragmentInjector, app.ui.preorder.BasketItem_GeneratedInjector,
        app.order.basket.ActiveOrderFragmentInjector, app.splitmode.SplitModePickerDialog_GeneratedInjector,
        app.base.NativeFragmentInjector, app.login.LoginFragmentInjector, app.markdown.MarkdownFragment_GeneratedInjector,
        app.signup2.SignUpFragment_GeneratedInjector, app.talvefen.TalveFenInjector, app.ui.base.OrderDetailFragmentInjector,
        app.userdetails.UserDetailsFragment_GeneratedInjector, app.zenvafen.LocationsFiltersDialogInjector,
        app.activation2.CheckoutHelper, app.checkin.HomeFragmentInjector, app.fragment.HistoryFragmentInjector,
        app.handlers.PhysicalStampAwardDialogInjector, app.activation.BasketItem, app.awards.BasketItem,
        app.caldatec.ProviderFactory, app.gdpr.ProviderFactory, app.customtip.ProviderFactory, app.loading.ProviderFactory,
        app.forgotpassword.ProviderFactory, app.orderlist.ComponentHolder {
    public SingletonComponentImpl singletonComponent;
    public SingletonComponentImpl appComponent;
    public ActivityComponentImpl activityComponent;

    public Provider screenViewModelProvider, timerViewModelProvider, defaultViewModelProvider,
            debugPresenterProvider, moduleViewFactoryProvider, orderViewModelProvider,
            presenterProvider, shellViewModelProvider, signUpPresenterProvider,
            tabViewModelProvider, activationPresenterProvider, awardsViewModelProvider,
            voucherPresenterProvider, deferredProvider37, deferredProvider38, deferredProvider43,
            deferredProvider47, deferredProvider49, appResourcesProvider, eventBusProvider,
            sessionStoreProvider, tenantConfigProvider, themeManagerProvider,
            markdownRendererProvider, layoutsCache, layoutsManager, phoneNumberUtil, sdkHelper,
            storageHelper, storageDelegate, tokenProvider, addressStore, userPreferences,
            sdkInitializer, viewModelProvider, cacheManager, onboardingViewModelProvider, checkoutPresenterProvider,
            credentialViewModelProvider, secretDjPresenterProvider, avatarContextProvider, orderSplitPresenterProvider,
            contentPresenterProvider, preOrderPresenterProvider, searchPresenterProvider, ctaListenerFactoryProvider,
            locationsViewModelProvider;

    /** Gives the fragment bindings the names their readers use. */
    static void name(ServiceComponent c, ActivityComponent activity) {
        ActivityComponent2 s = c.appComponent;
        ((FragmentComponentImpl) c).singletonComponent = s;
        ((FragmentComponentImpl) c).appComponent = s;
        ((FragmentComponentImpl) c).activityComponent = activity;
        c.singletonGraph = s;
        c.activityGraph = activity;
        c.otpPresenterProvider = c.provider3;
        c.profilePresenterProvider = c.provider21;
        c.signUpPresenterProvider = c.provider6;
        c.timerViewModelProvider = c.provider15;
        c.activationPresenterProvider = c.provider17;
        c.defaultViewModelProvider = c.provider18;
        c.debugPresenterProvider = c.provider19;
        c.moduleViewFactoryProvider = c.provider25;
        c.secretDjPresenterProvider = c.provider24;
        c.avatarContextProvider = c.provider27;
        c.credentialViewModelProvider = c.provider51;
        c.orderSplitPresenterProvider = c.provider11;
        c.shellViewModelProvider = c.provider29;
        c.awardsViewModelProvider = c.provider33;
        c.deferredProvider37 = c.provider37;
        c.deferredProvider38 = c.provider38;
        c.voucherPresenterProvider = c.provider39;
        c.contentPresenterProvider = c.provider34;
        c.preOrderPresenterProvider = c.provider48;
        c.searchPresenterProvider = c.provider44;
        c.ctaListenerFactoryProvider = c.provider26;
        c.orderViewModelProvider = c.provider40;
        c.locationsViewModelProvider = c.provider30;
        c.checkoutPresenterProvider = c.provider41;
        c.presenterProvider = c.provider42;
        c.deferredProvider43 = c.provider43;
        c.screenViewModelProvider = c.provider45;
        c.deferredProvider47 = c.provider47;
        c.deferredProvider49 = c.provider49;
        c.tabViewModelProvider = c.provider50;
        c.onboardingViewModelProvider = c.provider54;
        c.cacheManager = c.provider5;
        c.tokenProvider = c.provider7;
        c.storageDelegate = c.provider12;
        c.userPreferences = c.provider13;
        c.sdkInitializer = c.provider0;
        c.addressStore = c.provider31;
        c.viewModelProvider = c.provider36;
        c.appResourcesProvider = s.appResourcesProvider;
        c.eventBusProvider = s.eventBusProvider;
        c.sessionStoreProvider = s.sessionStoreProvider;
        c.storageHelper = c.provider2;
        c.tenantConfigProvider = s.tenantConfigProvider;
        c.themeManagerProvider = s.themeManagerProvider;
        c.markdownRendererProvider = s.markdownRendererProvider;
        c.layoutsManager = c.provider22;
        c.layoutsCache = c.provider23;
        c.phoneNumberUtil = c.provider20;
        c.sdkHelper = c.provider1;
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
