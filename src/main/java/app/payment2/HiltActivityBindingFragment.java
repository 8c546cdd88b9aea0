/*
 * Adds Hilt injection to a BaseFragment2 subclass and fills the fields of BarcodeDialogFragment.
 * inject casts this to BarcodeDialogFragment, so any other subclass would fail at that cast. On
 * attach, ensureContextWrapper wraps the host context once and inject then reads the providers
 * once; both are guarded, so repeated attaches do nothing new. The component manager is built
 * lazily under componentLock and is shared by every lookup, and getContext and onGetLayoutInflater
 * hand out k_2 wrappers built with this fragment.
 */
package app.payment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.checkin2.BrightnessController;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import dagger.hilt.internal.Preconditions;
import app.util.ViewUtils;
import org.greenrobot.eventbus.EventBus;
import app.factory.ActivityComponent;
import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.images.ImageViews;
import app.evrevan.GoogleWalletManager;
import app.sheet.BaseFragment2;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.theme.ThemeManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

public abstract class HiltActivityBindingFragment<VB extends ViewBinding> extends BaseFragment2<VB> implements GeneratedComponentManager {
    /**
     * Created once in ensureContextWrapper, then returned by getContext and compared with the
     * activity in onAttach(Activity).
     */
    public k_2 componentContext;
    /**
     * Holds the ImageViews.isHiltContext result for the base context, which lets getContext return
     * the wrapper even when super.getContext() is null.
     */
    public boolean componentContextInjected;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: threads that find the field already set skip the lock, and only
        // the first thread to pass the second check under componentLock creates the manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and the flag saved by
        // ensureContextWrapper is false; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.withHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same two steps as onAttach(Activity), which super.onAttach(context) may also run; each
        // step is guarded, so one attach still injects only once.
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new k_2 over the original inflater and this fragment, and the cloned
        // inflater gives inflated views that wrapper as their context.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it even if the base context
        // changes, which is why onAttach(Activity) checks the activity.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new k_2(context, this);
            this.componentContextInjected = ImageViews.isHiltContext(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Set before any provider lookup, so if a lookup or the ComponentActivity check
            // throws, a later attach will not retry the injection.
            this.injected = true;
            WalletFragmentEntryPoint entryPoint = (WalletFragmentEntryPoint) this.generatedComponent();
            BarcodeDialogFragment fragment = (BarcodeDialogFragment) this;
            ServiceComponent serviceComponent = (ServiceComponent) entryPoint;
            ActivityComponent2 appComponent = serviceComponent.appComponent;
            fragment.themeManager = (ThemeManager) appComponent.themeManagerProvider.get();
            ActivityComponent activityComponent = serviceComponent.retainedComponent;
            fragment.screenBrightnessManager = (BrightnessController) activityComponent.brightnessControllerProvider.get();
            fragment.offlineCheckInHelper = ActivityComponent.buildLocationHelper(activityComponent);
            Activity hostActivity = activityComponent.activity;
            // GoogleWalletManager needs a ComponentActivity; any other host stops injection here,
            // after themeManager, screenBrightnessManager and offlineCheckInHelper have already
            // been set.
            if (!(hostActivity instanceof ComponentActivity)) {
                String message = "Every Activity is expected to extend ComponentActivity".toString();
                throw new IllegalStateException(message);
            }
            ComponentActivity componentActivity = (ComponentActivity) hostActivity;
            TenantConfig tenantConfig = (TenantConfig) appComponent.tenantConfigProvider.get();
            EventBus eventBus = (EventBus) appComponent.eventBusProvider.get();
            PepperRepository pepperRepository = (PepperRepository) appComponent.pepperRepositoryProvider.get();
            AppResources appResources = (AppResources) appComponent.appResourcesProvider.get();
            SessionStore sessionStore = (SessionStore) appComponent.sessionStoreProvider.get();
            // Built new on each injection from the host activity and five app component providers,
            // rather than taken from a provider.
            fragment.googleWalletManager = new GoogleWalletManager(componentActivity, tenantConfig, eventBus, pepperRepository, appResources, sessionStore);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null on the first attach, so the check passes; on later attaches, the activity found
        // from the saved wrapper must be the one passed in.
        k_2 componentContext = this.componentContext;
        // A retained fragment would be re-attached to a different activity
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
