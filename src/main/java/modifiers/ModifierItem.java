/*
 * A ListItem that groups a modifier adapter, the ProductModifierItem it shows, that item's group
 * view holder and a view type.
 */
package modifiers;

import app.menu.modifier.ListItem;

public final class ModifierItem implements ListItem {
    public final ModifierAdapter group;
    public final ProductModifierItem modifier;
    public final ModifierGroupViewHolder holder;
    public final int viewType;

    public ModifierItem(ModifierAdapter adapter, ProductModifierItem item, ModifierGroupViewHolder holder, int viewType) {
        this.viewType = viewType;
        this.group = adapter;
        this.modifier = item;
        this.holder = holder;
    }
}
