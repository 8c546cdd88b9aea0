package updates;

import android.animation.ValueAnimator;

import animation.ScaleAnimator;
import app.model.IntPairExt;

/**
 * Update listener of an indicator animator, chosen by kind: 4 = the scale animator, whose colour
 * and scale values are gathered into its point cache and handed to its host.
 */
public final class ValueUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;

    public ValueUpdateDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 4: {
                ScaleAnimator animator = (ScaleAnimator) owner;
                IntPairExt value = animator.pointCache;
                value.first = (Integer) animation.getAnimatedValue("ANIMATION_COLOR");
                value.second = (Integer) animation.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                value.extraA = (Integer) animation.getAnimatedValue("ANIMATION_SCALE");
                value.extraB = (Integer) animation.getAnimatedValue("ANIMATION_SCALE_REVERSE");
                if (animator.host != null) {
                    animator.host.onValueUpdated(value);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown update kind " + kind);
        }
    }
}
