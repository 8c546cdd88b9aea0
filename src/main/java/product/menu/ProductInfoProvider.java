package product.menu;

/**
 * A list row that carries a menu product (the menu list hands a swiped row on as this).
 */
public interface ProductInfoProvider {
    CustomisableProduct getProduct();
}
