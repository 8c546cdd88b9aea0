/*
 * A checkable card that shows a menu category's title in a centred label it builds itself. Its
 * look comes from an optional ThemeManager: checked cards take the theme's primary action
 * background and text colours and the default elevation, while unchecked cards take a background
 * colour of 0, the anchor text colour and no elevation. setUpWithCategory sets the data,
 * setUiDecorator applies the theme, and setCategorySelected changes the state.
 */
package categories;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import app.menu.filter.MenuCategory;

import com.google.android.material.card.MaterialCardView;
import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

import kotlin.jvm.internal.Intrinsics;

import app.theme.ThemeManager;

public final class CategoryCardView extends MaterialCardView {
    public MenuCategory category;
    public ThemeManager uiDecorator;
    public final CustomFontTextView label;
    /**
     * The elevation a selected card gets; it is read once from resources when the card is built.
     */
    public final float defaultElevation;

    public CategoryCardView(Context context, AttributeSet set) {
        super(context, set);
        this.defaultElevation = context.getResources().getDimension(R.dimen.default_elevation);
        // The card starts flat, with no stroke and not checked, which matches the unselected look.
        setCardElevation(0.0F);
        setStrokeWidth(0);
        setCheckable(true);
        // Replaces the default checked icon so that checking the card shows no icon.
        setCheckedIcon(new ColorDrawable(0));
        CustomFontTextView customFontText = new CustomFontTextView(context);
        customFontText.setTextSize(0, customFontText.getResources().getDimension(R.dimen.text_normal));
        customFontText.setGravity(17);
        int dimensionPixelSize = customFontText.getResources().getDimensionPixelSize(R.dimen.default_margin_medium);
        customFontText.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        this.label = customFontText;
        // The label is the card's only child.
        addView(this.label, -1, -2);
    }

    public final MenuCategory getCategory() {
        return this.category;
    }

    public final ThemeManager getUiDecorator() {
        return this.uiDecorator;
    }

    public final boolean isCategorySelected() {
        return isChecked();
    }

    public final void setCategorySelected(boolean z) {
        // Nothing happens when the state is already the requested one. Without a decorator the
        // elevation still changes, but the text colour is left as it is.
        if (isChecked() != z) {
            setChecked(z);
            ThemeManager themeManager = this.uiDecorator;
            if (themeManager != null) {
                this.label.setTextColor(z ? themeManager.colorScheme.primaryActionTextColor : themeManager.colorScheme.anchorTextColor);
            }
            setCardElevation(z ? this.defaultElevation : 0.0f);
        }
    }

    public final void setUiDecorator(ThemeManager themeManager) {
        this.uiDecorator = themeManager;
        if (themeManager != null) {
            // ColorStateList uses the first entry that matches, so the checked entry has to come
            // before the empty state array, which matches any state.
            int[][] states = {new int[]{android.R.attr.state_checked}, new int[0]};
            int[] colors = {themeManager.colorScheme.primaryActionBackgroundColor, 0};
            setCardBackgroundColor(new ColorStateList(states, colors));
            // The label colour is set for the current checked state, because the theme can arrive
            // after the card has already been selected.
            boolean z = isChecked();
            ThemeManager themeManager2 = this.uiDecorator;
            if (themeManager2 != null) {
                this.label.setTextColor(z ? themeManager2.colorScheme.primaryActionTextColor : themeManager2.colorScheme.anchorTextColor);
            }
            // A null theme keeps the reference but changes nothing on the view.
            themeManager.decorate(this);
        }
    }

    public final void setUpWithCategory(MenuCategory menuCategory) {
        // Throws on a null category; the label shows the category's title.
        Intrinsics.checkNotNullParameter(menuCategory, "category");
        this.category = menuCategory;
        this.label.setText(menuCategory.title);
    }
}
