package listeners;

import android.animation.ValueAnimator;

import animation.Dimension;
import animation.SetAnimator;

/**
 * Update listener of the indicator animators; kind tells which animator it serves. Kind 2: one
 * dimension animation of a SetAnimator, whose int value goes into the animator's point cache
 * (width first, height second, radius third) before the cache is handed to the animator's host.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;
    public final Object arg;

    public AnimatorUpdateDispatcher(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 2) {
            SetAnimator animator = (SetAnimator) target;
            int value = (Integer) animation.getAnimatedValue();
            switch ((Dimension) arg) {
                case Width:
                    animator.pointCache.first = value;
                    break;
                case Height:
                    animator.pointCache.second = value;
                    break;
                case Radius:
                    animator.pointCache.third = value;
                    break;
            }
            animator.host.onValueUpdated(animator.pointCache);
        }
    }
}
