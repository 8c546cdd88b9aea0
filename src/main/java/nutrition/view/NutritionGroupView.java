package nutrition.view;

import app.util.ViewUtils;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import app.theme.ThemeManager;

import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import collections.ListUtilsKt;

import product.menu.NutrientValue;
import product.menu.NutritionGroup;

/**
 * Vertical stack: a bold title, then the advisory note, then one NutritionRow per nutrient. items
 * holds the rows in display order.
 */
public final class NutritionGroupView extends LinearLayout {
    public final ArrayList items = new ArrayList();
    public final DefaultFontTextView noteView;
    public final DefaultFontTextView titleView;
    public ThemeManager uiDecorator;

    public NutritionGroupView(Context context) {
        super(context, null, 0, 0);

        // Properties
        setOrientation(LinearLayout.VERTICAL);

        // Title
        DefaultFontTextView titleTextView = new DefaultFontTextView(context);
        titleTextView.setBold(true);
        titleTextView.setTextSize(0, titleTextView.getResources().getDimension(R.dimen.text_big));
        titleView = titleTextView;
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        addView(titleTextView, -1, -2);

        // Caveat
        DefaultFontTextView caveatTextView = new DefaultFontTextView(context);
        caveatTextView.setText(caveatTextView.getResources().getString(R.string.nutrition_calories_advisory_message));
        caveatTextView.setTextSize(0, caveatTextView.getResources().getDimension(R.dimen.text_small));
        ViewUtils.setVisible(caveatTextView, false);
        noteView = caveatTextView;
        addView(noteView, -1, -2);
    }

    /* Accessors */

    public final void applyDecorator() {
        ThemeManager uiDecorator = this.uiDecorator;
        if (uiDecorator != null) {
            uiDecorator.applySecondaryTextColors(titleView);
            uiDecorator.applyTextColors(noteView);
            for (NutritionRow nutritionRow : (ArrayList<NutritionRow>) items) {
                nutritionRow.setUiDecorator(uiDecorator);
            }
        }
    }

    /** The nutrient rows, in order. */
    @SuppressWarnings("unchecked")
    public final java.util.List<NutritionRow> getRows() {
        return (java.util.List<NutritionRow>) this.items;
    }

    public final ThemeManager getUiDecorator() {
        return this.uiDecorator;
    }

    public final void setUiDecorator(ThemeManager uiDecorator) {
        this.uiDecorator = uiDecorator;
        applyDecorator();
    }

    /* Access */

    public final void setUpWithNutritionInformation(NutritionGroup nutritionGroup) {
        boolean present;
        Intrinsics.checkNotNullParameter(nutritionGroup, "info");

        // Title
        titleView.setText(nutritionGroup.title);

        // Caveat
        List nutrients = nutritionGroup.nutrients;
        Iterable values = (Iterable) nutrients;
        // An empty nutrient list hides the note. Otherwise the note shows once any nutrient
        // reports isPresent, and the scan stops at that first hit.
        if ((values instanceof Collection) && ((Collection) values).isEmpty()) {
            present = false;
        } else {
            Iterator iterator = values.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    present = false;
                    break;
                } else if (((NutrientValue) iterator.next()).isPresent()) {
                    present = true;
                    break;
                }
            }
        }
        ViewUtils.setVisible(noteView, present);

        // Items
        ArrayList map = items;
        // The rows returned by takeFirst are reused by index. Every other existing row is removed
        // from the layout.
        List removedItems = ListUtilsKt.takeFirst(map, nutrients.size());
        Iterator staleIterator = ListUtilsKt.minus(map, (Iterable) removedItems).iterator();
        while (staleIterator.hasNext()) {
            removeView((NutritionRow) staleIterator.next());
        }
        // Cleared only after the stale rows are worked out, because that step reads the old
        // contents.
        map.clear();
        int i = 0;
        for (Object item : nutrients) {
            int nextIndex = i + 1;
            // i only goes negative if it wraps past Integer.MAX_VALUE.
            if (i >= 0) {
                NutrientValue nutrientValue = (NutrientValue) item;
                NutritionRow nutritionRow = (NutritionRow) ListUtilsKt.getOrNull(removedItems, i);
                if (nutritionRow != null) {
                    // Reused rows keep their place in the layout. New rows are appended after all
                    // current children.
                    ViewUtils.setVisible(nutritionRow, true);
                } else {
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    nutritionRow = new NutritionRow(context);
                    addView(nutritionRow, -1, -2);
                }
                nutritionRow.setUpWithNutrient(nutrientValue);
                map.add(nutritionRow);
                i = nextIndex;
            } else {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
        }

        // Theme
        applyDecorator();
    }
}
