/*
 * Draws thin horizontal dividers under rows of a RecyclerView whose adapter is a
 * MenuSearchAdapter. The constructor fixes the divider thickness and insets; d reserves that space
 * below every row, and e paints the divider into the same strip, but only for rows whose view type
 * and the lazily computed type beside it are both among 1, 2 and 3. Lists with another adapter or
 * no layout manager get the spacing but no lines.
 */
package app.menu.filter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p1;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import l0.d1_2;
import l0.n0_2;

import app.util.ViewUtils;

public final class DividerDecoration extends p1 {
    public final Rect bounds = new Rect();
    public Drawable divider;
    public final int dividerHeight;
    public final int endInset;
    public final int startInset;

    public DividerDecoration(Context context, int color, int startInset2, int endInset2) {
        Resources resources = context.getResources();
        m7.n_2.m(resources, "getResources(...)");
        // The pixel value for 1 is rounded up, not to nearest, so the line is never thinner than
        // that value; 2.75 becomes 3.
        this.dividerHeight = ViewUtils.roundToInt((float) Math.ceil((double) ViewUtils.dpToPx(1.0f, resources)));
        this.startInset = startInset2;
        this.endInset = endInset2;
        Drawable drawable = new ShapeDrawable();
        this.divider = drawable;
        Drawable wrappedDrawable = f0.d_2.r(drawable);
        m7.n_2.m(wrappedDrawable, "wrap(...)");
        this.divider = wrappedDrawable;
        f0.d_2.n(wrappedDrawable, color);
    }

    @Override
    public void d(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        m7.n_2.o(outRect, "outRect");
        m7.n_2.o(view, "view");
        m7.n_2.o(parent, "parent");
        m7.n_2.o(state, "state");
        outRect.set(0, 0, 0, 0);
        // The offset is the drawable's intrinsic height plus the thickness, the same sum e
        // subtracts from the row bottom, so the painted line exactly fills the reserved gap.
        outRect.bottom = this.divider.getIntrinsicHeight() + this.dividerHeight;
    }

    @Override
    public void e(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left;
        int i;
        m7.n_2.o(canvas, "canvas");
        m7.n_2.o(parent, "parent");
        m7.n_2.o(state, "state");
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager != null) {
            RecyclerView.Adapter parentAdapter = parent.getAdapter();
            MenuSearchAdapter adapter = parentAdapter instanceof MenuSearchAdapter ? (MenuSearchAdapter) parentAdapter : null;
            if (adapter != null) {
                canvas.save();
                // With clipToPadding the line spans only the area inside the list's left and right
                // padding; otherwise it runs the full width from 0.
                if (parent.getClipToPadding()) {
                    int paddingLeft = parent.getPaddingLeft();
                    int width = parent.getWidth() - parent.getPaddingRight();
                    canvas.clipRect(paddingLeft, parent.getPaddingTop(), width, parent.getHeight() - parent.getPaddingBottom());
                    i = width;
                    left = paddingLeft;
                } else {
                    i = parent.getWidth();
                    left = 0;
                }
                WeakHashMap weakHashMap = d1_2.a;
                boolean rtl = n0_2.d(parent) == 1;
                // When rtl is true the start and end insets swap sides.
                int leftInset = rtl ? this.endInset : this.startInset;
                int rightInset = rtl ? this.startInset : this.endInset;
                // Stops one short of the child count, so the last attached child never gets a
                // divider.
                int childCount = parent.getChildCount() - 1;
                for (int index = 0; index < childCount; index++) {
                    View childAt = parent.getChildAt(index);
                    int itemViewType = parent.getChildViewHolder(childAt).getItemViewType();
                    // Being lazy, this value is only computed when the current row's type already
                    // passes the first half of the check below.
                    Lazy<Integer> getItemViewType = LazyKt.lazy(new BaseBindingDialogFragment(layoutManager, parent, index, 0));
                    // Only draw between consecutive rows whose view types are 1, 2 or 3
                    if ((itemViewType == 1 || itemViewType == 2 || itemViewType == 3) && (((Number) getItemViewType.getValue()).intValue() == 1 || ((Number) getItemViewType.getValue()).intValue() == 2 || ((Number) getItemViewType.getValue()).intValue() == 3)) {
                        Rect rect = this.bounds;
                        parent.getDecoratedBoundsWithMargins(childAt, rect);
                        // Adding the translation makes the divider follow a row that is shifted
                        // vertically.
                        int bottom = rect.bottom + ViewUtils.roundToInt(childAt.getTranslationY());
                        // With bottom 500, intrinsic height 0 and thickness 3 the line runs from
                        // 497 to 500.
                        int intrinsicHeight = (bottom - this.divider.getIntrinsicHeight()) - this.dividerHeight;
                        this.divider.setBounds(left + leftInset, intrinsicHeight, i - rightInset, bottom);
                        this.divider.draw(canvas);
                    }
                }
                canvas.restore();
            }
        }
    }
}
