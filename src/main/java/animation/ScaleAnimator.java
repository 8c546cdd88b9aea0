/*
 * Animates a dot's scale with one ValueAnimator that carries four integer holders: the base range
 * from createBaseHolder and a scaled height, each in forward and reverse form. createValueAnimator
 * registers a ValueUpdateDispatcher as the update listener. updateValues stores new inputs and
 * replaces all four holders at once. Because the animator is built in the base constructor, it
 * holds no values until the first updateValues call that changes something.
 */
package animation;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.messaging.SettingsCacheEntry;

import updates.ValueUpdateDispatcher;

import app.model.IntPairExt;

public class ScaleAnimator extends IndexedAnimator {
    public int height;
    public final IntPairExt pointCache;
    public float scaleFactor;

    public ScaleAnimator(SettingsCacheEntry dot) {
        super(dot, 0);
        this.pointCache = new IntPairExt();
    }

    @Override // animation.BaseAnimator
    public final Animator createAnimator() {
        return createValueAnimator();
    }

    @Override // animation.IndexedAnimator
    public final ValueAnimator createValueAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        // Starts at the same 350 ms as BaseAnimator.duration; setDuration can still change it
        // later because this is a ValueAnimator.
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueUpdateDispatcher(4, this));
        return valueAnimator;
    }

    /**
     * Forward grows from height*scaleFactor to height and reverse shrinks from height to
     * height*scaleFactor. The int cast truncates the product: height 25 with scaleFactor 0.5 gives
     * 12, so the forward holder ANIMATION_SCALE runs 12 to 25.
     */
    public PropertyValuesHolder createScaleHolder(boolean reverse) {
        int from;
        int to;
        String str;
        if (reverse) {
            from = this.height;
            to = (int) (from * this.scaleFactor);
            str = "ANIMATION_SCALE_REVERSE";
        } else {
            to = this.height;
            from = (int) (to * this.scaleFactor);
            str = "ANIMATION_SCALE";
        }
        PropertyValuesHolder propertyValuesHolderOfInt = PropertyValuesHolder.ofInt(str, from, to);
        propertyValuesHolderOfInt.setEvaluator(new IntEvaluator());
        return propertyValuesHolderOfInt;
    }

    public final void updateValues(float scaleFactor, int fromValue, int toValue, int height) {
        Animator animator = this.animator;
        // Holders are rebuilt only when an animator exists and at least one input differs, so a
        // repeated call with the same values does nothing. The float comparison is exact, so any
        // change in scaleFactor counts.
        if (animator != null && (this.fromValue != fromValue || this.toValue != toValue || this.height != height || this.scaleFactor != scaleFactor)) {
            // The fields are stored before the holders are built because createScaleHolder reads
            // height and scaleFactor from the fields rather than from arguments.
            this.fromValue = fromValue;
            this.toValue = toValue;
            this.height = height;
            this.scaleFactor = scaleFactor;
            PropertyValuesHolder baseHolder = createBaseHolder(false);
            PropertyValuesHolder baseHolderReverse = createBaseHolder(true);
            PropertyValuesHolder scaleHolder = createScaleHolder(false);
            PropertyValuesHolder scaleHolderReverse = createScaleHolder(true);
            ((ValueAnimator) this.animator).setValues(baseHolder, baseHolderReverse, scaleHolder, scaleHolderReverse);
        }
    }
}
