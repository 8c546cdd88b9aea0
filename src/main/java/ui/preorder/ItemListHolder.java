/*
 * Pairs a menu category group with its item list, keeping the given list itself rather than a
 * copy.
 */
package ui.preorder;

import java.util.ArrayList;
import java.util.List;

import app.order.MenuCategoryGroup;

public final class ItemListHolder {

    public final MenuCategoryGroup category;

    public final List items;

    public ItemListHolder(MenuCategoryGroup menuCategoryGroup, ArrayList list) {
        this.category = menuCategoryGroup;
        this.items = list;
    }
}
