/*
 * Reverses the scale direction of ScaleAnimator while keeping the same holder names. Here forward
 * shrinks from height to height*scaleFactor and reverse grows back to height.
 */
package animation;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

public final class ScaleHolderAnimator extends ScaleAnimator {
    @Override // animation.ScaleAnimator
    public final PropertyValuesHolder createScaleHolder(boolean reverse) {
        int from;
        String str;
        int to;
        if (reverse) {
            to = this.height;
            from = (int) (to * this.scaleFactor);
            str = "ANIMATION_SCALE_REVERSE";
        } else {
            from = this.height;
            to = (int) (from * this.scaleFactor);
            str = "ANIMATION_SCALE";
        }
        PropertyValuesHolder propertyValuesHolderOfInt = PropertyValuesHolder.ofInt(str, from, to);
        propertyValuesHolderOfInt.setEvaluator(new IntEvaluator());
        return propertyValuesHolderOfInt;
    }

    /**
     * Passes a null host, so the inherited host field stays null while the animator is still
     * built.
     */
    protected ScaleHolderAnimator() {
        super(null);
    }
}
