/*
 * Abstract base for the locations filters dialog that connects it to Hilt injection and owns its
 * view subscriptions. The component manager is created lazily and only once. The fragment's
 * context and layout inflater are replaced by a Hilt context wrapper. On attach, the dialog's
 * themeManager is filled from the application component, once. Subscriptions added during the
 * view's lifetime are cleared when the view is destroyed.
 */
package app.zenvafen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.factory.ServiceComponent;
import components.ComponentProvider;
import app.checks.StateChecks;
import app.images.ImageViews;
import app.sheet.BaseFragment2;
import app.theme.ThemeManager;
import io.reactivex.disposables.CompositeDisposable;
import app.util.ViewUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class LocationFilterBaseFragment<VB extends ViewBinding> extends BaseFragment2<VB> implements ComponentProvider {
    /**
     * Lock used for the double-checked creation of generatedComponentManager.
     */
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from ImageViews.isGetContextFixDisabled. When true, getContext keeps returning the
     * wrapper even after the base context has gone.
     */
    public boolean contextInitialized;
    /**
     * Guards injectOnce, so the theme manager is assigned only on the first attach.
     */
    public boolean injected = false;

    /**
     * volatile so that a thread taking the unlocked fast path sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    /** Subscriptions of the dialog's views; cleared with the view. */
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        // clear disposes the current subscriptions but leaves the container usable by the next
        // view.
        subscriptions.clear();
        super.onDestroyView();
    }

    /** The theme styler (the base's themeManager, under the name the filters dialog uses). */
    public final ThemeManager getStyler() {
        return getThemeManager();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids taking the lock once the manager
        // exists, and the second check stops two threads from both creating one.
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
        // Returns null only when there is no base context and the flag above is off; otherwise it
        // returns the Hilt wrapper, never the raw context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the Hilt wrapper gives views inflated by this fragment the
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Created only on the first call; later calls and re-attaches reuse the same wrapper.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = ImageViews.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // Takes the theme manager from the application component's provider and stores it in
            // the dialog's themeManager field.
            LocationsFiltersDialogInjector component = (LocationsFiltersDialogInjector) generatedComponent();
            ((LocationsFiltersDialog) this).themeManager = (ThemeManager) ((ServiceComponent) component).appComponent.themeManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // If a wrapper already exists, the activity it wraps must be the one being attached;
        // otherwise checkState fails with the message given.
        StateChecks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }
}
