package animation;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import app.messaging.SettingsCacheEntry;

/**
 * Animates a colour from fromValue to toValue; the forward and reverse holders are told apart by
 * their names.
 */
public abstract class IndexedAnimator extends BaseAnimator {
    public final int index;
    public int fromValue;
    public int toValue;

    public IndexedAnimator(SettingsCacheEntry host, int index) {
        super(host);
        this.index = index;
    }

    public abstract ValueAnimator createValueAnimator();

    /**
     * Forward runs fromValue→toValue, reverse toValue→fromValue.
     */
    public PropertyValuesHolder createBaseHolder(boolean reverse) {
        int from;
        int to;
        String str;
        if (reverse) {
            from = this.toValue;
            to = this.fromValue;
            str = "ANIMATION_COLOR_REVERSE";
        } else {
            from = this.fromValue;
            to = this.toValue;
            str = "ANIMATION_COLOR";
        }
        PropertyValuesHolder propertyValuesHolderOfInt = PropertyValuesHolder.ofInt(str, from, to);
        propertyValuesHolderOfInt.setEvaluator(new ArgbEvaluator());
        return propertyValuesHolderOfInt;
    }
}
