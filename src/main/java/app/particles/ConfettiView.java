package app.particles;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

/** View that draws the active particles. */
public final class ConfettiView extends View {
  public ArrayList particles;

  public ConfettiView(Context context) {
    super(context);
  }

  /** The particles drawn, under the name the stamp dialog's confetti sets them by. */
  public ArrayList getShape() {
    return particles;
  }

  public void setShape(ArrayList shape) {
    particles = shape;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Draws under the list's own lock; code that changes this list must hold the same lock.
    synchronized (particles) {
      for (int i2 = 0; i2 < particles.size(); i2++) {
        ((Particle) particles.get(i2)).draw(canvas);
      }
    }
  }
}
