/*
 * Base fragment for the pre-order screens that sets up Hilt injection. It lazily builds a
 * component holder, wraps the fragment's context and layout inflater, and fills the fragment's
 * fields from the component when it attaches. Both onAttach overloads run ensureComponentManager
 * and then inject, and the injected flag keeps injection to one pass. View subscriptions live in
 * disposables and are cleared with the view.
 */
package ui.preorder;

import a3.w_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import app.basket.BaseProductFragment;
import app.basket.PreorderPresenter;
import app.basket.PreorderView;

import app.checkout.handlers.SessionStore;

import app.factory.ActivityComponent2;
import app.factory.FragmentComponentImpl;

import app.navigation.Navigator;

import app.sheet.BaseFragment3;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

import app.theme.ThemeManager;

import s5.o0_2;

public abstract class HiltMvpFragment<View extends PreorderView, Presenter extends PreorderPresenter, VB extends t1.a_2> extends BaseProductFragment<View, Presenter, VB> implements fi.b_2 {
    /**
     * volatile lets the double-checked creation in b() publish the finished instance to other
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public boolean componentAttached;
    public final Object componentLock = new Object();
    /**
     * Guards inject so fields and presenter are set only once, even when both onAttach overloads
     * run.
     */
    public boolean injected = false;

    /**
     * Uses super.getContext() because this class's getContext returns the wrapper and calls this
     * method, which would recurse.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new dagger.hilt.android.internal.managers.k_2(context, this);
            this.componentAttached = o0_2.D(super.getContext());
        }
    }

    /**
     * Requires that this instance is a PreOrderMenuSearchFragment and that b() yields a
     * FragmentComponentImpl; the navigator comes from the activity component, the other fields
     * from the app component, and the presenter is set last.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            PreorderUiListener injector = (PreorderUiListener) b();
            BaseFragment3 fragment = (PreOrderMenuSearchFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            fragment.navigationCallback = (Navigator) component.activityComponent.navigationCallbackProvider.get();
            app.factory.SingletonComponentImpl appComponent = component.appComponent;
            fragment.uiDecorator = (ThemeManager) appComponent.themeManagerProvider.get();
            fragment.eventBus = (EventBus) appComponent.eventBusProvider.get();
            fragment.storageHelper = (SessionStore) appComponent.storageHelperProvider.get();
            fragment.resourceManager = (AppResources) appComponent.resourceManagerProvider.get();
            fragment.configDataManager = (TenantConfig) appComponent.configDataManagerProvider.get();
            fragment.presenterRef((PreOrderPresenter) component.searchPresenterProvider.get());
        }
    }

    @Override
    public final Object b() {
        // The first check skips the lock once the holder exists; the second, inside the lock,
        // stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentManager.b();
    }

    @Override
    public final Context getContext() {
        // Returns null before attachment unless componentAttached is set; otherwise it creates the
        // wrapper if needed and returns it in place of the plain context.
        if (super.getContext() == null && !this.componentAttached) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w_2.D(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto the wrapper gives every view this fragment inflates the
        // wrapped context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.componentManager;
        // The condition holds on the first attach, when no wrapper exists yet, or when g_2.c of
        // the existing wrapper is this same activity.
        yi.f_2.r(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    /** Subscriptions of the screen's views; cleared when the view is destroyed. */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /** The tenant settings that format the screen's prices. */
    public final TenantConfig viewContext() {
        return getConfigDataManager();
    }

    /** The context the screen is hosted in. */
    public final Context hostContext() {
        return requireContext();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, not dispose, so the same CompositeDisposable still accepts subscriptions when the
        // view is created again.
        disposables.clear();
    }
}
