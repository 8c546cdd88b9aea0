package nutrition.view;

import app.util.ViewUtils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import app.theme.ThemeManager;

import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

import product.menu.NutrientValue;

/**
 * Row with the nutrient name at the start edge and its value at the end edge. A 1dp divider sits
 * below them and starts hidden until setDividerVisibility(true).
 */
public final class NutritionRow extends RelativeLayout {
    public final DefaultFontTextView subtitleView;
    public final View dividerView;
    public final DefaultFontTextView titleView;
    public NutrientValue nutrient;
    public ThemeManager uiDecorator;

    public NutritionRow(Context context) {
        super(context, null, 0, 0);

        // Properties
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.default_margin_small), 0, 0);

        // Create title and value
        DefaultFontTextView titleTextView = new DefaultFontTextView(context);
        titleTextView.setId(generateViewId());
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX. The dimension is already in pixels, so it must not
        // be scaled again.
        titleTextView.setTextSize(0, titleTextView.getResources().getDimension(R.dimen.text_normal));
        titleView = titleTextView;
        DefaultFontTextView subtitleTextView = new DefaultFontTextView(context);
        subtitleTextView.setId(generateViewId());
        subtitleTextView.setTextSize(0, subtitleTextView.getResources().getDimension(R.dimen.text_small));
        subtitleView = subtitleTextView;

        // Create constraints
        LayoutParams titleParams = new LayoutParams(-2, -2);
        // 20 is ALIGN_PARENT_START and 10 is ALIGN_PARENT_TOP.
        titleParams.addRule(20);
        titleParams.addRule(10);
        // 16 is START_OF. The title ends where the value begins, so a long name wraps instead of
        // running under the value. The subtitle needs its id before this rule is added.
        titleParams.addRule(16, subtitleView.getId());
        addView(titleView, titleParams);
        LayoutParams valueParams = new LayoutParams(-2, -2);
        valueParams.addRule(21);
        // 21 is ALIGN_PARENT_END and 8 is ALIGN_BOTTOM. The smaller value text shares the title's
        // bottom edge.
        valueParams.addRule(8, titleView.getId());
        addView(subtitleView, valueParams);

        // Create line
        View divider = new View(context);
        divider.setId(generateViewId());
        ViewUtils.setVisible(divider, false);
        dividerView = divider;

        // Add divider
        LayoutParams dividerParams = new LayoutParams(-1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, getResources().getDisplayMetrics()));
        dividerParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.default_margin_small), 0, 0);
        // 3 is BELOW, which puts the divider under the title.
        dividerParams.addRule(3, titleView.getId());
        addView(dividerView, dividerParams);

        // Theme
        ThemeManager uiDecorator = this.uiDecorator;
        if (uiDecorator != null) {
            uiDecorator.applyTextColors(titleView);
            uiDecorator.applyTextColors(subtitleView);
            uiDecorator.applySurfaceBackground(dividerView);
        }
    }

    /* Accessors */

    /** The nutrient the row shows. */
    public final NutrientValue getNutrientValue() {
        return this.nutrient;
    }

    public final ThemeManager getUiDecorator() {
        return this.uiDecorator;
    }

    public final void setDividerVisibility(boolean visibility) {
        ViewUtils.setVisible(this.dividerView, visibility);
    }

    /**
     * Colors apply as soon as the decorator is set. Passing null keeps whatever colors were
     * applied before.
     */
    public final void setUiDecorator(ThemeManager uiDecorator) {
        this.uiDecorator = uiDecorator;
        if (uiDecorator != null) {
            uiDecorator.applyTextColors(titleView);
            uiDecorator.applyTextColors(subtitleView);
            uiDecorator.applySurfaceBackground(dividerView);
        }
    }

    /* Access */

    public final void setUpWithNutrient(NutrientValue nutrientValue) {
        // Throws if nutrientValue is null, before any state changes.
        Intrinsics.checkNotNullParameter(nutrientValue, "nutrient");

        // Save
        nutrient = nutrientValue;

        // Display
        titleView.setText(nutrientValue.nutrient);
        subtitleView.setText(nutrientValue.value);
    }
}
