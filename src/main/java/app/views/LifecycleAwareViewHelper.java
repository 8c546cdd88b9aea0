/*
 * Hooks a view up to the lifecycle of a LifecycleOwner found above it in the view hierarchy. It
 * keeps soft references to the view and to up to six optional callbacks, and builds one
 * LifecycleAwareViewHelperObserver, which it adds to that owner's Lifecycle. observeWhenAttached
 * is the entry point: it looks the owner up at once when p0_2.b(view) is true, or otherwise leaves
 * the step to an AttachStateListener added to the view.
 */
package app.views;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.preorder.AttachStateListener;
import app.rx3.LambdaFunctions;

import com.elnono.tenants.tenantname.ui.customViews.lifecycle_aware.LifecycleAwareViewHelperObserver;

import java.lang.ref.SoftReference;
import java.util.WeakHashMap;

import l0.d1_2;
import l0.p0_2;

import m7.n_2;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class LifecycleAwareViewHelper {
    public final LifecycleAwareViewHelperObserver lifecycleObserver;
    public final SoftReference<Runnable> onDestroyCallback;
    public final SoftReference<Runnable> onHideCallback;
    public final SoftReference<Runnable> onPauseCallback;
    public final SoftReference<Runnable> onReleaseCallback;
    public final SoftReference<Runnable> onResumeCallback;
    public final SoftReference<Runnable> onShowCallback;
    public final SoftReference<androidx.lifecycle.LifecycleOwner> placeholderRef;
    /** No create callback is taken: the view is created before it finds its lifecycle. */
    public final SoftReference<Runnable> onCreateCallback = null;
    public final SoftReference viewRef;

    public LifecycleAwareViewHelper(View view, Runnable runnable, Runnable runnable2, Runnable runnable3, Runnable runnable4, Runnable runnable5, Runnable runnable6) {
        n_2.o(view, "view");
        // Soft references let the view be collected under memory pressure; both lookup methods
        // reread viewRef and do nothing once it has been cleared.
        this.viewRef = new SoftReference(view);
        this.placeholderRef = new SoftReference(null);
        // A null runnable leaves its field null rather than a SoftReference holding null, so a
        // reader must test the field before calling get().
        this.onShowCallback = runnable != null ? new SoftReference(runnable) : null;
        this.onHideCallback = runnable2 != null ? new SoftReference(runnable2) : null;
        this.onResumeCallback = runnable3 != null ? new SoftReference(runnable3) : null;
        this.onPauseCallback = runnable4 != null ? new SoftReference(runnable4) : null;
        this.onDestroyCallback = runnable5 != null ? new SoftReference(runnable5) : null;
        this.onReleaseCallback = runnable6 != null ? new SoftReference(runnable6) : null;
        // Created last, after every callback field is assigned, because the observer is handed
        // this helper.
        this.lifecycleObserver = new LifecycleAwareViewHelperObserver(this);
    }

    public static final void registerLifecycleObserver(LifecycleAwareViewHelper lifecycleAwareViewHelper) {
        Object next;
        View view = (View) lifecycleAwareViewHelper.viewRef.get();
        if (view != null) {
            // first lifecycle owner found while walking up the view hierarchy
            Sequence owners = SequencesKt.mapNotNull(SequencesKt.generateSequence(view, LambdaFunctions.parentView), LambdaFunctions.lifecycleOwner);
            Iterator iterator = owners.iterator();
            // Only the first owner is used; when no ancestor yields one, next stays null and
            // nothing is registered.
            if (!iterator.hasNext()) {
                next = null;
            } else {
                next = iterator.next();
            }
            LifecycleOwner lifecycleOwner = (LifecycleOwner) next;
            next = lifecycleOwner;
        } else {
            next = null;
        }
        if (next != null) {
            Lifecycle lifecycle = ((LifecycleOwner) next).getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(lifecycleAwareViewHelper.lifecycleObserver);
            }
        }
    }

    public final void observeWhenAttached() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            WeakHashMap weakHashMap = d1_2.a;
            if (p0_2.b(view)) {
                LifecycleAwareViewHelper.registerLifecycleObserver(this);
            } else {
                view.addOnAttachStateChangeListener(new AttachStateListener(2, view, this));
            }
        }
    }
}
