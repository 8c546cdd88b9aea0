/*
 * Text span that draws the text it covers at 70 percent opacity and 80 percent size.
 */
package app.ui.decor;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.UpdateAppearance;
import android.text.style.UpdateLayout;

import m7.n_2;

public final class ReducedTextSpan extends MetricAffectingSpan implements UpdateLayout, UpdateAppearance {
   public final float alpha = 0.7F;
   public final float textScale = 0.8F;

   @Override
   public final void updateDrawState(TextPaint tp) {
      n_2.o(tp, "tp");
      // 0.7 * 255 is 178.5, which truncates to alpha 178.
      tp.setAlpha((int)(this.alpha * (float)255));
      tp.setTextSize(tp.getTextSize() * this.textScale);
   }

   @Override
   public final void updateMeasureState(TextPaint ds) {
      n_2.o(ds, "ds");
      // Size is scaled here too so that measured layout matches the drawn size; 20 px becomes 16
      // px. Alpha has no effect on metrics, so it is set only when drawing.
      ds.setTextSize(ds.getTextSize() * this.textScale);
   }
}
