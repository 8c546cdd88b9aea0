/*
 * Adds Hilt injection to BaseFragment for the start-order dialog. It returns itself as the view
 * contract and its class name as the screen name, and it routes setupViews to an overridable
 * setUpListeners. On attach it wraps its context in a k_2 and fills a StartOrderInputDialog's
 * theme, event bus, resources, navigator, tenant config and presenter from the generated
 * component. Both onAttach overloads build the component context before calling inject, and the
 * injected flag allows only one pass. The g_2 is created lazily under componentLock.
 */
package app.startorder;

import app.util.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import org.greenrobot.eventbus.EventBus;

import app.checkout.handlers.SessionStore;

import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;

import app.navigation.Navigator;

import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment;
import app.sheet.ScopedViewModel;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

import dagger.hilt.internal.GeneratedComponentManager;

import app.theme.ThemeManager;

import app.images.ImageViews;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseDialogFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends t1.a_2>
        extends BaseFragment<V, T, VB>
        implements GeneratedComponentManager {
    /** The screen contract the presenter is given: the dialog itself. */
    @Override
    @SuppressWarnings("unchecked")
    public V getViewContract() {
        // After erasure this cast checks only against ActionDetailsHost, the bound of V, so a
        // subclass must implement that type or this line throws.
        return (V) this;
    }

    /** The dialog's name (its class name). */
    @Override
    public String getScreenName() {
        // getClass resolves to the runtime subclass, so a StartOrderInputDialog reports
        // "StartOrderInputDialog", not this base class's name.
        return getClass().getSimpleName();
    }

    /** Binds the views' listeners and state once the view exists. */
    @Override
    public void setupViews() {
        setUpListeners();
    }

    /** Sets the views' listeners and state; the dialogs override it. */
    public void setUpListeners() {
    }

    /** Logs an error of the dialog's streams with its stack trace. */
    public final void logErrorStackSecond(Throwable error) {
        // The tag is the subclass's simple name. The message is the same for every error, so the
        // stack trace is what tells failures apart.
        android.util.Log.e(getClass().getSimpleName(), "Start order failed", error);
    }

    /** The theme styling of the dialog's views (the injected uiDecorator). */
    public final ThemeManager getViewHelper() {
        return themeManager();
    }

    public k_2 componentContext;
    /**
     * Set from ImageViews.isContextFixDisabled when the wrapper is built. When true, getContext
     * returns the wrapper even after the base context is gone.
     */
    public boolean contextWrapped;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one pass even though both onAttach overloads call inject.
     */
    public boolean injected = false;

    private void createComponentContext() {
        // Only the first call builds the wrapper, so onAttach(Activity) can compare it with a
        // later activity.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new k_2(context, this);
            contextWrapped = ImageViews.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the outer check skip the lock after
        // creation, and the inner check prevents a second g_2.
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
        // With no base context and the flag false, the dialog returns null instead of wrapping a
        // null base.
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
        // Each call clones the inflater into a new k_2 wrapping that inflater and this dialog.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    /**
     * Fills the dialog's injected fields from the Hilt component, only once.
     */
    public final void inject() {
        if (!injected) {
            // The flag is set before any provider is read, so a provider that throws does not
            // cause injection to be retried on a later attach.
            injected = true;
            ComponentOwner entryPoint =
                    (ComponentOwner) generatedComponent();
            // The casts require this to be a StartOrderInputDialog and the component to be both a
            // ComponentOwner and a ServiceComponent.
            StartOrderInputDialog dialog = (StartOrderInputDialog) this;
            ServiceComponent componentOwnerImpl = (ServiceComponent) entryPoint;
            ActivityComponent2 appComponent=componentOwnerImpl.appComponent;
            dialog.uiDecorator=(ThemeManager)appComponent.themeManagerProvider.get();
            dialog.eventBus=(EventBus)appComponent.eventBusProvider.get();
            SessionStore storageHelper=(SessionStore)appComponent.storageHelperProvider.get();
            dialog.resourceManager=(AppResources)appComponent.resourceManagerProvider.get();
            // The navigator comes from retainedComponent and is set through setNavigationCallback,
            // unlike the fields assigned directly.
            dialog.setNavigationCallback((Navigator)componentOwnerImpl.retainedComponent.navigatorProvider.get());
            dialog.configDataManager=(TenantConfig)appComponent.configDataManagerProvider.get();
            // The presenter comes from deferredProvider49 on the component itself, not from
            // appComponent.
            dialog.presenter=(StartOrderInputDialogPresenter)componentOwnerImpl.deferredProvider49.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 result = componentContext;
        // The check passes when there is no wrapper yet, or when g_2.c of the wrapper is this
        // activity. A different activity throws with the retained-fragment message.
        Preconditions.checkState(result == null || g_2.c(result) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        createComponentContext();
        inject();
    }

}
