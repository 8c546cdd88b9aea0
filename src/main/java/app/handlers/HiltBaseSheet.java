/*
 * Provides Hilt injection for PhysicalStampAwardDialog on top of BaseDialogFragment. Either
 * onAttach overload first creates a k_2 wrapper around the base context and then fills the
 * dialog's fields once from the generated component. getContext and onGetLayoutInflater hand out
 * k_2 wrappers rather than the plain context and inflater. The component manager is created lazily
 * under componentLock. injectMembers casts this to PhysicalStampAwardDialog, so that is the only
 * subclass it serves.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.handlers.SessionStore;
import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;
import app.navigation.Navigator;
import app.sheet.ActionDetailsHost;
import app.sheet.BaseDialogFragment;
import app.sheet.ScopedViewModel;

import app.tenant.AppResources;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import org.greenrobot.eventbus.EventBus;

import app.images.ImageViews;

import app.theme.ThemeManager;

import app.util.ViewUtils;

public abstract class HiltBaseSheet<
        V extends ActionDetailsHost, T extends ScopedViewModel, VB extends ViewBinding>
        extends BaseDialogFragment<V, T, VB> implements GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper and then returned by every non-null getContext call.
     */
    public k_2 componentManager;
    /**
     * Set from ImageViews.isTablet on the base context when the wrapper is made; getContext
     * returns null only when this is false and the base context is null.
     */
    public boolean hasInjectedContext;
    public boolean injected = false;

    /**
     * Volatile so that a manager published inside the lock is seen fully built by threads that
     * read it without locking.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    private void ensureContextWrapper() {
        if (componentManager == null) {
            componentManager = new k_2(super.getContext(), this);
            hasInjectedContext = ImageViews.isTablet(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The wrapper is made only once, so a base context that changes later is not re-wrapped.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        ensureContextWrapper();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels come from the base factory as wrapped by ViewUtils.wrapViewModelFactory.
        return ViewUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Context wrapping comes before injection in both onAttach overloads.
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a k_2 built from that inflater, so views inflated for this
        // sheet get the wrapper as their context.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    public final void injectMembers() {
        // Both onAttach overloads can run, and the flag limits injection to the first call.
        if (!injected) {
            injected = true;
            PhysicalStampAwardDialogInjector injector = (PhysicalStampAwardDialogInjector) generatedComponent();
            final PhysicalStampAwardDialog castSelf = (PhysicalStampAwardDialog) this;
            // The injector is the ServiceComponent whose providers are read below.
            ServiceComponent newHero = (ServiceComponent) injector;
            // the navigator and session store are resolved but not kept by this sheet
            Navigator navigator = (Navigator) newHero.retainedComponent.navigatorProvider.get();

            ActivityComponent2 serviceCom = newHero.appComponent;
            castSelf.uiDecorator = (ThemeManager) serviceCom.themeManagerProvider.get();
            castSelf.eventBus = (EventBus) serviceCom.eventBusProvider.get();
            SessionStore sessionStore = (SessionStore) serviceCom.sessionStoreProvider.get();
            castSelf.resourceManager = (AppResources) serviceCom.appResourcesProvider.get();
            // The presenter comes from the addressStore provider and is cast to PointsViewModel.
            castSelf.presenter = (PointsViewModel) newHero.addressStore.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        k_2 wrapper = componentManager;
        // A repeat attach must target the activity found behind the existing wrapper; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectMembers();
    }
}
