@file:JvmName("BasketLineMappingKt")

package app.basket

import app.checkout2.BasketItem
import com.dorvono.peppersdk.model.order.OrderV4Item

/** The basket line of the order item: its note, its modifier selection and its quantity. */
fun OrderV4Item.toModifier(): BasketItem = BasketItem(note, modifiers, quantity)
