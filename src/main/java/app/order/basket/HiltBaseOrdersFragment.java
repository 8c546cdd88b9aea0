/*
 * Injects an ActiveOrderFragment's fields through Hilt and has the fragment hand out a k_2 context
 * built from the host context and itself. Attaching first builds that k_2, then injects once; the
 * presenter is an OrderViewModel from the fragment component, and viewModelFactory receives a
 * MapLauncher from the activity component's locationHelper. The FragmentComponentManager is
 * created lazily and shared by all generatedComponent calls.
 */
package app.order.basket;

import app.support.MapLauncher;
import androidx.viewbinding.ViewBinding;
import app.checks.StateChecks;
import app.util.ViewUtils;
import app.checkout.handlers.SessionStore;
import app.factory.ActivityComponentImpl;
import app.factory.FragmentComponentImpl;
import app.factory.SingletonComponentImpl;
import org.greenrobot.eventbus.EventBus;
import dagger.hilt.internal.GeneratedComponentManager;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.navigation.Navigator;
import app.sheet.BaseFragment3;
import app.sheet.ActionDetailsHost;
import app.sheet.ScopedViewModel;
import app.images.ImageViews;
import app.theme.ThemeManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

public abstract class HiltBaseOrdersFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends ViewBinding>
        extends BaseFragment3<V, T, VB>
        implements GeneratedComponentManager {

    public k_2 contextWrapper;

    /**
     * Set from ImageViews.isContextFixDisabled when the k_2 is built; once true, getContext
     * returns the k_2 even while super.getContext() is null.
     */
    public boolean contextChecked;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Keeps a repeated onAttach from assigning the injected fields a second time.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no host context and no flag yet, no k_2 can be built, so null is returned instead.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    private void initContextWrapper() {
        // The host context must be set before the first call, which is why both onAttach overloads
        // call super first.
        if (contextWrapper == null) {
            contextWrapper = new k_2(super.getContext(), this);
            contextChecked = ImageViews.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;

            ActiveOrderFragmentInjector component = (ActiveOrderFragmentInjector) generatedComponent();
            // This class may only be extended by ActiveOrderFragment or its subclasses; anything
            // else fails this cast.
            ActiveOrderFragment fragment = (ActiveOrderFragment)this;

            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl)component;
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            fragment.navigationCallback = (Navigator) activityComponent.navigationCallbackProvider.get();
            SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            fragment.uiDecorator = (ThemeManager) singletonComponent.uiDecoratorProvider.get();
            fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            fragment.storageHelper = (SessionStore) singletonComponent.storageHelperProvider.get();
            fragment.resourceManager = (AppResources) singletonComponent.appResourcesProvider.get();
            fragment.configDataManager = (TenantConfig) singletonComponent.configDataManagerProvider.get();
            fragment.presenter = (OrderViewModel) fragmentComponent.orderViewModelProvider.get();
            // activityComponent is cast to app.factory.ActivityComponent to reach locationHelper;
            // the MapLauncher it yields is stored in the viewModelFactory field.
            fragment.viewModelFactory = (MapLauncher) ((app.factory.ActivityComponent) activityComponent).locationHelper.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: creation happens at most once even if
        // several threads ask at the same time.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses ViewUtils.wrapViewModelFactory here, where HiltBaseFragment uses
        // getFragmentFactory.
        return ViewUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Only views inflated through this clone get the k_2; the parent inflater keeps its own
        // context.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context baseContext = contextWrapper == null
                ? null
                : FragmentComponentManager.findActivity(contextWrapper);
        // A repeat attach must come from the same activity the existing k_2 resolves to; a first
        // attach passes since contextWrapper is still null.
        StateChecks.checkState(contextWrapper == null || baseContext == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContextWrapper();
        injectFragment();
    }
}
