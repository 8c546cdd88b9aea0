/*
 * Connects the user details fragment to Hilt. A Context built from the attached context
 * (componentManager) is created once and is what getContext and the layout inflater hand out, and
 * a FragmentComponentManager is built lazily under a lock. Either onAttach overload creates that
 * context if needed and then injects dependencies once, reading them from the generated component.
 * Because injectFragment casts this to UserDetailsFragment, that is the only subclass that can
 * attach without failing.
 */
package app.userdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.checkout.handlers.SessionStore;
import org.greenrobot.eventbus.EventBus;
import app.factory.ServiceComponent;
import app.navigation.Navigator;
import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.theme.ThemeManager;
import app.images.ImageViews;
import app.util.ViewUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends ViewBinding> extends BaseFragment3<V, T, VB>
        implements GeneratedComponentManager<Object> {
    /**
     * Created once by initComponentManager and returned by getContext as the fragment's Context.
     */
    public dagger.hilt.android.internal.managers.k_2 componentManager;

    /**
     * volatile so the double-checked lock in generatedComponent sees a fully built manager from
     * any thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    
    public final Object lock = new Object();
    /**
     * Set from ImageViews.isContextFixDisabled only when componentManager is created, so it can be
     * true only once that object exists.
     */
    public boolean contextReady;
    /**
     * Stops a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    private void initComponentManager() {
        // Later attaches reuse the existing object; onAttach(Activity) rejects a reuse tied to a
        // different activity.
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            contextReady = ImageViews.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // First check avoids locking once built; the second, inside the lock, stops two threads
        // from each creating a manager.
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and contextReady false this returns null instead of building from a
        // null context; when contextReady is true the object already exists and is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Passes the superclass default factory to ViewUtils.getFragmentFactory and returns what
        // it builds.
        return ViewUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.componentManager;
        // Fails when this fragment was attached before to an activity other than the one given
        // now.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a new componentManager-type context, so views inflated for
        // this fragment get that context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Any subclass other than UserDetailsFragment throws ClassCastException here during
            // attach.
            UserDetailsFragment fragment = (UserDetailsFragment) this;
            UserDetailsFragment_GeneratedInjector injector = ((UserDetailsFragment_GeneratedInjector) generatedComponent());
            ServiceComponent serviceComponent = (ServiceComponent) injector;
            fragment.navigationCallback = (Navigator) serviceComponent.retainedComponent.navigatorProvider.get();
            fragment.uiDecorator = (ThemeManager) serviceComponent.appComponent.themeManagerProvider.get();
            fragment.eventBus = (EventBus) serviceComponent.appComponent.eventBusProvider.get();
            fragment.storageHelper = (SessionStore) serviceComponent.appComponent.sessionStoreProvider.get();
            fragment.resourceManager = (AppResources) serviceComponent.appComponent.appResourcesProvider.get();
            fragment.configDataManager = (TenantConfig) serviceComponent.appComponent.tenantConfigProvider.get();
            // The view model also comes from the component, through deferredProvider38, not from a
            // ViewModelProvider.
            fragment.presenter = (UserDetailsViewModel) serviceComponent.deferredProvider38.get();

        }
    }
}
