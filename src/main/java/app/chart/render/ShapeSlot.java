/*
 * Draws circular chart markers. The mode fixed at construction chooses which cell type is expected
 * and how its fields become centres, radii and colours. draw paints a base circle at the given
 * point plus a second circle placed from the cell. drawSegment paints one circle per index and
 * picks its colour, and in some modes its radius or position, by comparing the index with
 * positions held in the layout parameters. A cell of the wrong type for the mode draws nothing,
 * and every colour goes through the one shared paint.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.codes.BaseSlot;

import app.model.IntPair;
import app.model.IntPairExt;
import app.model.IntTriple;
import app.model.LowHigh;
import app.model.SingleValue;

import app.values.ValueHolder;

import view.layout.LayoutParams;
import view.layout.Orientation;

public final class ShapeSlot extends BaseSlot {
   /**
    * Selects the branch in both draw methods. draw handles only 1 specially, drawSegment handles
    * 0, 2 and 3, and any other value falls to each method's default branch.
    */
   public final int mode;

   public ShapeSlot(Paint paint, LayoutParams layoutParams, int mode) {
      super(paint, layoutParams);
      this.mode = mode;
   }

   public final void draw(Canvas canvas, ValueHolder cell, int xPos, int yPos) {
      // Mode 1 expects an IntTriple, and every other mode expects a SingleValue.
      switch (this.mode) {
         case 1:
            if (cell instanceof IntTriple) {
               int lowColor = ((LayoutParams)this.layoutParams).itemCount;
               int highColor = ((LayoutParams)this.layoutParams).spanCount;
               float radius = (float)((LayoutParams)this.layoutParams).offset;
               ((Paint)this.paint).setColor(lowColor);
               // The base circle uses the layout offset as its radius and the itemCount colour.
               // The second circle takes its centre and radius from the triple.
               canvas.drawCircle((float) xPos, (float) yPos, radius, (Paint)this.paint);
               ((Paint)this.paint).setColor(highColor);
               // Vertical charts swap first and second so that first stays on the main axis. A
               // triple (120, 40, 6) is centred at (120, 40) when horizontal and at (40, 120) when
               // vertical, with radius 6.
               if (((LayoutParams)this.layoutParams).getOrientation() == Orientation.HORIZONTAL) {
                  canvas.drawCircle((float)((IntTriple)cell).first, (float)((IntTriple)cell).second, (float)((IntTriple)cell).third, (Paint)this.paint);
               } else {
                  canvas.drawCircle((float)((IntTriple)cell).second, (float)((IntTriple)cell).first, (float)((IntTriple)cell).third, (Paint)this.paint);
               }
            }
            break;
         default:
            if (cell instanceof SingleValue) {
               int xStart = ((SingleValue)cell).value;
               int outColor = ((LayoutParams)this.layoutParams).itemCount;
               int inColor = ((LayoutParams)this.layoutParams).spanCount;
               int radius = ((LayoutParams)this.layoutParams).offset;
               ((Paint)this.paint).setColor(outColor);
               canvas.drawCircle((float) xPos, (float) yPos, (float) radius, (Paint)this.paint);
               ((Paint)this.paint).setColor(inColor);
               // The second circle keeps the same radius and moves only along the main axis to the
               // cell's value. With value 200 it sits at (200, yPos) horizontally or at (xPos,
               // 200) vertically.
               if (((LayoutParams)this.layoutParams).getOrientation() == Orientation.HORIZONTAL) {
                  canvas.drawCircle((float) xStart, (float) yPos, (float) radius, (Paint)this.paint);
               } else {
                  canvas.drawCircle((float) xPos, (float) xStart, (float) radius, (Paint)this.paint);
               }
            }
      }
   }

   public final void drawSegment(Canvas canvas, ValueHolder cell, int index, int xPos, int yPos) {
      // Only modes 0, 2 and 3 have their own branches here. Mode 1 and any other value take the
      // LowHigh default.
      switch (this.mode) {
         case 0:
            if (cell instanceof IntPair) {
               float xStart = (float)((LayoutParams)this.layoutParams).offset;
               int color = ((LayoutParams)this.layoutParams).spanCount;
               int start = ((LayoutParams)this.layoutParams).gap;
               int end = ((LayoutParams)this.layoutParams).padding;
               int uncheckedColor = ((LayoutParams)this.layoutParams).margin;
               // When expanded, the index is checked against padding and then gap; when collapsed,
               // against gap and then margin. The first match wins, so if both positions are equal
               // the cell's first colour is used. Any other index keeps spanCount.
               if (((LayoutParams)this.layoutParams).isExpanded) {
                  if (index == end) {
                     color = ((IntPair)cell).first;
                  } else if (index == start) {
                     color = ((IntPair)cell).second;
                  }
               } else if (index == start) {
                  color = ((IntPair)cell).first;
               } else if (index == uncheckedColor) {
                  color = ((IntPair)cell).second;
               }

               ((Paint)this.paint).setColor(color);
               canvas.drawCircle((float) xPos, (float) yPos, xStart, (Paint)this.paint);
            }
            break;
         case 2:
            // Cases 2 and 3 compute the same result. They work like mode 0, except each match also
            // replaces the radius: extraA goes with first and extraB with second.
            if (cell instanceof IntPairExt) {
               float rSegChecked = (float)((LayoutParams)this.layoutParams).offset;
               int colorSegChecked = ((LayoutParams)this.layoutParams).spanCount;
               int start = ((LayoutParams)this.layoutParams).gap;
               int end = ((LayoutParams)this.layoutParams).padding;
               int uncheckedColor = ((LayoutParams)this.layoutParams).margin;
               float radius = rSegChecked;
               int color = colorSegChecked;
               if (((LayoutParams)this.layoutParams).isExpanded) {
                  if (index == end) {
                     radius = ((IntPairExt)cell).extraA;
                     color = ((IntPairExt)cell).first;
                  } else if (index == start) {
                     radius = ((IntPairExt)cell).extraB;
                     color = ((IntPairExt)cell).second;
                  }
               } else if (index == start) {
                  radius = ((IntPairExt)cell).extraA;
                  color = ((IntPairExt)cell).first;
               } else if (index == uncheckedColor) {
                  radius = ((IntPairExt)cell).extraB;
                  color = ((IntPairExt)cell).second;
               }

               ((Paint)this.paint).setColor(color);
               canvas.drawCircle((float) xPos, (float) yPos, radius, (Paint)this.paint);
            }
            break;
         case 3:
            if (cell instanceof IntPairExt) {
               float rSegChecked = (float)((LayoutParams)this.layoutParams).offset;
               int colorSegChecked = ((LayoutParams)this.layoutParams).spanCount;
               int start = ((LayoutParams)this.layoutParams).gap;
               int end = ((LayoutParams)this.layoutParams).padding;
               int uncheckedColor = ((LayoutParams)this.layoutParams).margin;
               float r = rSegChecked;
               int color = colorSegChecked;
               if (((LayoutParams)this.layoutParams).isExpanded) {
                  if (index == end) {
                     r = ((IntPairExt)cell).extraA;
                     color = ((IntPairExt)cell).first;
                  } else if (index == start) {
                     r = ((IntPairExt)cell).extraB;
                     color = ((IntPairExt)cell).second;
                  }
               } else if (index == start) {
                  r = ((IntPairExt)cell).extraA;
                  color = ((IntPairExt)cell).first;
               } else if (index == uncheckedColor) {
                  r = ((IntPairExt)cell).extraB;
                  color = ((IntPairExt)cell).second;
               }

               ((Paint)this.paint).setColor(color);
               canvas.drawCircle((float) xPos, (float) yPos, r, (Paint)this.paint);
            }
            break;
         default:
            if (cell instanceof LowHigh) {
               int checkedColor = ((LayoutParams)this.layoutParams).spanCount;
               int uncheckedColor = ((LayoutParams)this.layoutParams).itemCount;
               int radius = ((LayoutParams)this.layoutParams).offset;
               int start = ((LowHigh)cell).low;
               int end = ((LayoutParams)this.layoutParams).gap;
               int paddingPosition = ((LayoutParams)this.layoutParams).padding;
               int marginPosition = ((LayoutParams)this.layoutParams).margin;
               // theX holds the colour and theY the main-axis position; they start at spanCount
               // and low. Example, expanded with padding 0 and gap 3: index 0 keeps spanCount at
               // low, index 3 gets itemCount at high, and index 1 gets itemCount at low.
               int theX = checkedColor;
               int theY = start;
               if (((LayoutParams)this.layoutParams).isExpanded) {
                  if (index != paddingPosition) {
                     if (index == end) {
                        theY = ((LowHigh)cell).high;
                     }

                     theX = uncheckedColor;
                  }
               } else if (index != marginPosition) {
                  if (index == end) {
                     theY = ((LowHigh)cell).high;
                  }

                  theX = uncheckedColor;
               }

               ((Paint)this.paint).setColor(theX);
               // Only the main-axis coordinate comes from theY. The cross-axis coordinate is taken
               // from the passed point.
               if (((LayoutParams)this.layoutParams).getOrientation() == Orientation.HORIZONTAL) {
                  canvas.drawCircle((float) theY, (float) yPos, (float) radius, (Paint)this.paint);
               } else {
                  canvas.drawCircle((float) xPos, (float) theY, (float) radius, (Paint)this.paint);
               }
            }
      }
   }
}
