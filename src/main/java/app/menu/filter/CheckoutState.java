package app.menu.filter;

/**
 * A row of the menu list: a category header, a product, a category group or a recent order
 * (the list that MultiTypeDiffCallback kind 14 compares).
 */
public interface CheckoutState {
}
