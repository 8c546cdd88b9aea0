/*
 * Injects a NativeFragment's fields through Hilt and has the fragment hand out a k_2 context built
 * from the host context and itself. Attaching runs two guarded steps in order: build that k_2
 * once, then inject once. The FragmentComponentManager is created lazily under componentLock and
 * shared by every generatedComponent call, including the one injection makes.
 */
package app.base;

import t1.a_2;
import app.checks.StateChecks;
import app.util.ViewUtils;
import app.checkin2.MarkdownTextRenderer;
import app.checkout.handlers.SessionStore;
import app.factory.FragmentComponentImpl;
import org.greenrobot.eventbus.EventBus;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.navigation.Navigator;
import app.sheet.ActionDetailsHost;
import app.sheet.BaseFragment3;
import app.sheet.ScopedViewModel;
import app.images.ImageViews;
import app.theme.ThemeManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

public abstract class HiltBaseFragment<V, T extends ScopedViewModel, VB extends a_2>
        extends BaseFragment3<V, T, VB>
        implements GeneratedComponentManager {

    public k_2 contextWrapper;

    /**
     * Read from ImageViews.isContextFixDisabled when the k_2 is built; when true, getContext keeps
     * returning that k_2 after super.getContext() turns null.
     */
    public boolean contextChecked;

    /**
     * Volatile so the unlocked null test in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads call injectFragment; this flag lets only the first call set fields.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // contextChecked becomes true only after contextWrapper is assigned, so the else branch
        // never builds a k_2 from a null host context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new k_2(super.getContext(), this);
            contextChecked = ImageViews.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;

            NativeFragmentInjector component = (NativeFragmentInjector) generatedComponent();
            // Only NativeFragment and its subclasses can extend this class; any other subclass
            // fails this cast on attach.
            NativeFragment fragment = (NativeFragment)this;

            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            fragment.navigationCallback = (Navigator) fragmentComponent.activityComponent.navigationCallbackProvider.get();
            fragment.uiDecorator = (ThemeManager) fragmentComponent.singletonComponent.uiDecoratorProvider.get();
            fragment.eventBus = (EventBus) fragmentComponent.singletonComponent.eventBusProvider.get();
            fragment.storageHelper = (SessionStore) fragmentComponent.singletonComponent.storageHelperProvider.get();
            fragment.resourceManager = (AppResources) fragmentComponent.singletonComponent.appResourcesProvider.get();
            fragment.configDataManager = (TenantConfig) fragmentComponent.singletonComponent.configDataManagerProvider.get();
            fragment.presenter = (DefaultViewModel) fragmentComponent.defaultViewModelProvider.get();
            // DoubleCheck.lazy defers the provider call to first use and caches its result.
            fragment.viewModelFactory = DoubleCheck.lazy(fragmentComponent.singletonComponent.viewModelFactoryProvider);
            fragment.markdownManager = (MarkdownTextRenderer) fragmentComponent.singletonComponent.markdownManagerProvider.get();
            fragment.urlWrapManager = fragmentComponent.singletonComponent.urlWrapManager;
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips the lock once a manager exists; the inner one stops two threads
        // that both saw null from creating two.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext leaves the parent inflater unchanged; only views inflated through the
        // copy get the k_2.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach passes because no k_2 exists yet. On a later attach the activity found
        // from the k_2 must be the one just passed: attach to A, then B, and findActivity yields
        // A, so the check fails.
        Context baseContext = contextWrapper == null
                ? null
                : FragmentComponentManager.findActivity(contextWrapper);
        StateChecks.checkState(contextWrapper == null || baseContext == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContextWrapper();
        injectFragment();
    }
}
