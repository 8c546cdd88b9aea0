/*
 * Base for presenter fragments that take their dependencies from a Hilt component. On the first
 * attach it builds a k_2 instance from the host context, notes whether that context passes
 * ImageViews.isHiltContext, and runs inject once. After that, getContext and onGetLayoutInflater
 * hand out k_2 instances. inject casts the component to OnboardingListener and ServiceComponent
 * and casts this fragment to OnboardingFragment. It then fills the navigator, theme, event bus,
 * storage, resources, config and OnboardingViewModel presenter fields.
 */
package app.onboarding;

import app.util.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import org.greenrobot.eventbus.EventBus;

import dagger.hilt.internal.GeneratedComponentManager;

import app.checkin2.PermissionsManager;
import app.checkout.handlers.SessionStore;
import app.factory.ActivityComponent;
import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;
import app.navigation.Navigator;
import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.TenantConfig;

import app.theme.ThemeManager;

import app.images.ImageViews;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

public abstract class HiltPresenterFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends ViewBinding> extends BaseFragment3<V, T, VB> implements GeneratedComponentManager {

    /**
     * Null until the first attach; after that it is the only instance getContext returns.
     */
    public k_2 contextWrapper;
    /**
     * Set together with contextWrapper, and it lets getContext answer when super.getContext() is
     * null.
     */
    public boolean contextReady;
    public final Object lock = new Object();
    /**
     * Created once with double-checked locking on lock; it is volatile so that an unlocked reader
     * sees a fully built object.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;


    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no super context and no Hilt-context flag the fragment is not attached, so it
        // returns null, just as a plain Fragment would.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new k_2 built from it, so inflated views use that
        // context.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            // Built from the first context seen; later attaches reuse it, and onAttach(Activity)
            // rejects a different activity.
            contextWrapper = new k_2(super.getContext(), this);
            contextReady = ImageViews.isHiltContext(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set first, so whichever onAttach overload runs first does the injection and the
            // other returns at once.
            injected = true;
            OnboardingListener hiltEntryPoint = (OnboardingListener) generatedComponent();
            OnboardingFragment fragment = (OnboardingFragment) this;

            ServiceComponent serviceComponent = (ServiceComponent) hiltEntryPoint;
            // The navigator and permissions manager come from the retained component, the next
            // five fields from the app component, and the presenter from the service component
            // itself.
            ActivityComponent retainedComponent = serviceComponent.retainedComponent;
            fragment.navigationCallback = (Navigator) retainedComponent.navigatorProvider.get();
            ActivityComponent2 appComponent = serviceComponent.appComponent;
            fragment.uiDecorator = (ThemeManager) appComponent.themeManagerProvider.get();
            fragment.eventBus = (EventBus) appComponent.eventBusProvider.get();
            fragment.storageHelper = (SessionStore) appComponent.sessionStoreProvider.get();
            fragment.resourceManager = (AppResources) appComponent.resourceManagerProvider.get();
            fragment.configDataManager = (TenantConfig) appComponent.configDataManagerProvider.get();
            fragment.presenter = (OnboardingViewModel) serviceComponent.onboardingViewModelProvider.get();
            PermissionsManager permissionsManager = (PermissionsManager) retainedComponent.permissionsManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper = this.contextWrapper;
        // Passes on the first attach, when there is no wrapper yet, or when re-attaching to the
        // same activity; any other activity throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
