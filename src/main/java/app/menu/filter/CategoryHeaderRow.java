/*
 * Pairs a menu category with the title text shown for it; it defines no equality, so rows compare
 * by identity.
 */
package app.menu.filter;

public final class CategoryHeaderRow implements CheckoutState {
    public final MenuCategory category;
    public final String title;

    public CategoryHeaderRow(MenuCategory category, String title) {
        this.category = category;
        this.title = title;
    }
}
