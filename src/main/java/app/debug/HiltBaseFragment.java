/*
 * Hilt plumbing for a fragment base class: it builds the component manager on first attach,
 * injects the debug screen's dependencies once, and returns that manager from getContext. The
 * generated component manager is created lazily under double-checked locking on componentLock.
 * Injection can start from either onAttach and is guarded by injectionDone, so it runs only once.
 * inject casts this to DebugFragment, so only that subclass can use it.
 */
package app.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import dagger.hilt.internal.Preconditions;
import org.greenrobot.eventbus.EventBus;
import app.factory.FragmentComponentImpl;
import app.factory.SingletonComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import app.layoutcache.DebugSession;
import app.navigation.Navigator;
import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.theme.ThemeManager;
import app.util.ViewUtils;
import app.images.ImageViews;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

public abstract class HiltBaseFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends ViewBinding> extends BaseFragment3<V, T, VB> implements GeneratedComponentManager {
    /**
     * Created by the first ensureComponentManager call and returned by getContext from then on.
     */
    public k_2 componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set when the manager is created, from ImageViews.isGetContextFixDisabled; getContext checks
     * it when the base context is null.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    /**
     * Creates the manager once from the base context; later calls do nothing.
     */
    private void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new k_2(super.getContext(), this);
            this.injected = ImageViews.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Pulls each dependency from the generated fragment component, the navigator and presenter
     * from its own providers and the rest from the singleton component, and writes them into
     * DebugFragment fields.
     */
    public final void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            DebugListener injector = (DebugListener) generatedComponent();
            DebugFragment debugFragment = (DebugFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            debugFragment.navigationCallback = (Navigator) fragmentComponent.activityComponent.navigatorProvider.get();
            SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            debugFragment.uiDecorator = (ThemeManager) singletonComponent.themeManagerProvider.get();
            debugFragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            debugFragment.storageHelper = (SessionStore) singletonComponent.sessionStoreProvider.get();
            debugFragment.resourceManager = (AppResources) singletonComponent.appResourcesProvider.get();
            debugFragment.configDataManager = (TenantConfig) singletonComponent.tenantConfigProvider.get();
            debugFragment.presenter = (DebugBaseFragment) fragmentComponent.debugPresenterProvider.get();
            debugFragment.currentSession = (DebugSession) singletonComponent.debugSessionProvider.get();
            debugFragment.sdkHelper = (PepperRepository) singletonComponent.sdkHelperProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so two threads cannot both build a manager; the field is
        // volatile, so the unlocked check sees a fully built instance.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the flag is false; otherwise returns
        // the manager, creating it first if needed.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The default inflater is cloned with a k_2 built from it and this fragment.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper = this.componentManager;
        boolean z = true;
        // Passes when no manager exists yet or when its activity is the one being attached; a
        // retained fragment reattached to a new activity fails this check.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
