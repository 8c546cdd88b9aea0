/*
 * Generic base for a Hilt fragment that lazily builds componentManager, hands out the fragment's
 * context through a wrapper, and injects dependencies into SignUpFragment fields. Either onAttach
 * overload first makes sure the context wrapper exists and then runs injectMembers, which pulls
 * each dependency from the activity, singleton or fragment component reached through
 * generatedComponent. The injected flag and the null checks keep these steps to once per instance
 * even when attach happens more than once.
 */
package app.signup2;

import app.checkin2.GdprLinkFormatter;
import app.checkout.handlers.SessionStore;
import app.factory.ActivityComponentImpl;
import app.factory.FragmentComponentImpl;
import app.factory.SingletonComponentImpl;
import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.TenantConfig;

import app.util.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import org.greenrobot.eventbus.EventBus;

import dagger.hilt.internal.GeneratedComponentManager;

import app.navigation.Navigator;

import app.theme.ThemeManager;

import app.images.ImageViews;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

public abstract class BaseFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends ViewBinding> extends BaseFragment3<V, T, VB> implements GeneratedComponentManager {
    /**
     * volatile lets the double-checked locking in generatedComponent publish the fully built
     * object to other threads.
     */
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public k_2 contextWrapper;
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again under componentLock, so concurrent first calls
        // build only one instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    /**
     * Builds the wrapper only once from the base fragment's context and stores
     * ImageViews.isGetContextFixDisabled for that context in contextInjected, which getContext
     * reads.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new k_2(super.getContext(), this);
            this.contextInjected = ImageViews.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextInjected is set; otherwise it always hands out
        // the wrapper, never the raw base context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Field injection of the sign-up fragment from its generated component.
    public final void injectMembers() {
        // The flag stops the two onAttach overloads and repeated attaches from injecting twice;
        // the casts require this to be a SignUpFragment and the component to be a
        // FragmentComponentImpl.
        if (!this.injected) {
            this.injected = true;
            SignUpFragment_GeneratedInjector injector = (SignUpFragment_GeneratedInjector) this.generatedComponent();
            SignUpFragment fragment = (SignUpFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            fragment.navigationCallback = (Navigator) activityComponent.navigatorProvider.get();
            SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            fragment.uiDecorator = (ThemeManager) singletonComponent.themeManagerProvider.get();
            fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            fragment.storageHelper = (SessionStore) singletonComponent.sessionStoreProvider.get();
            fragment.resourceManager = (AppResources) singletonComponent.appResourcesProvider.get();
            fragment.configDataManager = (TenantConfig) singletonComponent.tenantConfigProvider.get();
            fragment.presenter = (SignUpPresenter) fragmentComponent.signUpPresenterProvider.get();
            fragment.termsTextHelper = (GdprLinkFormatter) activityComponent.gdprLinkFormatterProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 wrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists, or when g_2.c of the existing
        // wrapper is this same activity; any other activity fails with the message shown.
        Preconditions.checkState(wrapper == null || g_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the parent inflater around a new k_2 made from it and this fragment,
        // instead of reusing contextWrapper.
        return superLayoutInflater.cloneInContext(new k_2(superLayoutInflater, this));
    }
}
