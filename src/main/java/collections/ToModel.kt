package collections

import app.checkout2.BasketItem
import app.order.StoredBasketItem

/** The stored form of a basket line: its note, its modifier selection and its quantity. */
fun toModel(basketItem: BasketItem): StoredBasketItem =
    StoredBasketItem(basketItem.note, basketItem.modifierItems, basketItem.quantity)
