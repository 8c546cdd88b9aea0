package app.modifiers;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Changes a particle's alpha from initialValue to finalValue between startTime and endTime of its
 * life (ms); before the window the particle has initialValue, after it finalValue. Particle.update
 * applies it.
 */
public class FadeAnimation {
  public final int initialValue;
  public final int finalValue;
  public final long startTime;
  public final long endTime;
  public final float duration;
  public final float valueIncrement;
  public final Interpolator interpolator;

  public FadeAnimation(int initialValue, int finalValue, long startTime, long endTime,
                       Interpolator interpolator) {
    this.initialValue = initialValue;
    this.finalValue = finalValue;
    this.startTime = startTime;
    this.endTime = endTime;
    this.duration = endTime - startTime;
    this.valueIncrement = finalValue - initialValue;
    this.interpolator = interpolator;
  }

  /** A fade with a linear course. */
  public FadeAnimation(int initialValue, int finalValue, long startTime, long endTime) {
    this(initialValue, finalValue, startTime, endTime, new LinearInterpolator());
  }
}
