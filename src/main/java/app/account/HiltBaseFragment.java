package app.account;

import app.util.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import dagger.hilt.internal.GeneratedComponentManager;

import app.checkin2.AvatarPicker;

import app.checkout.handlers.SessionStore;

import app.navigation.Navigator;

import app.theme.ThemeManager;

import app.factory.SingletonComponentImpl;
import app.factory.FragmentComponentImpl;

import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

import app.images.ImageViews;

import androidx.viewbinding.ViewBinding;

import yi.f_2;

/** The account screen's injecting base (Hilt's generated base of AccountFragment), as the other screens' bases. */
public abstract class HiltBaseFragment<V extends ActionDetailsHost, T extends ScopedViewModel, VB extends ViewBinding>
        extends BaseFragment3<V, T, VB>
        implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked lazy creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    public dagger.hilt.android.internal.managers.k_2 contextWrapper;
    public boolean hasBaseContext;
    public boolean injected = false;

    public HiltBaseFragment() {
        super();
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            hasBaseContext = ImageViews.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 wrapper = contextWrapper;
        // The wrapper binds to the first activity; a second attach with another activity means the
        // fragment was retained, which is not supported.
        f_2.r(
                wrapper == null || dagger.hilt.android.internal.managers.g_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the context workaround flag is set, in which case the
        // wrapper is built anyway.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment, so view-level injection resolves
        // against it.
        return baseLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(baseLayoutInflater, this));
    }

    public final void inject() {
        // The flag makes injection run once even though both onAttach overloads call it.
        if (!injected) {
            injected = true;
            AccountListener injector = (AccountListener) generatedComponent();
            AccountFragment accountFragment = (AccountFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            accountFragment.navigationCallback = (Navigator) component.activityComponent.navigatorProvider.get();
            SingletonComponentImpl appComponent = component.appComponent;
            accountFragment.uiDecorator = (ThemeManager) appComponent.themeManagerProvider.get();
            accountFragment.eventBus = (EventBus) appComponent.eventBusProvider.get();
            accountFragment.storageHelper = (SessionStore) appComponent.sessionStoreProvider.get();
            accountFragment.configDataManager = (TenantConfig) appComponent.tenantConfigProvider.get();
            accountFragment.resourceManager = (AppResources) appComponent.appResourcesProvider.get();
            accountFragment.presenter = (AccountViewModel) ((app.factory.ServiceComponent) injector).provider16.get();
            accountFragment.avatarManager = (AvatarPicker) component.activityComponent.avatarPickerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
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
