/*
 * Draws one indicator dot as a circle on a canvas. The constructor makes a single anti-aliased
 * fill Paint and hands that same instance to every slot. draw reads the radius, colors, scale,
 * stroke width, selected index and animation effect from the layout parameters held by fillPaint.
 * It adjusts the radius and color for the dot at currentPosition, picks a filled or outline paint,
 * and paints the circle at centerX, centerY. Callers set those three fields before calling draw.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.AnimationEffect;
import app.chart.render.ArcSlot;
import app.chart.render.PaintSlot;
import app.chart.render.ShapeSlot;
import view.layout.LayoutParams;

public final class CircleDrawer {

    public final PaintSlot fillPaint;
    public final ShapeSlot scalePaint;
    public final ShapeSlot strokePaint;
    public final PaintSlot activePaint;
    public final ShapeSlot dotPaint;
    public final PaintSlot highlightPaint;
    public final ArcSlot arcDrawer;
    public final ShapeSlot sizeDrawer;
    public final ShapeSlot colorDrawer;
    public final ShapeSlot widthDrawer;

    public int currentPosition;

    public int centerX;

    public int centerY;

    public CircleDrawer(LayoutParams layoutParams) {
        Paint framePaint = new Paint();
        framePaint.setStyle(Paint.Style.FILL);
        framePaint.setAntiAlias(true);
        fillPaint = new PaintSlot(framePaint, layoutParams, 0);
        scalePaint = new ShapeSlot(framePaint, layoutParams, 0);
        strokePaint = new ShapeSlot(framePaint, layoutParams, 3);
        activePaint = new PaintSlot(framePaint, layoutParams, 2);
        dotPaint = new ShapeSlot(framePaint, layoutParams, 4);
        highlightPaint = new PaintSlot(framePaint, layoutParams, 1);
        arcDrawer = new ArcSlot(framePaint, layoutParams);
        sizeDrawer = new ShapeSlot(framePaint, layoutParams, 1);
        colorDrawer = new ShapeSlot(framePaint, layoutParams, 5);
        widthDrawer = new ShapeSlot(framePaint, layoutParams, 2);
    }

    public final void draw(Canvas canvas, boolean isSelected) {
        if (scalePaint != null) {
            PaintSlot paintDrawer = fillPaint;
            int position = currentPosition;
            int x = centerX;
            int y = centerY;
            LayoutParams params = (LayoutParams) paintDrawer.params;
            float radius = params.offset;
            int strokeWidth = params.pageSize;
            float scaleFactor = params.scale;
            int color = params.spanCount;
            int otherColor = params.itemCount;
            int selectedPosition = params.gap;
            Paint paint;
            AnimationEffect anim = params.getBoundary();
            // The radius is multiplied by scale for unselected dots under SCALE and for the
            // selected dot under SCALE_DOWN. For example, offset 10 and scale 0.7 give a radius of
            // 7, and every other case keeps 10.
            if ((anim == AnimationEffect.SCALE && !isSelected) || (anim == AnimationEffect.SCALE_DOWN && isSelected)) {
                radius *= scaleFactor;
            }
            // spanCount is the selected color and itemCount the color for all other dots; with gap
            // 1, a dot at position 3 takes itemCount.
            if (position != selectedPosition) {
                color = otherColor;
            }
            // With the FILL effect, positions other than the selected one are drawn as outlines
            if (anim != AnimationEffect.FILL || position == selectedPosition) {
                paint = (Paint) paintDrawer.paint;
            } else {
                paint = (Paint) paintDrawer.strokePaint;
                // The outline width comes from pageSize and is set on every pass through this
                // branch.
                paint.setStrokeWidth(strokeWidth);
            }
            // Color is set right before drawing because the chosen paint object is kept in a field
            // and reused on each call.
            paint.setColor(color);
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
