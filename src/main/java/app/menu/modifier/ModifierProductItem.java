/*
 * Wraps a menu ModifierProduct as an OptionItem, delegating every field to the product,
 * availability included, unlike ModifierOptionItem which reports available on every call. equals
 * and hashCode use the wrapped product, so items compare by product.
 */
package app.menu.modifier;

import com.dorvono.peppersdk.model.menu.MenuV4Product;
import com.dorvono.peppersdk.model.menu.ProductModifier;

import kotlin.jvm.internal.Intrinsics;

public final class ModifierProductItem implements OptionItem {
    public final ProductModifier.ModifierProduct modifierProduct;

    public ModifierProductItem(ProductModifier.ModifierProduct modifierProduct) {
        this.modifierProduct = modifierProduct;
    }

    @Override // app.menu.modifier.OptionItem
    public String getNutritionInfo() {
        // The nutrition part may be absent; then null is returned and the item has no nutrition
        // text.
        MenuV4Product.Nutrition.NutritionInfoPart nutritionInfoPart = this.modifierProduct.nutritionInfoPart;
        if (nutritionInfoPart != null) {
            return nutritionInfoPart.getValue();
        }
        return null;
    }

    @Override // app.menu.modifier.OptionItem
    public String getDescription() {
        // Returns the product's image value as the description.
        return this.modifierProduct.getImage();
    }

    @Override // app.menu.modifier.OptionItem
    public double getPrice() {
        return this.modifierProduct.getPrice();
    }

    @Override // app.menu.modifier.OptionItem
    public boolean isAvailable() {
        return this.modifierProduct.isAvailable();
    }

    public boolean equals(Object other) {
        if (!(other instanceof ModifierProductItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.modifierProduct, ((ModifierProductItem) other).modifierProduct);
    }

    @Override // app.menu.modifier.OptionItem
    public String getId() {
        String id = this.modifierProduct.getId();
        // A null id throws NullPointerException naming getId(...), so a returned id is never null.
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        return id;
    }

    @Override // app.menu.modifier.OptionItem
    public String getTitle() {
        String title = this.modifierProduct.getTitle();
        // Example: a product whose title is null yields "", so display code gets an empty string,
        // never null.
        return title == null ? "" : title;
    }

    public int hashCode() {
        return this.modifierProduct.hashCode();
    }

    public String toString() {
        return "Product(product=" + this.modifierProduct + ")";
    }
}
