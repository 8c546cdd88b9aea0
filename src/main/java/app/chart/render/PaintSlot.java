/*
 * Holds a paint and a shape for drawing chart cells. The constructor fixes the shape once from the
 * shape type, and draw reshapes it in place for each IntBase cell into a bar between two
 * coordinates, with a circle marker at the given point. ArcSlot reuses this shape and overrides
 * draw for its own cell type.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.codes.BaseSlot;

import app.model.IntBase;

import app.values.ValueHolder;

import view.layout.LayoutParams;
import view.layout.Orientation;

public class PaintSlot extends BaseSlot {
   public final Object shape;
   /** The shape under the name the indicator's drawer reads it by (a stroke Paint unless shapeType is 2). */
   public final Object strokePaint;

   // The shape type decides whether a stroke paint or a rectangle backs this slot.
   public PaintSlot(Paint paint, LayoutParams layoutParams, int shapeType) {
      super(paint, layoutParams);
      // Type 1 and the default both build an anti-aliased stroke Paint, but only the default also
      // takes its stroke width from pageSize. Type 2 yields a RectF that draw fills in on every
      // call.
      switch (shapeType) {
         case 1:
            Paint strokePaint = new Paint();
            this.shape = strokePaint;
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setAntiAlias(true);
            break;
         case 2:
            this.shape = new RectF();
            break;
         default:
            strokePaint = new Paint();
            this.shape = strokePaint;
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setAntiAlias(true);
            strokePaint.setStrokeWidth((float)layoutParams.pageSize);
      }
      // strokePaint refers to the same object as shape, so a change made through either one is
      // seen through both.
      this.strokePaint = this.shape;
   }

   public void draw(Canvas canvas, ValueHolder cell, int start, int position) {
      if (cell instanceof IntBase) {
         int first = ((IntBase)cell).first;
         int second = ((IntBase)cell).second;
         int offset = ((LayoutParams)this.layoutParams).offset;
         int itemCount = ((LayoutParams)this.layoutParams).itemCount;
         int spanCount = ((LayoutParams)this.layoutParams).spanCount;
         Object shapeRect = this.shape;
         // draw casts shape to RectF, so it needs a slot built with shape type 2. Horizontal
         // example: first 100, second 300, position 50 and offset 8 give a rect from x 100 to 300
         // and y 42 to 58, with corner radius 8.
         if (((LayoutParams)this.layoutParams).getOrientation() == Orientation.HORIZONTAL) {
            ((RectF)shapeRect).left = (float)first;
            ((RectF)shapeRect).right = (float)second;
            ((RectF)shapeRect).top = (float)(position - offset);
            ((RectF)shapeRect).bottom = (float)(position + offset);
         } else {
            ((RectF)shapeRect).left = (float)(start - offset);
            ((RectF)shapeRect).right = (float)(start + offset);
            ((RectF)shapeRect).top = (float)first;
            ((RectF)shapeRect).bottom = (float)second;
         }

         ((Paint)this.paint).setColor(itemCount);
         // The circle at (start, position) is drawn first in the itemCount colour, and the bar is
         // drawn over it in spanCount.
         canvas.drawCircle((float) start, (float) position, (float)offset, (Paint)this.paint);
         ((Paint)this.paint).setColor(spanCount);
         float r = (float)offset;
         canvas.drawRoundRect((RectF)shapeRect, r, r, (Paint)this.paint);
      }
   }
}
