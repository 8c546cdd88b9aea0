/*
 * Gives the home fragment its Hilt component and injected fields. The component manager is built
 * lazily and thread-safely in b(), and getContext and inflation use wrapping component contexts.
 * Both onAttach overloads call super, then build the context, then inject, and a flag makes
 * injection run only once. injectFragment casts this to HomeFragment, so the injection only
 * succeeds when the subclass is HomeFragment.
 */
package app.checkin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checkin2.AnchorCheckInPromptController;
import app.checkin2.AnchorLocationsController;
import app.checkin2.AvatarContext;
import app.checkin2.AvatarPicker;
import app.checkin2.PaymentProviderResolver;
import app.checkin2.PermissionsManager;
import app.checkout.handlers.SessionStore;
import app.factory.ActivityComponentImpl;
import app.factory.FragmentComponentImpl;
import app.factory.SingletonComponentImpl;
import app.navigation.Navigator;
import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.ui.ModuleViewFactory;

import app.util.ViewUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import org.greenrobot.eventbus.EventBus;

import app.images.ImageViews;

import app.theme.ThemeManager;

/**
 * Base fragment that provides the Hilt component context and injects the fragment's dependencies.
 *
 * @param <V> The [ActionDetailsHost].
 * @param <T> The [ScopedViewModel].
 * @param <VB> The binding class.
 */
public abstract class HiltBaseFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends t1.a_2> extends BaseFragment3<V, T, VB> implements fi.b_2 {

    /**
     * It is volatile so that the double-checked locking on componentLock in b() publishes a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once from the base context and then returned by getContext. It survives later
     * attaches, so onAttach(Activity) checks that it belongs to the same activity.
     */
    public dagger.hilt.android.internal.managers.k_2 componentContext;
    /**
     * When true, getContext returns the component context even while the base context is null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * It is set before any field is assigned, so a second attach skips injection.
     */
    public boolean injected = false;

    private void initComponentContext() {
        // Only the first call creates the wrapper, and later calls keep the existing one.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new dagger.hilt.android.internal.managers.k_2(context, this);
            contextReady = ImageViews.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the fragment's dependencies, only once.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The component from b() is cast to the injector type and then to
            // FragmentComponentImpl to reach its parent components.
            HomeFragmentInjector injector = (HomeFragmentInjector) b();
            HomeFragment injectedFragment = (HomeFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            ActivityComponentImpl activityComponent = component.activityComponent;
            // Navigator, avatar picker and anchor controllers come from activity-scoped providers.
            // Theme, event bus, session, resources, tenant config and payment resolver come from
            // singleton providers. The presenter, module factory and avatar context come from the
            // fragment component.
            injectedFragment.navigationCallback = (Navigator) activityComponent.navigatorProvider.get();
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            injectedFragment.uiDecorator = (ThemeManager) singletonComponent.themeManagerProvider.get();
            injectedFragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            injectedFragment.storageHelper = (SessionStore) singletonComponent.sessionStoreProvider.get();
            injectedFragment.resourceManager = (AppResources) singletonComponent.appResourcesProvider.get();
            injectedFragment.configDataManager = (TenantConfig) singletonComponent.tenantConfigProvider.get();
            injectedFragment.presenter = (ScreenViewModel) component.secretDjPresenterProvider.get();
            injectedFragment.moduleItemFactory = (ModuleViewFactory) component.moduleViewFactoryProvider.get();
            injectedFragment.layoutManager = (AvatarContext) component.avatarContextProvider.get();
            injectedFragment.avatarManager = (AvatarPicker) activityComponent.avatarPickerProvider.get();
            injectedFragment.paymentModeManager = (PaymentProviderResolver) singletonComponent.paymentProviderResolverProvider.get();
            PermissionsManager permissionsManager = (PermissionsManager) activityComponent.permissionsManagerProvider.get();
            injectedFragment.anchorLocationsManager = (AnchorLocationsController) activityComponent.anchorLocationsControllerProvider.get();
            injectedFragment.anchorCheckInAutoPromptManager = (AnchorCheckInPromptController) activityComponent.anchorCheckInPromptControllerProvider.get();
        }
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is null, so two racing
     * callers still create only one manager.
     */
    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Returns null while the fragment has no base context, unless `contextReady` was set.
    @Override
    public final Context getContext() {
        // A detached fragment reports no context, unless contextReady allows the wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        // Builds the wrapper if getContext is called before onAttach.
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through ViewUtils before view models are created.
        return ViewUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that the base context exists before the wrapper is built, and
        // injection then follows.
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-context wrapper, so views inflated for this
        // fragment see that context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 componentContext = this.componentContext;
        // Verify that any previous componentContext belongs to the param activity.
        yi.f_2.r(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The same build-then-inject order as onAttach(Context) is kept, and the injected flag
        // stops this second path from injecting twice.
        initComponentContext();
        injectFragment();
    }
}
