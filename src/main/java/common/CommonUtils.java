package common;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import images.ImageTransformation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of the app's Kotlin-compiled code; they hand on to the Kotlin runtime's checks.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Throws the error for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws NullPointerException naming the expression when value is null. */
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Whether the two lists are equal (element by element, as Kotlin's ==). */
    public static boolean listsMatch(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Same as checkParameterNotNull. */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Same as checkExpressionNotNull. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Equality as Kotlin's == (null-safe equals). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * The image view's load call in its default-arguments form (Picasso): fit scales the image to
     * the view, centerCrop (with fit) crops it to fill it, placeholder and error are shown while it
     * loads and when it fails (or the resource ids placeholderRes and errorRes), noFade skips the
     * fade-in, and the transformations are applied in order. A set bit i of mask (bits 1 to 7, for
     * fit to noFade) takes that argument's default: false or none. A null or blank url shows the
     * placeholder and loads nothing.
     */
    public static void loadImage(ImageView view, String url, boolean fit, boolean centerCrop, Drawable placeholder, Drawable error, Integer placeholderRes, Integer errorRes, boolean noFade, ImageTransformation[] transformations, int mask) {
        if ((mask & 2) != 0) fit = false;
        if ((mask & 4) != 0) centerCrop = false;
        if ((mask & 8) != 0) placeholder = null;
        if ((mask & 16) != 0) error = null;
        if ((mask & 32) != 0) placeholderRes = null;
        if ((mask & 64) != 0) errorRes = null;
        if ((mask & 128) != 0) noFade = false;
        Picasso picasso = Picasso.get();
        if (url == null || url.trim().isEmpty()) {
            picasso.cancelRequest(view);
            if (placeholder != null) {
                view.setImageDrawable(placeholder);
            } else if (placeholderRes != null) {
                view.setImageResource(placeholderRes);
            } else {
                view.setImageDrawable(null);
            }
            return;
        }
        RequestCreator request = picasso.load(url);
        if (fit) {
            request = request.fit();
            if (centerCrop) {
                request = request.centerCrop();
            }
        }
        if (placeholder != null) {
            request = request.placeholder(placeholder);
        } else if (placeholderRes != null) {
            request = request.placeholder(placeholderRes);
        }
        if (error != null) {
            request = request.error(error);
        } else if (errorRes != null) {
            request = request.error(errorRes);
        }
        if (noFade) {
            request = request.noFade();
        }
        if (transformations != null) {
            for (ImageTransformation transformation : transformations) {
                request = request.transform(transformation);
            }
        }
        request.into(view);
    }
}
