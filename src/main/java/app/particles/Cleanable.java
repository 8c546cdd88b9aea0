package app.particles;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.initializers.ParticleInitializer;
import app.transition.DrawableWrapper;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

/** The particle emitter. This is an emitter instance that can be used to animate bitmaps. */
public final class Cleanable {
  public final int count;
  public final float density;
  public final ArrayList keyframes;
  public final ArrayList modifiers;

  public final ArrayList pool;
  public final ArrayList activeParticles = new ArrayList();
  /**
   * Emitter clock in ms, advanced only by EmitterTask and passed to update and emitParticle.
   */
  public long elapsed = 0;
  public Timer timer;

  public final EmitterTask timerTask;
  // how long to generate particles for, in ms; -1 emits without a limit
  public long durationLimit;
  // emission rate, in particles per millisecond.
  public float emissionRate;
  // view that draws the active particles.
  public ConfettiView particleView;

  public final Random random = new Random();
  public final int[] location = new int[2];

  public ViewGroup container;

  // min and max x/y values, by default where the particles originate.
  public int minX, minY, maxX, maxY;

  // how many particles have been emitted
  public int emittedCount;

  public ValueAnimator animator;

  // how long each particle lives, in ms
  public final long duration;

  /*
   * The same parts under the names the stamp dialog's burn confetti (BurnAnimationStartListener)
   * uses: the initializers (modifiers), the density scale (density), the fades (keyframes), the
   * container's window position (location) and the timer task (timerTask).
   */
  public final ArrayList modules;
  public final float baseSize;
  public final ArrayList fades;
  public final int[] offsets = location;
  public final EmitterTask task;

  /**
   * Instantiates a new Particle emitter.
   *
   * @param parent                    the parent view of the confetti.
   * @param particleCount             The total number of particles
   * @param drawableForEmittedObjects The drawable that contains the objects to animate.
   * @param timeToLive                How long each particle lives. Milliseconds.
   */
  public Cleanable(FrameLayout parent, int particleCount, DrawableWrapper drawableForEmittedObjects,
                   long timeToLive) {
    container = parent;
    if (parent != null) {
      // The container's window position is captured once, here.
      container.getLocationInWindow(location);
    }
    keyframes = new ArrayList<>();
    modifiers = new ArrayList<>();

    count = particleCount;

    // pre-create all the particles and hold them in a pool for later retrieval.
    pool = new ArrayList<>();
    timerTask = new EmitterTask(this);
    this.duration = timeToLive;
    // Scale relative to 160 dpi, e.g. an xdpi of 480 gives 3.0.
    density = parent.getContext().getResources().getDisplayMetrics().xdpi / 160f;
    modules = modifiers;
    baseSize = density;
    fades = keyframes;
    task = timerTask;


    // if the drawable is an animation drawable, treat it differently
    if ((Object) drawableForEmittedObjects instanceof AnimationDrawable) {
      AnimationDrawable ad = (AnimationDrawable) (Object) drawableForEmittedObjects;

      // Every particle is built up front, so count caps how many can be alive at once.
      for (int i2 = 0; i2 < count; i2++) {
        pool.add(new AnimatedParticle(ad));
      }
    } else {
      // this is a static drawable, so we can reuse it later.
      Bitmap bitmapToDraw;
      // Bitmap drawables are used directly; any other drawable is rendered once into an ARGB_8888
      // bitmap at its intrinsic size, which must be positive for createBitmap.
      if ((Object) drawableForEmittedObjects instanceof BitmapDrawable) {
        bitmapToDraw = ((BitmapDrawable) (Object) drawableForEmittedObjects).getBitmap();
      } else {
        // this drawable isn't a bitmap... Create one for this drawable, and save it
        // to reuse.
        bitmapToDraw = Bitmap.createBitmap(drawableForEmittedObjects.getIntrinsicWidth(),
            drawableForEmittedObjects.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapToDraw);
        drawableForEmittedObjects.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawableForEmittedObjects.draw(canvas);
      }
      // share the same bitmap between multiple particles
      for (int i = 0; i < count; i++) {
        Particle particle = new Particle();
        particle.bitmap = bitmapToDraw;
        pool.add(particle);
      }
    }
  }

  /*
   * The emitter's parts under the names the location details' stamp confetti (ActionCallback kind
   * 2) uses for them.
   */

  /** The particle initializers (modifiers). */
  public final ArrayList getModules() {
    return modifiers;
  }

  /** The density scale (density). */
  public final float getScale() {
    return density;
  }

  /** The particles' fade animations (keyframes). */
  public final ArrayList getAnimators() {
    return keyframes;
  }

  /** The container's window position (location). */
  public final int[] getContainerLocation() {
    return location;
  }

  public final int getStartX() {
    return minX;
  }

  public final void setStartX(int value) {
    minX = value;
  }

  public final int getEndX() {
    return maxX;
  }

  public final void setEndX(int value) {
    maxX = value;
  }

  public final int getStartY() {
    return minY;
  }

  public final void setStartY(int value) {
    minY = value;
  }

  public final int getEndY() {
    return maxY;
  }

  public final void setEndY(int value) {
    maxY = value;
  }

  /** How long particles are emitted for (durationLimit). */
  public final long getEndTime() {
    return durationLimit;
  }

  public final void setEndTime(long value) {
    durationLimit = value;
  }

  /** The number of particles in the pool (count). */
  public final int getParticleCount() {
    return count;
  }

  /** The view that draws the particles (particleView). */
  public final ConfettiView getConfettiView() {
    return particleView;
  }

