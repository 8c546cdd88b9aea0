/*
 * Drives swipe-to-delete on list rows: rows swipe sideways, never reorder, and a finished swipe
 * passes the row's holder to onSwiped. While a swipe is in progress, d paints a red strip over the
 * area the row has uncovered, centres a white delete icon in it that grows as the swipe nears
 * swipeThreshold, raises the row above its siblings and moves it by the given offsets. All sizes
 * are fixed once in the constructor.
 */
package app.menu.filter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;

import com.gourmetburgerkitchen.app.R;

import androidx.core.content.ContextCompat;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import l0.d1_2;
import l0.s0_2;

import ranges.FloatRange;

import app.util.ViewUtils;

public final class SwipeToDeleteCallback extends n0_2 {
    public final RectF background;
    public final Paint backgroundPaint;
    public final Drawable icon;
    public final float iconSize;
    public final AnticipateOvershootInterpolator interpolator;
    public final Function1 onSwiped;
    public final float swipeThreshold;

    public SwipeToDeleteCallback(Context context, Function1 onSwiped2) {
        this.onSwiped = onSwiped2;
        this.background = new RectF();
        Paint paint = new Paint();
        paint.setColor(context.getColor(android.R.color.holo_red_light));
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG, so the strip edges are smoothed.
        paint.setFlags(1);
        this.backgroundPaint = paint;
        Drawable deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete);
        Drawable drawable;
        // mutate gives this callback its own drawable state, so the tint (-1 is opaque white)
        // doesn't change other uses of the icon; a missing resource leaves icon null and only the
        // strip is drawn.
        if (deleteIcon != null && (drawable = deleteIcon.mutate()) != null) {
            drawable.setTint(-1);
        } else {
            drawable = null;
        }
        this.icon = drawable;
        Resources resources = context.getResources();
        m7.n_2.m(resources, "getResources(...)");
        float iconSizePx = ViewUtils.dpToPx(24.0f, resources);
        this.iconSize = iconSizePx;
        Resources resources2 = context.getResources();
        m7.n_2.m(resources2, "getResources(...)");
        float padding = ViewUtils.dpToPx(16.0f, resources2);
        // The threshold is the icon plus padding on each side; if 24 and 16 come back as 48px and
        // 32px, it is 112px.
        this.swipeThreshold = iconSizePx + padding + padding;
        this.interpolator = new AnticipateOvershootInterpolator();
    }

    /** Rows swipe left or right (the background is drawn for both sides) and are never dragged. */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, androidx.recyclerview.widget.ItemTouchHelper.LEFT | androidx.recyclerview.widget.ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /** A finished swipe hands the swiped row's holder to the callback given at construction. */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        this.onSwiped.invoke(viewHolder);
    }

    @Override
    public void d(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float translationSafe, float dY, int actionState, boolean isCurrentlyActive) {
        float f;
        m7.n_2.o(canvas, "canvas");
        m7.n_2.o(recyclerView, "recyclerView");
        m7.n_2.o(viewHolder, "viewHolder");
        // When the offset equals the full row width and the row is not actively swiped, the view's
        // own translationX is used instead for drawing.
        if (((int) Math.abs(translationSafe)) != viewHolder.itemView.getWidth() || isCurrentlyActive) {
            f = translationSafe;
        } else {
            f = viewHolder.itemView.getTranslationX();
        }
        // Only action state 1, ItemTouchHelper's swipe state, draws anything; in any other state
        // the row isn't moved here either.
        if (actionState != 1) {
            return;
        }
        int height = viewHolder.itemView.getHeight();
        float f2 = this.swipeThreshold;
        // The revealed width is capped at the threshold, so the icon stops growing once the swipe
        // passes it; with a 112px threshold a 200px swipe counts as 112.
        float clampedWidth = Math.min(f2, Math.abs(f));
        FloatRange inputRange = new FloatRange(f2);
        FloatRange outputRange = new FloatRange(1.0f);
        // Maps the revealed width onto the interpolator's input range
        float fraction = (clampedWidth - ((Number) inputRange.getStart()).floatValue())
                / (((Number) inputRange.getEnd()).floatValue() - ((Number) inputRange.getStart()).floatValue());
        // The result is clamped into outputRange, so the interpolator receives a bounded progress.
        float progress = Math.min(((Number) outputRange.getEnd()).floatValue(),
                Math.max(((Number) outputRange.getStart()).floatValue(),
                (((Number) outputRange.getEnd()).floatValue() - ((Number) outputRange.getStart()).floatValue()) * fraction));
        float f3 = this.iconSize;
        // AnticipateOvershootInterpolator dips below 0 near the start and overshoots 1 near the
        // end; max with 0 keeps the size from going negative, while the overshoot briefly draws
        // the icon larger than iconSize.
        float scaledIconSize = Math.max(0.0f, this.interpolator.getInterpolation(progress)) * f3;
        float top = (float) ((height / 2) + viewHolder.itemView.getTop());
        float f4 = (float) 2;
        // The icon is centred on the row's vertical middle: row top 300, height 100 and size 48
        // give a centre of 350, so it spans 326 to 374.
        int i = (int) (top - (scaledIconSize / f4));
        int i2 = (int) (scaledIconSize + ((float) i));
        Paint paint = this.backgroundPaint;
        RectF rectF = this.background;
        Drawable drawable = this.icon;
        // A positive offset means the row moved right, so the strip runs from x 0 to the offset; a
        // negative one means it moved left, and the strip ends at the row's right edge.
        if (f > 0.0f) {
            rectF.set(0.0f, (float) viewHolder.itemView.getTop(), f, (float) viewHolder.itemView.getBottom());
            canvas.drawRect(rectF, paint);
            if (drawable != null) {
                // The icon is centred in the capped width: offset 60 with a 112 threshold and size
                // 20 gives centre 30 and left edge 20.
                int iconLeft = (int) ((Math.min(f2, f) / f4) - (scaledIconSize / f4));
                drawable.setBounds(iconLeft, i, (int) (((float) iconLeft) + scaledIconSize), i2);
                drawable.draw(canvas);
            }
        } else if (f < 0.0f) {
            float swipeWidth = Math.abs(f);
            rectF.set(((float) viewHolder.itemView.getRight()) - swipeWidth, (float) viewHolder.itemView.getTop(), (float) viewHolder.itemView.getRight(), (float) viewHolder.itemView.getBottom());
            canvas.drawRect(rectF, paint);
            if (drawable != null) {
                // Mirrors the right-swipe placement from the row's right edge, so the centre is
                // right minus half the capped width.
                int iconRight = (int) (rectF.right - (Math.min(f2, swipeWidth) / f4) + (scaledIconSize / f4));
                drawable.setBounds((int) (((float) iconRight) - scaledIconSize), i, iconRight, i2);
                drawable.draw(canvas);
            }
        }
        int i3 = R.id.item_touch_helper_previous_elevation;
        View view = viewHolder.itemView;
        // The tag marks that elevation was already raised in this gesture, so siblings are scanned
        // only once and the elevation from before the raise stays stored in it.
        if (isCurrentlyActive && view.getTag(i3) == null) {
            WeakHashMap weakHashMap = d1_2.a;
            Float previousElevation = s0_2.i(view);
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0f;
            for (int i4 = 0; i4 < childCount; i4++) {
                View childAt = recyclerView.getChildAt(i4);
                WeakHashMap weakHashMap2 = d1_2.a;
                if (childAt != view) {
                    float elevation = s0_2.i(childAt);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            // One above the highest sibling elevation keeps the swiped row drawn above the others.
            s0_2.s(view, maxElevation + 1.0f);
            view.setTag(i3, previousElevation);
        }
        // The row moves by the raw offsets passed in, not the adjusted value used for drawing
        // above.
        view.setTranslationX(translationSafe);
        view.setTranslationY(dY);
    }
}
