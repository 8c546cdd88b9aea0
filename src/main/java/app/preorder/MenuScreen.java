/*
 * Screen value for a menu category group, with a flag saying whether it is the menu's only group;
 * equals, hashCode and toString cover both fields.
 */
package app.preorder;

import app.order.MenuCategoryGroup;

import kotlin.jvm.internal.Intrinsics;

public final class MenuScreen implements Screen {
    public final MenuCategoryGroup categoryGroup;
    public final boolean isSingleCategoryGroupInMenu;

    public MenuScreen(MenuCategoryGroup menuCategoryGroup, boolean z) {
        this.categoryGroup = menuCategoryGroup;
        this.isSingleCategoryGroupInMenu = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuScreen)) {
            return false;
        }
        MenuScreen menuScreen = (MenuScreen) obj;
        return Intrinsics.areEqual(this.categoryGroup, menuScreen.categoryGroup) && this.isSingleCategoryGroupInMenu == menuScreen.isSingleCategoryGroupInMenu;
    }

    @Override
    public final int hashCode() {
        MenuCategoryGroup menuCategoryGroup = this.categoryGroup;
        // A null group counts as 0, so a null group with the flag true hashes to
        // Boolean.hashCode(true), which is 1231; otherwise 31 times the group's hash is added to
        // that.
        return Boolean.hashCode(this.isSingleCategoryGroupInMenu) + ((menuCategoryGroup == null ? 0 : menuCategoryGroup.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Menu(categoryGroup=" + this.categoryGroup + ", isSingleCategoryGroupInMenu=" + this.isSingleCategoryGroupInMenu + ")";
    }
}
