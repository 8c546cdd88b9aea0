package com.elnono.tenants.tenantname.shadows;

import android.graphics.Paint;
import android.graphics.Rect;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowNativePaint;
import org.robolectric.shadows.ShadowPaint;

/**
 * Test environment, not app code: Robolectric's legacy graphics measure text at one pixel a character
 * (ShadowPaint.measureText) but leave Paint.getTextBounds empty, so code that sizes a text by its bounds (the
 * location details' "show more") finds no text. This gives the bounds the width that measureText gives, as a
 * device's Paint gives the bounds of the text it measures. The native graphics mode keeps its own Paint.
 */
@Implements(value = Paint.class, shadowPicker = ShadowTextBoundsPaint.Picker.class)
public class ShadowTextBoundsPaint extends ShadowPaint {
  @Implementation
  protected static void nGetStringBounds(long paint, String text, int start, int end, int bidiFlags, Rect bounds) {
    bounds.set(0, 0, end - start, 1);
  }

  /** Legacy graphics take this shadow, native graphics Robolectric's native Paint. */
  public static final class Picker extends GraphicsShadowPicker<Object> {
    public Picker() {
      super(ShadowTextBoundsPaint.class, ShadowNativePaint.class);
    }
  }
}
