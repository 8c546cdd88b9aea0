/*
 * Interpolator that maps an input between 0 and 1 by reading evenly spaced samples, clamping the
 * ends to exactly 0 and 1 whatever the first and last samples hold.
 */
package ui.interpolator;

import android.view.animation.Interpolator;

import app.messaging.FormatKt;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Needs at least two samples; five samples give a step of 0.25.
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }

        // Picks the pair of evenly spaced samples around the input.
        int position = Math.min(
                (int) (input * (values.length - 1)),
                values.length - 2
        );
        // With five samples and input 0.6, position is 2, quantizedInput is 0.5 and diff is 0.4,
        // the fraction of the way from sample 2 to sample 3.
        float quantizedInput = position * step;
        float diff = (input - quantizedInput) / step;

        return FormatKt.interpolate(values[position + 1], values[position], diff, values[position]);
    }
}
