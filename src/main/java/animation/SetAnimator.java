/*
 * Groups per-dimension ValueAnimators under one AnimatorSet with an accelerate-decelerate
 * interpolator. createDimensionAnimator builds each child from an int range, a duration and the
 * Dimension it drives. It attaches an AnimatorUpdateDispatcher that refers back to this animator.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.messaging.SettingsCacheEntry;

import listeners.AnimatorUpdateDispatcher;

import app.model.IntTriple;

public final class SetAnimator extends BaseAnimator {
    public int endCoordinate;
    public int padding;
    public final IntTriple pointCache;
    public int selectedRadius;
    public int startCoordinate;
    public int unselectedRadius;

    public SetAnimator(SettingsCacheEntry dot) {
        super(dot);
        this.pointCache = new IntTriple();
    }

    @Override // animation.BaseAnimator
    public final Animator createAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        // An interpolator set on an AnimatorSet is passed down to its child animators.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    public final ValueAnimator createDimensionAnimator(int from, int to, long duration, Dimension dimension) {
        ValueAnimator animationOfInt = ValueAnimator.ofInt(from, to);
        animationOfInt.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each child needs its own duration, because BaseAnimator.setDuration only reaches
        // ValueAnimator instances and this animator is an AnimatorSet.
        animationOfInt.setDuration(duration);
        animationOfInt.addUpdateListener(new AnimatorUpdateDispatcher(this, 2, dimension));
        return animationOfInt;
    }
}
