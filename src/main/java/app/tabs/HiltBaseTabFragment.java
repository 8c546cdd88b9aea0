/*
 * Injects an OpenOrJoinTabFragment's fields through Hilt and has the fragment hand out a k_2
 * context built from the host context and itself. Attaching builds that k_2 once and then injects
 * once: the navigator from the activity component, a TabViewModel presenter from the fragment
 * component, and the other services from the singleton component. The component manager is created
 * lazily and reused.
 */
package app.tabs;

import androidx.viewbinding.ViewBinding;
import app.checks.StateChecks;
import app.util.ViewUtils;
import app.checkout.handlers.SessionStore;
import app.factory.FragmentComponentImpl;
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

import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

public abstract class HiltBaseTabFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends ViewBinding>
        extends BaseFragment3<V, T, VB>
        implements GeneratedComponentManager {

    public k_2 contextWrapper;

    /**
     * Set from ImageViews.isHiltContext, unlike the other Hilt bases here; when true, getContext
     * returns the k_2 even while super.getContext() is null.
     */
    public boolean contextChecked;

    /**
     * Volatile, paired with componentLock, for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Makes injectFragment idempotent, since both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // contextChecked is only set after the k_2 exists, so the else branch never builds one
        // from a null host context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new k_2(super.getContext(), this);
            contextChecked = ImageViews.isHiltContext(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;

            TabsListener component = (TabsListener) generatedComponent();
            // Only OpenOrJoinTabFragment or its subclasses may extend this class; this cast fails
            // otherwise.
            OpenOrJoinTabFragment fragment = (OpenOrJoinTabFragment)this;

            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            fragment.navigationCallback = (Navigator) fragmentComponent.activityComponent.navigationCallbackProvider.get();
            fragment.uiDecorator = (ThemeManager) fragmentComponent.singletonComponent.uiDecoratorProvider.get();
            fragment.eventBus = (EventBus) fragmentComponent.singletonComponent.eventBusProvider.get();
            fragment.storageHelper = (SessionStore) fragmentComponent.singletonComponent.storageHelperProvider.get();
            fragment.resourceManager = (AppResources) fragmentComponent.singletonComponent.appResourcesProvider.get();
            fragment.configDataManager = (TenantConfig) fragmentComponent.singletonComponent.configDataManagerProvider.get();
            // No viewModelFactory is set here, unlike the order and base fragments.
            fragment.presenter = (TabViewModel) fragmentComponent.tabViewModelProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer test avoids locking once the manager is created; the inner test prevents a
        // second manager when two threads race past the first.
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
        // Requests for the default view-model factory pass through ViewUtils.wrapViewModelFactory
        // with this fragment.
        return ViewUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The parent inflater is left as it is; the clone inflates views against a k_2 built
        // around it.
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
        // A repeat attach must target the same activity the k_2 resolves to; attaching to A and
        // then B fails here because findActivity still yields A.
        StateChecks.checkState(contextWrapper == null || baseContext == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContextWrapper();
        injectFragment();
    }
}
