/*
 * Abstract base of TimeSlotPickerFragment that connects it to Hilt. It lazily creates one
 * FragmentComponentManager and hands out k_2 instances in place of the fragment's raw context and
 * inflater context. It also copies two dependencies into the subclass's fields. Both onAttach
 * overloads build the context wrapper first and then inject, and inject runs only once per
 * instance. The wrapper is created once and kept, which is why attaching to a different activity
 * fails the state check.
 */
package app.orderlist;

import app.util.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import app.images.ImageViews;

import app.factory.ActivityComponent2;
import app.factory.ServiceComponent;

import app.startorder.ComponentOwner;

import app.checks.StateChecks;

import app.sheet.BindingFragment;

import app.tenant.TenantConfig;

import app.theme.ThemeManager;

import androidx.viewbinding.ViewBinding;

public abstract class PreorderHiltFragment<VB extends ViewBinding> extends BindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public k_2 contextWrapper;
    public boolean contextWrapperReady;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager built on one thread visible
        // to others, and the second check under componentLock stops two threads from each creating
        // one.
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
        // Before attachment there is no base context, so null is returned unless the wrapper was
        // already marked ready; otherwise callers get the wrapper, not the raw context.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; contextWrapperReady keeps the
        // ImageViews.isHiltContext result for the raw context at that moment and is not updated
        // later.
        if (this.contextWrapper == null) {
            this.contextWrapper = new k_2(super.getContext(), this);
            this.contextWrapperReady = ImageViews.isHiltContext(super.getContext());
        }
    }

    public final void inject() {
        // The flag keeps injection to one run, since both onAttach overloads call it. The casts
        // require this instance to be a TimeSlotPickerFragment and the component to be a
        // ComponentHolder and a ServiceComponent; otherwise a ClassCastException is thrown.
        if (!this.injected) {
            this.injected = true;
            ComponentHolder componentHolder = (ComponentHolder) generatedComponent();
            TimeSlotPickerFragment timeSlotPickerFragment = (TimeSlotPickerFragment) this;
            ServiceComponent serviceComponent = (ServiceComponent) componentHolder;
            ActivityComponent2 appComponent = serviceComponent.appComponent;
            timeSlotPickerFragment.uiDecorator = (ThemeManager) appComponent.themeManager.get();
            timeSlotPickerFragment.presenter = (TenantConfig) appComponent.tenantConfig.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 fragmentContextWrapper = this.contextWrapper;
        // Compares the activity behind the existing wrapper with the new one, because
        // initContextWrapper would keep the old wrapper.
        StateChecks.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
