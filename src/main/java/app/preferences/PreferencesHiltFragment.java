/*
 * Hilt base for PreferencesFragment. It lazily creates a FragmentComponentManager, hands out a k_2
 * in place of the raw context and the inflater context, and fills eight dependency fields of the
 * fragment on attach. Both onAttach overloads build the context wrapper before injecting, and the
 * injected flag keeps injection to one run per instance. The Navigator and TipManager come from
 * retainedComponent, the view model from the component's viewModelProvider, and the rest from
 * appComponent.
 */
package app.preferences;

import app.util.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import org.greenrobot.eventbus.EventBus;

import app.checkin2.TipManager;

import app.checkout.handlers.SessionStore;

import app.sheet.PresenterFragment;
import app.sheet.ScopedViewModel;
import app.sheet.ActionDetailsHost;

import app.images.ImageViews;

import app.factory.ActivityComponent;
import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;

import app.startorder.ComponentOwner;

import app.navigation.Navigator;

import app.checks.StateChecks;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

import app.theme.ThemeManager;

import androidx.viewbinding.ViewBinding;

public abstract class PreferencesHiltFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends ViewBinding> extends PresenterFragment<V, T, VB> implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public k_2 contextWrapper;
    public boolean contextWrapperReady;
    public boolean injected = false;

    private void initContextWrapper() {
        // Only the first call creates the wrapper; contextWrapperReady keeps the
        // ImageViews.isHiltContext result for the raw context at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new k_2(super.getContext(), this);
            this.contextWrapperReady = ImageViews.isHiltContext(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The casts require the component to be both a PreferencesListener and a
            // ServiceComponent, and this instance to be a PreferencesFragment; a mismatch throws
            // ClassCastException.
            PreferencesListener componentHolder = (PreferencesListener) generatedComponent();
            PreferencesFragment preferencesFragment = (PreferencesFragment) this;
            ServiceComponent serviceComponent = (ServiceComponent) componentHolder;
            ActivityComponent activityComponent = serviceComponent.retainedComponent;
            // Each provider's get() is called only once per fragment, because the flag above stops
            // later attaches from re-injecting.
            preferencesFragment.navigationCallback = (Navigator) activityComponent.wrapperWithDependency.get();
            ActivityComponent2 appComponent = serviceComponent.appComponent;
            preferencesFragment.uiDecorator = (ThemeManager) appComponent.themeManager.get();
            preferencesFragment.eventBus = (EventBus) appComponent.eventBus.get();
            preferencesFragment.storageHelper = (SessionStore) appComponent.sessionStore.get();
            preferencesFragment.resourceManager = (AppResources) appComponent.appResources.get();
            preferencesFragment.configDataManager = (TenantConfig) appComponent.tenantConfig.get();
            preferencesFragment.presenter = (PreferencesViewModel) serviceComponent.viewModelProvider.get();
            preferencesFragment.tipManager = (TipManager) activityComponent.sessionHelper.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field publishes the manager across threads, and the
        // locked re-check keeps it to a single instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attachment unless the wrapper was already marked ready; after that,
        // the wrapper is returned in place of the base context.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get, as their context, a k_2 made from the original
        // inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 fragmentContextWrapper = this.contextWrapper;
        // Rejects attaching to an activity other than the one behind the existing wrapper, because
        // initContextWrapper would keep the old wrapper.
        StateChecks.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
