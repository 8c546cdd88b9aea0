/*
 * Tears down the debug dialog's filters RecyclerView when its views leave the window, and defers a
 * lifecycle-observer registration until a view attaches, with kind choosing the behaviour. Kind 0
 * waits for its own view to attach. It then either clears the list at once or hands off to a kind
 * 1 listener on the RecyclerView, which clears the list on detach. Kind 0 and other kinds remove
 * themselves on attach, and kind 1 removes itself on detach, so each acts once.
 */
package app.preorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout4.DialogConfirmDebugBinding;
import app.views.LifecycleAwareViewHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Kinds 0 and 1 expect data to be a DialogConfirmDebugBinding, and any other kind expects a
     * LifecycleAwareViewHelper; a mismatch throws ClassCastException when the listener acts.
     */
    public final int kind;
    public final View view;
    public final Object data;

    public AttachStateListener(int i, View view, Object obj) {
        this.kind = i;
        this.view = view;
        this.data = obj;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        int i = this.kind;
        Object obj = this.data;
        View view2 = this.view;
        switch (i) {
            case 0:
                // Removed before anything else, so the check below runs only on the first attach.
                view2.removeOnAttachStateChangeListener(this);
                DialogConfirmDebugBinding dialogConfirmDebugBinding = (DialogConfirmDebugBinding) obj;
                RecyclerView recyclerView = (RecyclerView) dialogConfirmDebugBinding.filtersRv;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "filtersRv");
                // Releases the filters list right away when detached, otherwise once it detaches
                if (!ViewCompat.isAttachedToWindow(recyclerView)) {
                    ((RecyclerView) dialogConfirmDebugBinding.filtersRv).clearOnScrollListeners();
                    recyclerView.setAdapter(null);
                    return;
                }
                // The new listener sits on the RecyclerView itself, so the view its detach
                // callback receives is that RecyclerView, which the instanceof check below relies
                // on.
                recyclerView.addOnAttachStateChangeListener(new AttachStateListener(1, recyclerView, dialogConfirmDebugBinding));
                return;
            case 1:
                return;
            default:
                view2.removeOnAttachStateChangeListener(this);
                LifecycleAwareViewHelper.registerLifecycleObserver((LifecycleAwareViewHelper) obj);
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        if (this.kind == 1) {
            this.view.removeOnAttachStateChangeListener(this);
            ((RecyclerView) ((DialogConfirmDebugBinding) this.data).filtersRv).clearOnScrollListeners();
            RecyclerView recyclerView = null;
            if (view instanceof RecyclerView) {
                recyclerView = (RecyclerView) view;
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(null);
            }
        }
    }
}
