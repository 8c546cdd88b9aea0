/*
 * Adds Hilt injection to BaseFragment3. It wraps the fragment's context in a k_2 tied to this
 * fragment, creates the g_2 lazily under componentLock, and on attach fills a ReferFragment's
 * navigator, theme, event bus, session store, resources, tenant config and LoadingPresenter from
 * the component's providers. Both onAttach overloads build the component context before calling
 * inject, and the injected flag makes a second call do nothing. The layout inflater and the
 * view-model factory are also routed through this fragment.
 */
package app.loading;

import app.util.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import t1.a_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import org.greenrobot.eventbus.EventBus;

import app.checkout.handlers.SessionStore;

import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;

import app.navigation.Navigator;

import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

import dagger.hilt.internal.GeneratedComponentManager;

import app.theme.ThemeManager;

import app.images.ImageViews;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<V, T extends ScopedViewModel, VB extends a_2>
        extends BaseFragment3<V, T, VB>
        implements GeneratedComponentManager {
    /**
     * Created at most once by generatedComponent. It is volatile so that the unlocked first check
     * sees a fully built value.
     */
    public volatile g_2 componentManager;
    public k_2 componentContext;
    /**
     * Set from ImageViews.isContextFixDisabled when the wrapper is built. When true, getContext
     * returns the wrapper even after the base context is gone.
     */
    public boolean contextWrapped;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one pass even though both onAttach overloads call inject.
     */
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper, and later calls keep it. This lets
     * onAttach(Activity) compare the existing wrapper against a new activity.
     */
    private void createComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new k_2(context, this);
            contextWrapped = ImageViews.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * Fills the fragment's injected fields from the Hilt component, only once.
     */
    public final void inject() {
        if (!injected) {
            // The flag is set before any provider is read, so if a provider throws, later attach
            // calls still skip injection.
            injected = true;
            ProviderFactory entryPoint =
                    (ProviderFactory) generatedComponent();
            // The casts require this fragment to be a ReferFragment and the component to be both a
            // ProviderFactory and a ServiceComponent; otherwise a ClassCastException is thrown.
            ReferFragment referFragment = (ReferFragment) this;
            ServiceComponent sc= (ServiceComponent) entryPoint;
            referFragment.navigationCallback=(Navigator)sc.retainedComponent.navigatorProvider.get();
            ActivityComponent2 appComponent= sc.appComponent;
            referFragment.uiDecorator= (ThemeManager) appComponent.themeManagerProvider.get();
            referFragment.eventBus= (EventBus) appComponent.eventBusProvider.get();
            referFragment.storageHelper= (SessionStore) appComponent.storageHelperProvider.get();
            referFragment.resourceManager= (AppResources) appComponent.resourceManagerProvider.get();
            referFragment.configDataManager= (TenantConfig) appComponent.configDataManagerProvider.get();
            // The presenter comes from deferredProvider37 on the component itself, not from
            // appComponent like the fields above.
            referFragment.presenter= (LoadingPresenter) sc.deferredProvider37.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check avoids taking the lock once the manager exists,
        // and the inner check stops two threads from each creating a g_2.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, the fragment reports null rather than building
        // a wrapper around a null base.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        createComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.createFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater into a new k_2 wrapping that inflater and this fragment.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 result = componentContext;
        // The check passes on the first attach, when there is no wrapper yet, or when g_2.c of the
        // wrapper is this same activity. Attaching to any other activity throws with the
        // retained-fragment message.
        Preconditions.checkState(result == null || g_2.c(result) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        createComponentContext();
        inject();
    }
}
