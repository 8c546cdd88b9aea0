/*
 * Row carrying a customisable product with its position and an optional note, exposing the product
 * through getProduct; it defines no equality, so rows compare by identity.
 */
package app.menu.filter;

import product.menu.CustomisableProduct;

public final class ProductRow implements CheckoutState, product.menu.ProductInfoProvider {
    public final String note;
    public final CustomisableProduct product;
    public final int position;

    public ProductRow(CustomisableProduct product, int position, String note) {
        m7.n_2.o(product, "product");
        this.product = product;
        this.position = position;
        this.note = note;
    }

    @Override
    public final CustomisableProduct getProduct() {
        return product;
    }
}
