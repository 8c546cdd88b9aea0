/*
 * Wraps one menu category group as a row value whose equality, hash and text all come from that
 * group, so two rows holding equal groups compare equal.
 */
package app.menu.filter;

import app.order.MenuCategoryGroup;

public final class CategoryGroupRow implements CheckoutState {
    public final MenuCategoryGroup categoryGroup;

    public CategoryGroupRow(MenuCategoryGroup menuCategoryGroup) {
        this.categoryGroup = menuCategoryGroup;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CategoryGroupRow)) {
            return false;
        }
        return m7.n_2.f(this.categoryGroup, ((CategoryGroupRow) other).categoryGroup);
    }

    @Override
    public final int hashCode() {
        // The group's hashCode is called directly, so a row must hold a non-null group before it
        // is hashed.
        return this.categoryGroup.hashCode();
    }

    @Override
    public final String toString() {
        return "MenuCategoryGroup(categoryGroup=" + this.categoryGroup + ")";
    }
}
