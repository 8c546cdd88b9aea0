/*
 * Gives a sign-up dialog fragment dependency injection through a lazily built
 * FragmentComponentManager. Either onAttach overload first builds a k_2 from the base context and
 * this fragment, then calls injectFragment, which runs its body only once. injectFragment casts
 * the component to ServiceComponent and this to DobEnrollmentDialog, then fills that dialog's
 * theme manager, event bus, resources and presenter fields from providers. Once attached,
 * getContext returns the k_2 instead of the base context, and onGetLayoutInflater clones the
 * inflater with a new k_2, so inflated views see that context too. The component manager, the k_2
 * and the injected flag persist for the fragment's lifetime.
 */
package app.lambdas;

import app.util.ViewUtils;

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

import components.ComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import org.greenrobot.eventbus.EventBus;

import app.theme.ThemeManager;

import app.images.ImageViews;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

public abstract class BaseSignUpFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends ViewBinding>
        extends BaseDialogFragment<V, T, VB> implements ComponentManager {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once by ensureComponentManager. getContext returns it, and onAttach(Activity) uses it
     * to check that a second attach goes to the same activity.
     */
    public k_2 componentContext;
    /**
     * Read from ImageViews.isGetContextFixDisabled when the k_2 is built. When true, getContext
     * still builds and returns the k_2 even while super.getContext() is null.
     */
    public boolean contextInjected;
    public final Object componentLock = new Object();
    /**
     * Set before any field is filled, so the second onAttach call, or a later one, skips
     * injection.
     */
    public boolean injected = false;

    /**
     * Only the first call builds anything. Later calls keep the k_2 made from whatever context was
     * current then.
     */
    private void ensureComponentManager() {
        if (componentContext == null) {
            componentContext = new k_2(super.getContext(), this);
            contextInjected = ImageViews.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the common path reads the volatile field without locking, and
        // the second check inside the lock stops two threads from each creating a manager.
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
    public final Context getContext() {
        // With no attached context and the flag false, returns null instead of building a k_2
        // around a null base.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the parent inflater with a fresh k_2, so views inflated by this
        // fragment get that context rather than the plain one.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    /**
     * Fills the subclass's fields from the generated component. Both onAttach overloads call it
     * after ensureComponentManager, and the flag makes every call after the first do nothing.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            LambdaListener component = (LambdaListener) generatedComponent();
            DobEnrollmentDialog dialog = (DobEnrollmentDialog) this;
            ServiceComponent serviceComponent = (ServiceComponent) component;
            Navigator navigator = (Navigator) serviceComponent.retainedComponent.navigatorProvider.get();
            ActivityComponent2 activityComponent = serviceComponent.appComponent;
            dialog.uiDecorator = (ThemeManager) activityComponent.themeManagerProvider.get();
            dialog.eventBus = (EventBus) activityComponent.eventBusProvider.get();
            SessionStore sessionStore = (SessionStore) activityComponent.sessionStoreProvider.get();
            dialog.resourceManager = (AppResources) activityComponent.appResourcesProvider.get();
            // The presenter comes from the provider named phoneNumberUtil on the service component
            // and is cast to SignUpViewModel.
            dialog.presenter = (SignUpViewModel) serviceComponent.phoneNumberUtil.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a new activity would still hold the old k_2. The check
        // throws unless no k_2 exists yet or its activity is the one now attaching.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
