package app.preorder

import product.menu.CustomisableProduct

/** The product under another product id, every other field kept (each mask bit but the id's). */
internal fun CustomisableProduct.copy(productId: String): CustomisableProduct =
    CustomisableProduct.copy(this, productId, null, null, null, null, false, null, null, 0x1FFFFFF and 1.inv())
