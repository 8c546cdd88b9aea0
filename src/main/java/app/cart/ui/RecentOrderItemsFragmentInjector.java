package app.cart.ui;

/**
 * Injector of RecentOrderItemsFragment: the fragment component implements it (the generated injector interfaces carry
 * no methods once shrunk).
 */
public interface RecentOrderItemsFragmentInjector {
}
