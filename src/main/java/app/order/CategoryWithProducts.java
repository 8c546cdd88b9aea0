/*
 * Pairs one menu category with its customisable products. category is null-checked, while products
 * is kept as passed and may be null.
 */
package app.order;

import com.dorvono.peppersdk.model.menu.MenuV4Category;

import java.util.List;
import product.menu.CustomisableProduct;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryWithProducts {
    public final MenuV4Category category;
    public final List<CustomisableProduct> products;

    public CategoryWithProducts(MenuV4Category category, List products) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.products = products;
    }
}
