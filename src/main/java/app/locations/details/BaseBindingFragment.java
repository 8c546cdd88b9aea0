/*
 * Prepares the location details fragment for dependency injection and fills its fields once it is
 * attached. Both onAttach overloads first build a cached component context from the superclass
 * context, then call injectFragment. injectFragment runs at most once per instance and copies
 * services from the component into the fragment's fields. The component manager behind
 * generatedComponent is created lazily under a lock. getContext returns the cached component
 * context, and onGetLayoutInflater returns an inflater cloned around a context built from this
 * fragment.
 */
package app.locations.details;

import app.util.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import app.checkout.handlers.SessionStore;

import app.sheet.ActionDetailsHost;

import s5.o0_2;

import app.sheet.ScopedViewModel;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import runtime.Checks;

import app.locations.details.BaseFragment;

import app.navigation.Navigator;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

import app.ui.PreOrderController;

import app.factory.FragmentComponentImpl;
import app.factory.SingletonComponentImpl;

import app.theme.ThemeManager;

/**
 * Hilt base of {@link LocationDetailsFragment}: wraps the fragment context in a component context and
 * injects the fragment's dependencies when it is attached.
 *
 * @param <V> MVP View interface
 * @param <T> ViewModel to use from the MVP architecture
 * @param <VB> This generic class takes a {@link ViewBinding} of the fragment's layout
 */
public abstract class BaseBindingFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends ViewBinding> extends BaseFragment<V, T, VB> implements GeneratedComponentManager {
    /**
     * Created lazily by generatedComponent inside the lock; volatile, so a thread that reads it as
     * non-null also sees the fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Built once by initComponentContext and then reused; getContext returns it in place of the
     * base context, and onAttach(Activity) checks that its activity matches the new one.
     */
    public dagger.hilt.android.internal.managers.k_2 componentContext;

    /**
     * Set from o0_2.D when componentContext is built; while true, getContext keeps returning the
     * cached context even if the superclass context is null.
     */
    public boolean contextAvailable;

    public final Object lock = new Object();

    /**
     * Set before any field is assigned and never reset, so attaching the same instance again does
     * not inject a second time.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The component context is created before injection, in the same order as the Activity
        // overload.
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 componentContext = this.componentContext;
        // A cached context is accepted only if it belongs to the activity now attaching; a second
        // attach to a different activity fails the check.
        Checks.checkArgument(componentContext == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and o0_2.D did not report one earlier;
        // otherwise the component context is built on demand and returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater, so views inflated through it get a context built from the
        // inflater and this fragment rather than the plain base context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            contextAvailable = o0_2.D(super.getContext());
        }
    }

    // Runs once; copies the component's providers into the fragment's fields
    public final void injectFragment() {
        // The guard makes repeated calls from both onAttach overloads harmless.
        if (!injected) {
            injected = true;
            // The casts assume this instance is a LocationDetailsFragment and the component is a
            // FragmentComponentImpl; any other combination fails here with ClassCastException.
            LocationDetailsListener fragmentComponent = (LocationDetailsListener) generatedComponent();
            LocationDetailsFragment locationDetailsFragment = (LocationDetailsFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) fragmentComponent;

            // Navigator comes from the activity-level component, the shared services from the
            // singleton component, and the view model and pre-order controller from the fragment
            // component.
            locationDetailsFragment.navigationCallback = (Navigator) component.activityComponent.navigatorProvider.get();
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            locationDetailsFragment.uiDecorator = (ThemeManager) singletonComponent.themeManagerProvider.get();
            locationDetailsFragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            locationDetailsFragment.storageHelper = (SessionStore) singletonComponent.sessionStoreProvider.get();
            locationDetailsFragment.resourceManager = (AppResources) singletonComponent.resourcesProvider.get();
            locationDetailsFragment.configDataManager = (TenantConfig) singletonComponent.tenantConfigProvider.get();
            locationDetailsFragment.presenterRef((ShellViewModel) component.shellViewModelProvider.get());
            // Both storage fields are filled from one provider; whether they hold the same
            // instance depends on that provider's scope.
            locationDetailsFragment.pepperStorageHelper = (SessionStore) singletonComponent.sessionStoreProvider.get();
            locationDetailsFragment.ctaListenerFactory = (PreOrderController) component.ctaListenerFactoryProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized read skips the lock after creation, and the
        // second read inside the lock keeps two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
