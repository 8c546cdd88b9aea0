/*
 * Base for a Hilt-injected fragment. The fragment's context and layout inflater are wrapped in k_2
 * instances bound to this fragment, and the g_2 component manager is created lazily and shared
 * through b(). On the first attach, the concrete OrderDetailFragment's fields are filled from the
 * fragment, activity and singleton components. Both onAttach overloads create the wrapper first
 * and then inject, and the injected flag keeps injection to a single run.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;

import app.checkout.handlers.SessionStore;

import app.factory.ActivityComponentImpl;
import app.factory.FragmentComponentImpl;
import app.factory.SingletonComponentImpl;

import org.greenrobot.eventbus.EventBus;

import app.util.ViewUtils;

import app.navigation.Navigator;

import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;

import app.theme.ThemeManager;

import app.images.ImageViews;

public abstract class HiltBaseFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends t1.a_2> extends BaseFragment3<V, T, VB> implements fi.b_2 {

    public dagger.hilt.android.internal.managers.k_2 fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless disableGetContextFix is set. Otherwise the
        // wrapper is created on first use and returned in place of the base context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureComponentManager();
            return fragmentComponentManager;
        }
    }

    private void ensureComponentManager() {
        // Created once; the flag is read from the base context at that same moment and not re-read
        // later.
        if (fragmentComponentManager == null) {
            fragmentComponentManager =
                    new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            disableGetContextFix = ImageViews.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a k_2 wrapper, so views it inflates get the wrapped context
        // instead of the plain host one.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 fcm = fragmentComponentManager;
        // The condition holds when no wrapper exists yet or the existing one was made for this
        // same activity. The message describes the failing case of a fragment re-attached
        // elsewhere.
        yi.f_2.r(fcm == null
                || dagger.hilt.android.internal.managers.g_2.c(fcm) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    // Fills the dependencies of the concrete fragment once, from the generated components
    public final void injectIfNeeded() {
        // The flag is set before the fields are filled, so a second attach skips injection.
        if (!injected) {
            injected = true;
            // These casts require b() to return a FragmentComponentImpl and the concrete fragment
            // to be OrderDetailFragment; any other subclass fails here with ClassCastException.
            OrderDetailFragmentInjector injector = (OrderDetailFragmentInjector) b();
            OrderDetailFragment orderDetailFragment = (OrderDetailFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            // Navigator and loading manager come from the activity component, the presenter from
            // the fragment component, and the rest from the singleton component.
            orderDetailFragment.navigationCallback = (Navigator) activityComponent.navigatorProvider.get();
            SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            orderDetailFragment.uiDecorator = (ThemeManager) singletonComponent.themeManagerProvider.get();
            orderDetailFragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            orderDetailFragment.storageHelper = (SessionStore) singletonComponent.storageHelperProvider.get();
            orderDetailFragment.resourceManager = (AppResources) singletonComponent.resourceManagerProvider.get();
            orderDetailFragment.configDataManager = (TenantConfig) singletonComponent.configDataManagerProvider.get();
            orderDetailFragment.presenter = (ScreenViewModel) fragmentComponent.screenViewModelProvider.get();
            orderDetailFragment.loadingManager = (ProgressDialogs) activityComponent.loadingManagerProvider.get();
        }
    }

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under componentLock stops two threads each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
