/*
 * Draws tip choices as a row of segmented buttons whose borders touch. The first segment gets
 * rounded left corners, the last rounded right corners, and the middle ones square corners. The
 * selection is held in selectedItem and matched by scheme and value rather than by identity.
 * Backgrounds are cached per view through its tag. Each segment's click goes to an
 * ActionClickListener with code 3 and the tip. onCreateViewHolder gives every row a weight of 1.
 */
package app.checkout2;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.checkout.CheckoutFragmentCallback;
import kotlin.jvm.functions.Function1;
import app.layout.WeightedLayoutParams;
import kotlin.jvm.internal.Intrinsics;
import app.theme.ThemeManager;
import app.theme.BaseColorScheme;
import app.ui.list.BaseListAdapter;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

public final class CardListAdapter extends BaseListAdapter {

    public final ThemeManager theme;
    public final Function1 onItemClick;
    /**
     * Null means no tip is selected, and every segment is drawn unselected.
     */
    public CheckoutTip selectedItem;

    public CardListAdapter(ThemeManager themeManager, CheckoutFragmentCallback callback) {
        this.theme = themeManager;
        this.onItemClick = callback;
    }

    /** The tip shown as selected (the screens call it the selected tip). */
    public final CheckoutTip getSelectedTip() {
        return this.selectedItem;
    }

    /**
     * This only stores the tip. Rows already on screen keep their old look until they are bound
     * again.
     */
    public final void setSelectedTip(CheckoutTip tip) {
        this.selectedItem = tip;
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TipViewHolder holder = (TipViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CheckoutTip item = (CheckoutTip) getItem(i);
        boolean isFirst = 0 == i;
        // With a single item, both isFirst and isLast are true. The isFirst branch is checked
        // first, so that item gets only left-rounded corners.
        boolean isLast = getItemCount() - 1 == i;
        CheckoutTip selected = this.selectedItem;
        boolean isSelected = false;
        if (selected != null) {
            // Selection compares the scheme and the value with ==, so an equal tip held as a
            // different object still counts as selected.
            if (selected.scheme == item.scheme && selected.value == item.value) {
                isSelected = true;
            }
        }
        String label = item.stringValue;
        DefaultFontTextView btn = holder.tipValue;
        btn.setText(label);
        // The listener carries the tip itself, not the position.
        btn.setOnClickListener(new ActionClickListener(this, 3, item));
        View view = holder.root;
        ThemeManager theme = this.theme;
        // The tag records the applied background so it is only rebuilt when position or selection changes.
        // Negative insets of half the stroke width let neighbouring segments share one border line.
        if (isFirst) {
            String key = "LEFT_" + isSelected;
            if (!Intrinsics.areEqual(view.getTag(), key)) {
                view.setTag(key);
                Resources resources = holder.itemView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // 1.5dp becomes whole pixels. At density 2.0 that is 3, and -3 / 2 truncates to
                // -1, so the drawable reaches 1px past the right edge.
                int convertDpToPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, resources.getDisplayMetrics());
                GradientDrawable drawable = createStrokeDrawable(resources, isSelected);
                // The radii come in pairs for top-left, top-right, bottom-right and bottom-left,
                // so only the two left corners are rounded.
                drawable.setCornerRadii(new float[]{theme.getCornerRadius(), theme.getCornerRadius(), 0.0f, 0.0f, 0.0f, 0.0f, theme.getCornerRadius(), theme.getCornerRadius()});
                LayerDrawable layerDrawable = new LayerDrawable(new GradientDrawable[]{drawable});
                layerDrawable.setLayerInset(0, 0, 0, -convertDpToPx / 2, 0);
                view.setBackground(layerDrawable);
            }
        } else if (isLast) {
            String key = "RIGHT_" + isSelected;
            if (!Intrinsics.areEqual(view.getTag(), key)) {
                view.setTag(key);
                Resources resources = holder.itemView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                int convertDpToPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, resources.getDisplayMetrics());
                GradientDrawable drawable = createStrokeDrawable(resources, isSelected);
                // Only the top-right and bottom-right pairs are nonzero, so the right corners are
                // rounded.
                drawable.setCornerRadii(new float[]{0.0f, 0.0f, theme.getCornerRadius(), theme.getCornerRadius(), theme.getCornerRadius(), theme.getCornerRadius(), 0.0f, 0.0f});
                LayerDrawable layerDrawable = new LayerDrawable(new GradientDrawable[]{drawable});
                // The drawable reaches past the left edge only, overlapping the previous segment's
                // stroke.
                layerDrawable.setLayerInset(0, -convertDpToPx / 2, 0, 0, 0);
                view.setBackground(layerDrawable);
            }
        } else {
            String key = "CENTER_" + isSelected;
            if (!Intrinsics.areEqual(view.getTag(), key)) {
                view.setTag(key);
                int convertDpToPx;
                Resources resources = holder.itemView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                convertDpToPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, resources.getDisplayMetrics());
                GradientDrawable drawable = createStrokeDrawable(resources, isSelected);
                LayerDrawable layerDrawable = new LayerDrawable(new GradientDrawable[]{drawable});
                // Middle segments reach past both edges and keep the default square corners.
                layerDrawable.setLayerInset(0, -convertDpToPx / 2, 0, -convertDpToPx / 2, 0);
                view.setBackground(layerDrawable);
            }
        }
        // The text colour is the inverse of the fill. A selected segment is filled with
        // primaryActionBackgroundColor and uses primaryActionTextColor for its text, and an
        // unselected one swaps them. The current colour is compared first so no redundant
        // setTextColor call is made.
        if (isSelected) {
            if (btn.getCurrentTextColor() != theme.colorScheme.primaryActionTextColor) {
                btn.setTextColor(theme.colorScheme.primaryActionTextColor);
            }
        } else {
            if (btn.getCurrentTextColor() != theme.colorScheme.primaryActionBackgroundColor) {
                btn.setTextColor(theme.colorScheme.primaryActionBackgroundColor);
            }
        }
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        RecyclerView.ViewHolder holder = new TipViewHolder(viewGroup);
        // Every row gets the same weight of 1, so all segments share the available width by the
        // same proportion.
        WeightedLayoutParams layoutParams = new WeightedLayoutParams(-1);
        layoutParams.weight = 1.0f;
        holder.itemView.setLayoutParams(layoutParams);
        return holder;
    }

    /**
     * The stroke always uses primaryActionBackgroundColor. Only the fill changes with selection,
     * so selected and unselected segments keep the same border.
     */
    public final GradientDrawable createStrokeDrawable(Resources resources, boolean isSelected) {
        // The stroke width uses the same 1.5dp as the insets in onBindViewHolder, so half-width
        // overlaps line up with the border.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, resources.getDisplayMetrics());
        GradientDrawable drawable = new GradientDrawable();
        ThemeManager theme = this.theme;
        drawable.setStroke(width, theme.colorScheme.primaryActionBackgroundColor);
        drawable.setShape(GradientDrawable.RECTANGLE);
        BaseColorScheme colors = theme.colorScheme;
        drawable.setColor(isSelected ? colors.primaryActionBackgroundColor : colors.primaryActionTextColor);
        return drawable;
    }
}
