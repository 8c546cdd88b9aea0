package app.particles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.modifiers.FadeAnimation;

import java.util.List;

/**
 * A single particle of the particle emitter. List of particles is maintained by the emitter, and
 * the {@link ConfettiView} calls {@link #draw(Canvas)} on each when it is drawn.
 *
 */
public class Particle {

  public Bitmap bitmap;
  /**
   * X and Y location of particle
   */
  public float x;
  public float y;
  /**
   * How quickly the x and y location are changing
   */
  public float velX;
  public float velY;
  /**
   * How fast the x and y velocities are changing
   */
  public float accelX;
  public float accelY;
  /**
   * Current rotation, and the point about which it rotates
   */
  public float rotation;
  public int pivotX, pivotY;
  /**
   * The scale of the particle. Initial value is 1.
   */
  public float scale;
  /**
   * The alpha channel of this particle. Defaults to fully opaque (255). Fade animations change this
   * value while the particle is active.
   */
  public int alpha;
  /**
   * How long the particle lives, in milliseconds.
   */
  public long lifetime;
  /**
   * The absolute time used to calculate age.
   */
  public long startTime;
  /**
   * The rotation speed, in degrees per second.
   */
  public float rotationSpeed;
  /**
   * The initial rotation.
   */
  public float startRotation;
  /**
   * The capture of the particle's initial x location.
   */
  public float startX;
  /**
   * The capture of the particle's initial y location.
   */
  public float startY;
  /**
   * {@link FadeAnimation}s in this list control the alpha of the particle over its lifetime.
   */
  public List keyframes;
  /**
   * Matrix and paint are reused on every draw to avoid allocating per frame.
   */
  public final Matrix matrix;
  public final Paint paint;

  /**
   * Initializes the particle
   */
  public Particle() {
    scale = 1f;
    alpha = 255;
    startRotation = 0;
    rotationSpeed = 0;
    velX = 0;
    velY = 0;
    matrix = new Matrix();
    paint = new Paint();
  }

  /**
   * Draw this particle and set it's transformation. Draw a bitmap at its x and y location, with the
   * appropriate rotation and alpha level.
   *
   * @param canvas the canvas to draw on.
   */
  public final void draw(Canvas canvas) {
    Matrix matrix2 = matrix;
    matrix2.reset();
    // Rotates and scales about the pivot before translating, so x and y place the bitmap's
    // top-left corner.
    matrix2.postRotate(rotation, pivotX, pivotY);
    matrix2.postScale(scale, scale, pivotX, pivotY);
    matrix2.postTranslate(x, y);
    Paint paint2 = paint;
    paint2.setAlpha(alpha);
    canvas.drawBitmap(bitmap, matrix2, paint2);
  }

  /**
   * Update the particle state for the milliseconds.
   *
   * @param time The current time in milliseconds
   * @return true if the particle is active, false if dead
   */
  public boolean update(long time) {
    long elapsed = time - startTime;
    // A particle dies once its age exceeds lifetime; an age of exactly lifetime still counts as
    // alive.
    if (elapsed > lifetime) {
      return false;
    }
    float f = elapsed;
    // Time is in ms and there is no one-half factor on acceleration, e.g. velX 0.1, accelX 0.001
    // at 100 ms gives startX + 10 + 10.
    x = ((velX * f) + startX) + ((accelX * f) * f);
    y = (((velY * f) + startY) + ((accelY * f) * f));
    // rotationSpeed is per second while elapsed is in ms, e.g. 90 at 500 ms adds 45 degrees.
    rotation = this.startRotation + ((rotationSpeed * f) / 1000f);
    // keyframes must be set before update; each fade overwrites alpha, so with several fades the
    // last one in the list decides.
    for (int i = 0; i < keyframes.size(); i++) {
      FadeAnimation fade = (FadeAnimation) keyframes.get(i);
      long fadeStart = fade.startTime;
      int initialAlpha = fade.initialValue;
      if (elapsed < fadeStart) {
        alpha = initialAlpha;
      } else if (elapsed > fade.endTime) {
        alpha = fade.finalValue;
      } else {
        // Fraction of the fade window covered, e.g. start 200, duration 400, elapsed 300 gives
        // 0.25.
        float fraction = (elapsed - fadeStart) * 1.0F / fade.duration;
        float interpolation = fade.interpolator.getInterpolation(fraction);
        alpha = (int) (fade.valueIncrement * interpolation + initialAlpha);
      }
    }
    return true;
  }
}