  public final void setConfettiView(ConfettiView view) {
    particleView = view;
  }

  /** The particles being drawn (activeParticles). */
  public final ArrayList getShape() {
    return activeParticles;
  }

  /** emitParticle. */
  public final void addParticle(long time) {
    emitParticle(time);
  }

  /** checkFlags: whether the emitter's centre gravity holds the given gravity flags. */
  public static boolean hasGravity(int gravity) {
    return checkFlags(gravity);
  }

  /**
   * a helper method that checks a set of gravity flags.
   *
   * @param i the set of gravity flags.
   * @return true if the given set of gravity flags has no bits other than 0x11 set.
   */
  public static boolean checkFlags(int i) {
      // e.g. 0, 0x01, 0x10 and 0x11 pass; 0x03 fails.
      return (i & 0x11) == i;
  }

  /**
   * Creates an new particle and sets its initial state. The particle is taken from the pool.
   *
   * @param time the current time of confetti particle.
   */
  public final void emitParticle(long time) {
    // get the next particle
    Particle p = (Particle) pool.remove(0);

    // set it to an initial state
    p.scale = 1f;
    // Pooled particles keep their state from their last use, so scale and alpha are reset before
    // the initializers run.
    p.alpha = 255;

    // Set various properties controlled by the modifiers
    for (int i = 0; i < modifiers.size(); i++) {
      ((ParticleInitializer) modifiers.get(i)).initParticle(p, random);
    }

    // Set the position modifiers..
    int x = minX;
    int y = minY;

    // the min and max values define a bounding rectangle;
    // create the starting position within this rectangle
    if (minX != maxX) {
      // The start is uniform over [min, max) whichever bound is larger, e.g. minX 100 and maxX 40
      // give 40 to 99.
      if (minX < maxX) {
        x = x + random.nextInt(maxX - minX);
      } else {
        x = maxX + random.nextInt(minX - maxX);
      }
    }
    if (minY != maxY) {
      if (minY < maxY) {
        y = y + random.nextInt(maxY - minY);
      } else {
        y = maxY + random.nextInt(minY - maxY);
      }
    }

    float startX = x;
    float startY = y;
    // Offset the start values by the point where we want to center the particle.
    p.pivotX = p.bitmap.getWidth() / 2;
    p.pivotY = p.bitmap.getHeight() / 2;
    // Subtracting the pivot centres the bitmap on the chosen point, e.g. a 20 px wide bitmap at x
    // 100 starts at 90.
    p.startX = startX - p.pivotX;
    p.startY = startY - p.pivotY;
    p.x = p.startX;
    p.y = p.startY;

    p.lifetime = duration;
    // Every particle shares the emitter's keyframes list, so editing it also affects particles
    // already in flight.
    p.keyframes = keyframes;
    // A particle's age is measured from its own emission time.
    p.startTime = time;

    // add it to the list of active particles
    activeParticles.add(p);

    // Counts every emission, including reused particles, because update compares it with the total
    // expected so far.
    emittedCount++;
  }

  /**
   * Stops the emitter immediately and removes all the active particles from display.
   */
  public final void stop() {
    ValueAnimator animator = this.animator;
    if (animator != null && animator.isRunning()) {
      this.animator.cancel();
    }
    // The view is detached only when a timer was started; cancel stops later runs and purge drops
    // cancelled tasks from the queue.
    if (timer != null) {
      this.timer.cancel();
      this.timer.purge();
      this.removeFromParent();
    }
  }

  /** Stops the emitter and removes its particles (the name the screens' clean-up steps use). */
  public final void cleanup() {
    stop();
  }

  /** The same as cleanup (the stamp dialog's name). */
  public final void clean() {
    stop();
  }

  public final void removeFromParent() {
    this.container.removeView(this.particleView);
    this.particleView = null;
    this.container.postInvalidate();
    pool.addAll(activeParticles);
  }

  /**
   * Update the emitter, updating all currently active particles and determining if a new particle
   * should be added and added it if necessary.
   *
   * @param currentTime The current time to check particle creation and use for particle updates.
   */
  public final void update(long currentTime) {

    // while emitting, determine if a new particle should be released.
    // this calculation is based on the emission rate minus the current
    // count. ie, if we should have emitted 10 particles by now, but only emitted 9 so far,
    // then add another particle
    while (((durationLimit > 0 && currentTime < durationLimit) || durationLimit == -1)
        && !pool.isEmpty() && emittedCount < emissionRate * currentTime) {
      // Emits until emissionRate × currentTime is reached, e.g. 0.05 per ms at 200 ms allows 10. A
      // durationLimit of -1 never ends, a limit of 0 never emits, and an empty pool pauses
      // emission, which emitParticle needs because it takes from the pool.
      synchronized (activeParticles) {
        emitParticle(currentTime);
      }
    }
    // go through active particles and update each one.
    synchronized (activeParticles) {
      // The whole update pass holds the list's lock, so a draw under the same lock never sees a
      // half-updated list.
      for (int i = 0; i < activeParticles.size(); i++) {
        // update particle. Check if it is still active.
        // An inactive particle is removed from the list and returned to the pool.
        if (!((Particle) activeParticles.get(i)).update(currentTime)) {
          Particle p = (Particle) activeParticles.remove(i);
          // Steps back after a removal so the particle that shifted into slot i is not skipped.
          i--;
          pool.add(p);
        }
      }
    }
    // particleView must be attached before the first update; removeFromParent sets it to null.
    this.particleView.postInvalidate();
  }
}
