/*
 * Base fragment that builds its Hilt component lazily and injects the location search screen's
 * fields once, on the first attach. Both onAttach overloads set up the wrapped fragmentContext
 * before calling inject. getContext and layout inflation then see a context tied to this fragment.
 * The componentManager is created under lock and reused, and the injected flag stops later
 * attaches from injecting again.
 */
package app.locations2;

public abstract class HiltBaseFragment<V extends app.sheet.ActionDetailsHost, T extends app.sheet.ScopedViewModel, VB extends androidx.viewbinding.ViewBinding> extends app.sheet.BaseFragment3<V, T, VB> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * volatile, so the unlocked null check in generatedComponent sees a manager fully set by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final java.lang.Object lock;
    public boolean injected;
    /**
     * Set from ImageViews.isHiltContext on the raw context. While it is false, getContext returns
     * null whenever the fragment has no host context.
     */
    public boolean disableGetContextFix;
    public dagger.hilt.android.internal.managers.k_2 fragmentContext;

    /** The theme styler (the base's uiDecorator, under the name the search screen uses). */
    public final app.theme.ThemeManager getStyle() {
        return getUiDecorator();
    }

    public HiltBaseFragment() {
        this.lock = new java.lang.Object();
        this.injected = false;
    }

    /**
     * Repeat calls do nothing once injected is true, so the providers are read at most once per
     * fragment.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Field injection from the Hilt fragment component.
            app.locations2.LocationsCallback2 injector = (app.locations2.LocationsCallback2) this.generatedComponent();
            // The casts only succeed when this fragment is a LocationSearchFragment and the
            // component is a FragmentComponentImpl; otherwise inject throws ClassCastException.
            app.locations2.LocationSearchFragment fragment = (app.locations2.LocationSearchFragment) this;
            app.factory.FragmentComponentImpl component = (app.factory.FragmentComponentImpl) injector;
            app.factory.SingletonComponentImpl singletonComponent = component.singletonComponent;
            fragment.navigator = (app.navigation.Navigator) component.activityComponent.navigatorProvider.get();
            // The base screen reads the same navigator as navigationCallback (its back-stack listener).
            fragment.setNavigationCallback(fragment.navigator);
            app.factory.ActivityComponentImpl activityComponent = component.activityComponent;
            fragment.uiDecorator = (app.theme.ThemeManager) activityComponent.themeManagerProvider.get();
            fragment.eventBus = (org.greenrobot.eventbus.EventBus) activityComponent.eventBusProvider.get();
            fragment.storageHelper = (app.checkout.handlers.SessionStore) activityComponent.sessionStoreProvider.get();
            fragment.resourceManager = (app.tenant.AppResources) activityComponent.appResourcesProvider.get();
            fragment.configDataManager = (app.tenant.TenantConfig) activityComponent.tenantConfigProvider.get();
            // The view model goes through presenterRef instead of a direct field write.
            fragment.presenterRef((app.locations2.LocationsViewModel) component.locationsViewModelProvider.get());
            fragment.permissionsManager = (app.checkin2.PermissionsManager) activityComponent.permissionsManagerProvider.get();
            // (The search screen keeps no lazy location service: nothing to inject.)
        }
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @java.lang.Override
    public final android.content.Context getContext() {
        // With no host context and disableGetContextFix false, null is returned. Otherwise
        // fragmentContext is created on demand and returned.
        if (super.getContext() == null) {
            if (!this.disableGetContextFix) {
                return null;
            }
        }
        this.initContext();
        return this.fragmentContext;
    }

    @java.lang.Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory rather than replacing it.
        return app.util.ViewUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @java.lang.Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }

    @java.lang.Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a context that wraps both the inflater and this fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 fragmentContext = this.fragmentContext;
        // Fails if a fragmentContext from an earlier attach maps, through g_2.c, to a different
        // activity.
        dagger.hilt.internal.Preconditions.checkState(fragmentContext == null || dagger.hilt.android.internal.managers.g_2.c(fragmentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }

    private void initContext() {
        // The body runs only once, so later calls keep the first context and flag.
        if (this.fragmentContext == null) {
            this.fragmentContext = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            this.disableGetContextFix = app.images.ImageViews.isHiltContext(super.getContext());
        }
    }
}
