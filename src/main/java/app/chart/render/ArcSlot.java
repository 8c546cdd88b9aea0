/*
 * Draws one ExtendedInt cell as a filled circle with a rounded bar over it, taking colours and
 * radius from the shared layout parameters. It overrides PaintSlot.draw and builds its parent with
 * shape type 2, so the shape it reshapes on each call is a RectF.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.model.ExtendedInt;

import app.values.ValueHolder;

import view.layout.LayoutParams;
import view.layout.Orientation;

public final class ArcSlot extends PaintSlot {
   public ArcSlot(Paint paint, LayoutParams layoutParams) {
      super(paint, layoutParams, 2);
   }

   @Override
   public final void draw(Canvas canvas, ValueHolder cell, int xPos, int yPos) {
      if (cell instanceof ExtendedInt) {
         int start = ((ExtendedInt)cell).first;
         int end = ((ExtendedInt)cell).second;
         // Half of extra is the bar's half-thickness around the centre line. Integer division
         // drops odd remainders, so extra 7 gives 3, and a horizontal bar at yPos 40 spans 37 to
         // 43.
         int extra = ((ExtendedInt)cell).extra / 2;
         int mid = ((LayoutParams)this.layoutParams).offset;
         int itemCount = ((LayoutParams)this.layoutParams).itemCount;
         int spanCount = ((LayoutParams)this.layoutParams).spanCount;
         Object shapeRect = this.shape;
         if (((LayoutParams)this.layoutParams).getOrientation() == Orientation.HORIZONTAL) {
            ((RectF)shapeRect).left = (float)start;
            ((RectF)shapeRect).right = (float)end;
            ((RectF)shapeRect).top = (float)(yPos - extra);
            ((RectF)shapeRect).bottom = (float)(yPos + extra);
         } else {
            ((RectF)shapeRect).left = (float)(xPos - extra);
            ((RectF)shapeRect).right = (float)(extra + xPos);
            ((RectF)shapeRect).top = (float)start;
            ((RectF)shapeRect).bottom = (float)end;
         }

         ((Paint)this.paint).setColor(itemCount);
         // The one paint is recoloured before each draw. The circle takes the itemCount value, and
         // the bar, drawn second and so on top, takes spanCount. mid serves as both the circle
         // radius and the bar's corner radius.
         canvas.drawCircle((float) xPos, (float) yPos, (float) mid, (Paint)this.paint);
         ((Paint)this.paint).setColor(spanCount);
         canvas.drawRoundRect(
            (RectF)shapeRect,
            (float)mid,
            (float)mid,
            (Paint)this.paint
         );
      }
   }
}
