package app.ui.preorder;

/**
 * Injector of SimpleBasketFragment: the fragment component implements it (the generated injector interfaces carry
 * no methods once shrunk).
 */
public interface BasketItem_GeneratedInjector {
}
