/*
 * Supplies dependency injection for the localization debug dialog. A lazily created
 * FragmentComponentManager provides the component, and each onAttach variant wraps the attached
 * context in a k_2 and then injects. getContext and onGetLayoutInflater hand out k_2 wrappers in
 * place of the superclass context. getDefaultViewModelProviderFactory routes through ViewUtils.
 * The injected flag keeps injection to one run however many attach callbacks fire.
 */
package app.debug.localization;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.factory.ServiceComponent;
import app.sheet.BaseFragment2;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import app.images.ImageViews;

import app.theme.ThemeManager;

import app.util.ViewUtils;

public abstract class BaseInjectDialogFragment<VB extends ViewBinding> extends DebugDialogBase<VB> implements GeneratedComponentManager {
    /**
     * Wrapper around the superclass context, built on first need by ensureContextWrapper and
     * reused afterwards.
     */
    public k_2 contextWrapper;
    /**
     * Read from ImageViews.isGetContextFixDisabled when the wrapper is made; when true, getContext
     * returns the wrapper even if the superclass has no context.
     */
    public boolean usesBaseContext;
    /**
     * volatile so the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component lookup in injectFragment, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner one stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the superclass has no context, unless usesBaseContext was set;
        // otherwise the wrapper, created on first use.
        if (super.getContext() == null && !this.usesBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to ViewUtils.getFragmentFactory and returns the factory it
        // builds.
        return ViewUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for the dialog get a k_2 made from this inflater and fragment as their
        // context.
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    /**
     * Sets both fields together and only on the first call; later calls keep the first wrapper
     * even if the superclass context changes.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new k_2(super.getContext(), this);
            this.usesBaseContext = ImageViews.isGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the dialog's dependencies from the component, only once
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Works only when the concrete class is DebugLocalizationDialog and the component
            // implements both LocalizationListener and ServiceComponent; otherwise a cast throws
            // ClassCastException.
            LocalizationListener injector = (LocalizationListener) generatedComponent();
            ((DebugLocalizationDialog) this).themeManager = (ThemeManager) ((ServiceComponent) injector).appComponent.themeManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach passes only if no wrapper exists yet or it wraps this same activity; a
        // different activity fails the state check.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
