/*
 * Pairs a menu category group with the categories and products under it. The group must be
 * non-null, while items is stored as given and is not checked.
 */
package app.order;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryGroupWithItems {
    public final MenuCategoryGroup categoryGroup;
    public final List<CategoryWithProducts> items;

    public CategoryGroupWithItems(MenuCategoryGroup categoryGroup, List items) {
        Intrinsics.checkNotNullParameter(categoryGroup, "categoryGroup");
        this.categoryGroup = categoryGroup;
        this.items = items;
    }
}
