package app.particles;

import java.lang.ref.WeakReference;
import java.util.TimerTask;

/**
 * A {@link TimerTask} for updating the emitter. The run method calls
 * {@link Cleanable#update(long)} and advances the elapsed time by 33 milliseconds.
 *
 */
public final class EmitterTask extends TimerTask {
  public final WeakReference emitterRef;

  /**
   * Instantiates a new Emitter task.
   *
   * @param parent the emitter that wants to be updated.
   */
  public EmitterTask(Cleanable parent) {
    // Held weakly so the scheduled task does not keep the emitter alive; once it is collected, run
    // does nothing.
    emitterRef = new WeakReference<>(parent);
  }


  @Override
  public final void run() {
    WeakReference particleEmitterWeakReference = emitterRef;
    if (particleEmitterWeakReference.get() != null) {
      Cleanable particleEmitter = (Cleanable) particleEmitterWeakReference.get();
      particleEmitter.update(particleEmitter.elapsed);
      // The emitter clock advances a fixed 33 ms per run, whatever the real timer delay.
      particleEmitter.elapsed += (long) 33;
    }
  }
}
