package app.order.basket;

/**
 * Injector of ActiveOrderFragment: the fragment component implements it (the generated injector interfaces carry
 * no methods once shrunk).
 */
public interface ActiveOrderFragmentInjector {
}
