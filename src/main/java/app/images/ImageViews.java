package app.images;

import android.content.Context;

import java.io.File;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import dagger.hilt.android.flags.FragmentGetContextFix;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

/**
 * Small shared helpers of the app's screens and services: keeping subscriptions in a container,
 * the Hilt fragment context flag, null checks and the lifecycle coroutine scope.
 */
public final class ImageViews {
    private ImageViews() {
    }

    /** Keeps the subscription in the container, which disposes it with the others. */
    public static boolean addDisposable(DisposableContainer container, Disposable disposable) {
        return container.add(disposable);
    }

    public static boolean addTo(DisposableContainer container, Disposable disposable) {
        return container.add(disposable);
    }

    public static boolean addToComposite(DisposableContainer container, Disposable disposable) {
        return container.add(disposable);
    }

    /** Whether Hilt's fragment getContext() fix is disabled for the application of this context. */
    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextFixDisabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isHiltContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean readContextFlag(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isHiltWrapperContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean hasHiltContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isActivityContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isContextFallbackEnabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isTablet(Context context) {
        return isGetContextFixDisabled(context);
    }

    /** A file of the given name in the app's cache directory. */
    public static File cacheFile(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** The coroutine scope of the owner's lifecycle. */
    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return scopeOf(owner);
    }

    /**
     * Whether a new viewport hint should replace the previous one for loads of the given side: an
     * access beats an initial hint, a change of the presented pages always wins, and otherwise the
     * hint that leaves fewer items beyond the anchor (so would load more) wins.
     */
    public static boolean shouldReplaceHint(app.checkout.flow.ViewportHint hint, app.checkout.flow.ViewportHint previous,
            app.checkout.flow.LoadType loadType) {
        if (previous == null) {
            return true;
        }
        if (previous instanceof app.checkout.flow.ViewportHint.Initial && hint instanceof app.checkout.flow.ViewportHint.Access) {
            return true;
        }
        if (hint instanceof app.checkout.flow.ViewportHint.Initial && previous instanceof app.checkout.flow.ViewportHint.Access) {
            return false;
        }
        if (hint.originalPageOffsetFirst != previous.originalPageOffsetFirst
                || hint.originalPageOffsetLast != previous.originalPageOffsetLast) {
            return true;
        }
        return previous.presentedItemsBeyondAnchor(loadType) > hint.presentedItemsBeyondAnchor(loadType);
    }
}
