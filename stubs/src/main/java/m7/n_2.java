// Adapter for the obfuscated name m7.n_2: R8 merged kotlin.jvm.internal.Intrinsics with a few
// kotlin.collections.CollectionsKt helpers (and RxJava's Exceptions.throwIfFatal, and the app's card
// elevation animation) into this one class. Each library member hands on to the real library.
package m7;

import android.animation.ValueAnimator;

import androidx.cardview.widget.CardView;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public class n_2 {
    n_2() {
    }

    /** Intrinsics.checkNotNullParameter */
    public static void o(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void m(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.areEqual */
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull */
    public static void l(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNull with a message */
    public static void l(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException */
    public static void S(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Intrinsics.sanitizeStackTrace (package-private in the library): drops the frames up to and
     * including the last one of the named class, so the trace starts at the caller.
     */
    public static <T extends Throwable> T O(String classNameToDrop, T throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        List<StackTraceElement> list = ArraysKt.asList(stackTrace).subList(lastIntrinsic + 1, stackTrace.length);
        throwable.setStackTrace(list.toArray(new StackTraceElement[0]));
        return throwable;
    }

    /** RxJava Exceptions.throwIfFatal */
    public static void Q(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }

    /** CollectionsKt.listOf(element) */
    public static <T> List<T> I(T element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> J(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.listOfNotNull(element) */
    public static <T> List<T> K(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** CollectionsKt.lastIndex */
    public static <T> int F(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** CollectionsKt.indices */
    public static IntRange C(Collection<?> collection) {
        return CollectionsKt.getIndices(collection);
    }

    /** Animates the card's elevation from one value to the other. */
    public static void c(CardView card, float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener(animation -> card.setCardElevation((Float) animation.getAnimatedValue()));
        animator.start();
    }

    /**
     * The app's image-loading extension (Picasso), merged here: loads url into view. fit sizes the
     * image to the view and centerCrop crops it to fill (only with fit or a size), placeholder and
     * error are shown while loading and on failure, callback (a Picasso Callback) hears the result,
     * size scales the image down to a size x size square, noFade skips the fade-in, and the
     * transformations run in order. mask is the Kotlin default-arguments mask (the values passed
     * are the defaults where its bits are set).
     */
    public static void L(android.widget.ImageView view, String url, boolean fit, boolean centerCrop,
            android.graphics.drawable.Drawable placeholder, android.graphics.drawable.Drawable error, Object callback,
            Integer size, boolean noFade, com.squareup.picasso.Transformation[] transformations, int mask) {
        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(url);
        if (placeholder != null) {
            request = request.placeholder(placeholder);
        }
        if (error != null) {
            request = request.error(error);
        }
        if (size != null) {
            request = request.resize(size, size).centerInside().onlyScaleDown();
        } else if (fit) {
            request = request.fit();
            if (centerCrop) {
                request = request.centerCrop();
            }
        }
        if (noFade) {
            request = request.noFade();
        }
        if (transformations != null && transformations.length > 0) {
            request = request.transform(java.util.Arrays.asList(transformations));
        }
        request.into(view, callback instanceof com.squareup.picasso.Callback ? (com.squareup.picasso.Callback) callback : null);
    }

    /** As the full L, with no placeholder, error drawable, callback, size or transformations. */
    public static void L(android.widget.ImageView view, String url, boolean fit, boolean centerCrop) {
        L(view, url, fit, centerCrop, null, null, null, null, false, new com.squareup.picasso.Transformation[0], 0);
    }
}
