/*
 * Gives UpdateRequiredDialogFragment, a DialogFragment, its Hilt injection. On attach the host
 * context is wrapped once, and then configDataManager is set from the app component's tenant
 * config provider. inject casts this to UpdateRequiredDialogFragment, so another subclass would
 * fail there. The component manager is created lazily and reused, and getContext and
 * onGetLayoutInflater hand out k_2 wrappers tied to this fragment.
 */
package app.payment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.util.ViewUtils;
import app.factory.ServiceComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.images.ImageViews;
import app.tenant.TenantConfig;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

public abstract class HiltFragmentBase extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager {
    public k_2 componentContext;
    public boolean componentContextInjected;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        // Builds the wrapper on the first call only and records ImageViews.isHiltContext for the
        // base context, which getContext relies on once that context is null.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new k_2(context, this);
            this.componentContextInjected = ImageViews.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null; the second check stops two
        // racing threads from each creating one.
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
        // With no base context and a false flag there is nothing to wrap, so null is returned
        // instead of building a wrapper.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a3.w_2.D(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            // Marked before the lookup, so later attaches skip injection even if the cast or the
            // provider call throws.
            this.injected = true;
            DialogEntryPoint entryPoint = (DialogEntryPoint) this.generatedComponent();
            ((UpdateRequiredDialogFragment) this).configDataManager = (TenantConfig) ((ServiceComponent) entryPoint).appComponent.tenantConfigProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) may also run onAttach(Activity); the guards in
        // ensureContextWrapper and inject make that second pass a no-op.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a re-attach, the activity reached from the first wrapper must match, because
        // ensureContextWrapper never rebuilds the wrapper.
        k_2 componentContext = this.componentContext;
        // A retained fragment would be re-attached to a different activity
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
