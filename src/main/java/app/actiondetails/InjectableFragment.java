/*
 * Base fragment that wraps the host context, hands out a lazily built component object, and fills
 * the dependency fields of an ActionDetailsFragment. Either onAttach overload first makes the
 * context wrapper and then runs injectMembers. injectMembers reads b() and copies provider values
 * into fields declared on BaseFragment3, and the injected flag limits this to one pass per
 * instance. getContext returns the wrapper rather than the parent's context. The component manager
 * is created under componentLock so that concurrent callers of b() share one instance.
 */
package app.actiondetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;
import app.navigation.Navigator;
import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;
import app.checkout.handlers.SessionStore;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.theme.ThemeManager;

import androidx.viewbinding.ViewBinding;

public abstract class InjectableFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends ViewBinding>
        extends BaseFragment3<V, T, VB>
        implements fi.b_2 {

    /**
     * Built from the parent fragment's context the first time ensureContextWrapper finds it null,
     * and reused after that.
     */
    public dagger.hilt.android.internal.managers.k_2 contextWrapper;
    /**
     * Volatile, so the double-checked creation in b() publishes a fully constructed instance to
     * every thread.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds s5.o0_2.D of the parent context, taken once when the wrapper is made; getContext uses
     * it to decide whether to return null.
     */
    public boolean contextAvailable;
    /**
     * Set before any dependency is resolved, so a second onAttach skips injection; if resolution
     * throws, the flag stays set and no later attach retries.
     */
    public boolean injected = false;

    // Hilt
    @Override
    public final void onAttach(Context context) {
        // The parent attach runs first so that super.getContext() is available when the wrapper is
        // built from it.
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet, or when g_2.c of the existing wrapper is
        // this same activity; a second attach to a different activity fails it.
        yi.f_2.r(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the parent inflater's settings but reports a new k_2, built from that
        // inflater and this fragment, as its context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            // Evaluated only together with the wrapper, so a later change in the parent context
            // does not update it.
            contextAvailable = s5.o0_2.D(super.getContext());
        }
    }

    @Override
    public final Object b() {
        // The unlocked read skips the lock once the manager exists; the second read inside the
        // lock stops two threads that both saw null from each building one.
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
    public final Context getContext() {
        // Null is returned only when the parent has no context and contextAvailable is false; once
        // contextAvailable is true, the stored wrapper is returned even after the parent context
        // becomes null.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without an explicit factory are created through whatever a3.w_2.D
        // builds from this fragment and the parent's default factory.
        return a3.w_2.D(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects the fragment's dependencies once.
     */
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // The object from b() must also be a ServiceComponent, and this instance must be an
            // ActionDetailsFragment, or these casts throw ClassCastException.
            ActionDetailsListener fragmentComponentManager = (ActionDetailsListener) b();
            BaseFragment3 fragment = (ActionDetailsFragment) this;
            ServiceComponent serviceComponent = (ServiceComponent) fragmentComponentManager;
            // Navigation comes from the retained component; the fields below come from the
            // activity-level appComponent, each read once at injection time.
            fragment.navigationCallback = (Navigator) serviceComponent.retainedComponent.lazyNav.get();
            ActivityComponent2 activityComponent = serviceComponent.appComponent;
            fragment.uiDecorator = (ThemeManager) activityComponent.themeManager.get();
            fragment.eventBus = (EventBus) activityComponent.eventBus.get();
            fragment.storageHelper = (SessionStore) activityComponent.storageHelper.get();
            fragment.resourceManager = (AppResources) activityComponent.resourceManager.get();
            fragment.configDataManager = (TenantConfig) activityComponent.configDataManager.get();
            fragment.presenter = (RewardsViewModel) serviceComponent.layoutsManager.get();
        }
    }
}
