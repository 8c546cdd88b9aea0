package app.awards;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import app.checkin2.BrightnessController;
import app.checkin2.MarkdownTextRenderer;

import app.checkout.handlers.SessionStore;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import org.greenrobot.eventbus.EventBus;

import app.factory.ActivityComponent;
import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import app.navigation.Navigator;

import app.sheet.ActionDetailsHost;
import app.sheet.BaseDialogFragment;
import app.sheet.ScopedViewModel;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

import app.theme.ThemeManager;

import app.util.ViewUtils;

import app.images.ImageViews;

public abstract class HiltBaseFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends ViewBinding>
        extends BaseDialogFragment<V, T, VB> implements GeneratedComponentManager {

    // Lazily created Hilt component manager for this fragment
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();

    // Context wrapper handed out by getContext()
    public dagger.hilt.android.internal.managers.k_2 componentManager;

    // Ensures injection is performed once
    public boolean injected = false;

    // When set, getContext() returns the wrapper even while the host context is null
    public boolean contextInjected;

    /**
     * Lazily creates and returns the generated Hilt component for this fragment.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under the lock keeps two threads from each creating one.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    /**
     * Returns the Hilt context wrapper, or null when there is no host context
     * and the wrapper is not meant to outlive it.
     */
    @Override
    public final Context getContext() {
        // Without a host context, null is returned unless the host context was itself a Hilt
        // wrapper, in which case the wrapper stays usable after detach.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        // Calling getContext before onAttach still creates the wrapper, from whatever
        // super.getContext() returns at that moment.
        ensureComponentManager();
        return componentManager;
    }

    /**
     * Wrap the default ViewModelProvider.Factory with Hilt-aware logic.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models resolve through this factory, so the default one from the superclass is
        // passed through rather than replaced.
        return ViewUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Attaches Hilt context and injects the fragment if not already done.
     */
    @Override
    public final void onAttach(Context context) {
        // The superclass attach must run first so super.getContext() is set before the wrapper is
        // built from it.
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    /**
     * Clones the inflater into a Hilt context wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the Hilt wrapper as their context instead of the
        // bare host context.
        return inflater.cloneInContext(
                new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    /**
     * Injects the fields of RewardDetailsDialogFragment from the generated component.
     */
    public final void injectFragment() {
        // Both onAttach overloads call this, so the flag is set before any work to make the second
        // call a no-op.
        if (!injected) {
            injected = true;
            BasketItem basketItem = (BasketItem) generatedComponent();

            // This cast makes the base class usable only by RewardDetailsDialogFragment; any other
            // subclass throws ClassCastException here.
            RewardDetailsDialogFragment hiltFragment = ((RewardDetailsDialogFragment) this);
            ServiceComponent serviceComponent = ((ServiceComponent) basketItem);
            ActivityComponent activityComponent = serviceComponent.retainedComponent;
            ActivityComponent2 customComponent = serviceComponent.appComponent;
            // The navigator and session store are taken from their providers but never stored, so
            // only the providers' side effects remain.
            Navigator navigator = (Navigator) activityComponent.wrapperWithDependency.get();
            hiltFragment.uiDecorator = (ThemeManager) customComponent.themeManagerProvider.get();
            hiltFragment.eventBus = (EventBus) customComponent.eventBusProvider.get();
            SessionStore sessionStore = (SessionStore) customComponent.sessionStoreProvider.get();
            hiltFragment.resourceManager = (AppResources) customComponent.appResourcesProvider.get();
            hiltFragment.presenterRef((AwardsViewModel) serviceComponent.awardsViewModelProvider.get());
            hiltFragment.configDataManager = (TenantConfig) customComponent.tenantConfigProvider.get();
            hiltFragment.markdownFormatter = (MarkdownTextRenderer) customComponent.markdownRendererProvider.get();
            hiltFragment.offlineCheckInHelper = ActivityComponent.offlineCheckInHelper(activityComponent);
            hiltFragment.brightnessManager = (BrightnessController) activityComponent.observableBoolean2.get();
        }
    }

    /**
     * Ensures the HiltWrapperContext is set before any injection.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 componentManager = this.componentManager;
        // A second attach is allowed only to the same activity; attaching a retained fragment to a
        // new activity would leave the wrapper pointing at the old one.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureComponentManager();
        injectFragment();
    }

    /**
     * Lazily creates the context wrapper.
     */
    private void ensureComponentManager() {
        // The wrapper is built once, so it keeps the first host context even if the fragment is
        // later attached elsewhere.
        if (componentManager == null) {
            componentManager =
                    new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            this.contextInjected = ImageViews.isGetContextFixDisabled(super.getContext());
        }
    }
}
