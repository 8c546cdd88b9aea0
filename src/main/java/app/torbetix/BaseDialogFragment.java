/*
 * Bottom sheet dialog base that sets up its dependency component when it attaches and injects a
 * theme decorator into the card dialog subclass. onAttach first creates componentManager from the
 * host context. It then calls injectMembers, which reads the decorator from the component that b()
 * builds lazily under a lock. getContext and the layout inflater hand out k_2 wrappers instead of
 * the raw host context. onAttach(Activity) also checks that a repeated attach comes from the same
 * activity.
 */
package app.torbetix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.k_2;

import app.theme.ThemeManager;

import app.images.ImageViews;

import app.factory.FragmentComponentImpl;

import app.util.ViewUtils;

public abstract class BaseDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements fi.b_2 {
    public k_2 componentManager;
    public boolean componentReady;
    /**
     * Built at most once by b() under componentLock. Because the field is volatile, a thread that
     * reads it as non-null also sees the finished object.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponent.b();
    }

    @Override
    public final Context getContext() {
        // Before attach there is neither a host context nor a manager, so null is returned. Once
        // componentReady is true, the manager is returned even if the host context is gone.
        if (super.getContext() == null && !componentReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call does any work. Later calls keep that first manager and the
     * componentReady value computed from the context at that time.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new k_2(super.getContext(), this);
            componentReady = ImageViews.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            // The flag is set before the lookups, so a later attach never runs injection again.
            injected = true;
            // b() must return the generated injector and this must be a
            // TorbetixCardDialogFragment, or these casts throw.
            TorbetixPaymentListener injector = (TorbetixPaymentListener) b();
            ((TorbetixCardDialogFragment) this).uiDecorator =
                    (ThemeManager) ((FragmentComponentImpl) injector).singletonComponent.uiDecoratorProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The manager is created from the newly attached context before members are injected.
        initComponentManager();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the parent inflater in a new k_2 and clones the inflater onto it. Views
        // inflated by this dialog therefore get that wrapper as their context.
        return localInflater.cloneInContext(new k_2(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 manager = componentManager;
        // The condition holds when no manager exists yet, or when g_2.c of the existing one is the
        // activity now attaching. The message covers a retained fragment being attached to another
        // activity.
        yi.f_2.r(manager == null || dagger.hilt.android.internal.managers.g_2.c(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectMembers();
    }
}
