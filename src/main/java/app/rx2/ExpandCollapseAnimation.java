package app.rx2;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Animates a view's layout height between zero and targetHeight; mode 0 collapses, any other value
 * expands.
 */
public final class ExpandCollapseAnimation extends Animation {

    public final int mode;
    public final int targetHeight;
    public final View view;

    public ExpandCollapseAnimation(View view, int targetHeight, int mode) {
        this.mode = mode;
        this.view = view;
        this.targetHeight = targetHeight;
    }


    /**
     * Grows the view from zero to its wrap-content height over duration ms; null when it is already
     * shown at that height, so there is nothing to animate.
     */
    public static Animation expand(View view, long duration) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (view.getVisibility() == View.VISIBLE && (layoutParams == null || layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
            return null;
        }
        View parent = (View) view.getParent();
        int width = parent != null ? parent.getWidth() : view.getWidth();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = view.getMeasuredHeight();
        // Starts at 1 px rather than 0, since a zero height is laid out as if the view were gone.
        if (layoutParams != null) {
            layoutParams.height = 1;
        }
        view.setVisibility(View.VISIBLE);
        ExpandCollapseAnimation animation = new ExpandCollapseAnimation(view, targetHeight, 1);
        animation.setDuration(duration);
        return animation;
    }

    /**
     * Shrinks the view from its current height to nothing over duration ms and then hides it; null
     * when it is already gone.
     */
    public static Animation collapse(View view, long duration) {
        if (view.getVisibility() == View.GONE) {
            return null;
        }
        ExpandCollapseAnimation animation = new ExpandCollapseAnimation(view, view.getMeasuredHeight(), 0);
        animation.setDuration(duration);
        return animation;
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams layoutParams;
        switch (this.mode) {
            default:
                // expand: grow to the target height, then wrap content
                Intrinsics.checkNotNullParameter(t, "t");
                layoutParams = this.view.getLayoutParams();
                int height = this.targetHeight;
                // At the final frame the height becomes -2 (WRAP_CONTENT) so the view can size to
                // its content; e.g. target 200 at time 0.5 gives 100.
                layoutParams.height = interpolatedTime == 1.0F ? -2 : (int)((float)height * interpolatedTime);
                this.view.requestLayout();
                break;
            case 0:
                // collapse: shrink from the target height, then hide
                Intrinsics.checkNotNullParameter(t, "t");
                if (interpolatedTime == 1.0F) {
                    // The final collapse frame hides the view instead of setting height 0, and
                    // leaves its layout height at the last interpolated value.
                    this.view.setVisibility(View.GONE);
                } else {
                    layoutParams = this.view.getLayoutParams();
                    int startHeight = this.targetHeight;
                    // Height counts down from the target; e.g. target 200 at time 0.25 gives 150.
                    layoutParams.height = startHeight - (int)((float)startHeight * interpolatedTime);
                    this.view.requestLayout();
                }
        }

    }
}
