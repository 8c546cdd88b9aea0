/*
 * Wraps a menu ModifierOption as an OptionItem, forwarding id, title, price, image and nutrition
 * value to it. equals and hashCode delegate to the wrapped option, so two wrappers of equal
 * options count as equal.
 */
package app.menu.modifier;

import com.dorvono.peppersdk.model.menu.MenuV4Product;
import com.dorvono.peppersdk.model.menu.ProductModifier;

import kotlin.jvm.internal.Intrinsics;

public final class ModifierOptionItem implements OptionItem {
    public final ProductModifier.ModifierOption modifierOption;

    public ModifierOptionItem(ProductModifier.ModifierOption modifierOption) {
        this.modifierOption = modifierOption;
    }

    public String getNutritionInfo() {
        MenuV4Product.Nutrition.NutritionInfoPart nutritionInfoPart = modifierOption.nutritionInfoPart;
        if (nutritionInfoPart != null) {
            return nutritionInfoPart.getValue();
        }
        return null;
    }

    public String getDescription() {
        // Returns the option's image value, not a separate text field.
        return modifierOption.getImage();
    }

    public double getPrice() {
        return modifierOption.getPrice();
    }

    public boolean isAvailable() {
        // Every option reports available, with no check on the wrapped option.
        return true;
    }

    public boolean equals(Object other) {
        if (!(other instanceof ModifierOptionItem)) {
            return false;
        }
        return Intrinsics.areEqual(modifierOption, ((ModifierOptionItem) other).modifierOption);
    }

    public String getId() {
        String id = modifierOption.getId();
        // Throws NullPointerException rather than returning a null id; the title getter does the
        // same, whereas ModifierProductItem falls back to an empty title.
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        return id;
    }

    public String getTitle() {
        String title = modifierOption.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        return title;
    }

    public int hashCode() {
        return modifierOption.hashCode();
    }

    public String toString() {
        return "Option(option=" + modifierOption + ")";
    }
}
