package app.particles;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

/**
 * A particle that is animated using an AnimationDrawable. The animation is played for the total
 * animation duration.
 *
 */
public final class AnimatedParticle extends Particle {

  public final AnimationDrawable animationDrawable;
  /**
   * the total duration of the animation.
   */
  public int animationDuration;

  /**
   * Instantiates a new Animated particle.
   *
   * @param animationDrawable the animation drawable.
   */
  public AnimatedParticle(AnimationDrawable animationDrawable) {
    this.animationDrawable = animationDrawable;
    // Shows frame 0 until the first update; each frame must be a BitmapDrawable or the cast
    // throws.
    bitmap = ((BitmapDrawable) animationDrawable.getFrame(0)).getBitmap();
    animationDuration = 0;
    for (int i2 = 0; i2 < this.animationDrawable.getNumberOfFrames(); i2++) {
      // Sum of all frame durations, e.g. three 100 ms frames give 300.
      animationDuration = animationDuration + this.animationDrawable.getDuration(i2);
    }
  }

  @Override
  public final boolean update(long currentTime) {
    boolean update = super.update(currentTime);
    if (update) {
      long currentDuration = currentTime - startTime;
      // Past the end, a one-shot particle dies; a looping one wraps, e.g. 350 ms over a 300 ms
      // animation shows the frame at 50 ms.
      if (currentDuration > animationDuration) {
        if (animationDrawable.isOneShot()) {
          // one shot, so remove
          return false;
        } else {
          // reset
          currentDuration = currentDuration % (long) animationDuration;
        }
      }
      long totalDuration = 0;
      for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
        // figure out which frame should be drawn
        totalDuration += animationDrawable.getDuration(i);
        // Picks the first frame whose cumulative end exceeds the elapsed time, e.g. frames of 100
        // ms at 150 ms select index 1.
        if (totalDuration > currentDuration) {
          bitmap = ((BitmapDrawable) animationDrawable.getFrame(i)).getBitmap();
          break;
        }
      }
    }
    return update;
  }
}
