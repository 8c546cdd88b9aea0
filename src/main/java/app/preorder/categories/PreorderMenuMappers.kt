/*
 * Holds top-level function values that are passed around as small callbacks. They include size and
 * emptiness checks, error handlers that print, log or drop a throwable, id extractors, and mappers
 * from order data to display or checkout models. toCheckoutAwards is the only one with real logic:
 * it turns an order's available adjustments into CheckoutAward rows.
 */
package app.preorder.categories

import app.checkout2.CheckoutAward
import app.model2.FilterType
import app.model2.SelectedFilter
import app.checkin2.AppLogger
import app.order.OrderItemUtils
import app.order.OrderNote
import app.util.ViewUtils
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.menu.ProductModifier
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier
import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption

val listSize: (List<*>) -> Int = { it.size }

val printThrowable: (Throwable) -> Unit = { it.printStackTrace() }

val printError: (Throwable) -> Unit = { it.printStackTrace() }

val mapValues: (Map<*, *>) -> Collection<*> = { it.values }

val isNotEmptyList: (List<*>) -> Boolean = { it.isNotEmpty() }

val printException: (Throwable) -> Unit = { it.printStackTrace() }

val isEmptyList: (List<*>) -> Boolean = { it.isEmpty() }

val hasItems: (List<*>) -> Boolean = { it.isNotEmpty() }

val hasEntries: (List<*>) -> Boolean = { it.isNotEmpty() }

val itemCount: (List<*>) -> Int = { it.size }

val printFailure: (Throwable) -> Unit = { it.printStackTrace() }

/**
 * This handler goes through AppLogger with a fixed message, unlike the print handlers;
 * logThrowable below passes a null message.
 */
val logMenuSearchError: (Throwable) -> Unit = { AppLogger.logError("Unable to process menu for search", it) }

val stringIdentity: (String) -> String = { it }

val modifierOptionId = { option: OrderV4ItemModifierOption -> option.getId() }

/**
 * The index can arrive as any Number and is narrowed to Int before it is formatted with the option
 * name.
 */
val modifierOptionLabel = { (index, option): Pair<Number, OrderV4ItemModifierOption> ->
    ViewUtils.formatQuantityLabel(index.toInt(), option.getName())
}

val mapProductModifier = { modifier: ProductModifier -> OrderItemUtils.mapModifier(modifier) }

val isModifierIdEmpty: (OrderV4ItemModifier) -> Boolean = { it.getId() == "" }

val ignoreOrder: (OrderV4) -> Unit = { }

/**
 * A null adjustment list yields an empty list. Any adjustment without an id or an award id is
 * dropped, and the rest are still mapped.
 */
val toCheckoutAwards: (OrderV4) -> kotlin.collections.List<CheckoutAward> = { orderV4 ->
    orderV4.getAvailableOrderAdjustments()?.mapNotNull { adjustment ->
        val orderLineId = adjustment.getId()
        val productId = adjustment.getAwardId()
        
        if (orderLineId != null && productId != null) {
            // A null or blank description falls back to the fixed label "Unknown Award".
            val productName = adjustment.getDescription()?.takeIf { it.isNotBlank() } ?: "Unknown Award"
            // The charge discount is spread across the quantity: value 500, charge discount 100
            // and quantity 2 give a unit price of 550. Unit tax is built the same way.
            val unitPrice = adjustment.getValue() + (adjustment.getChargeDiscount() / adjustment.getQuantity())
            val unitTax = adjustment.getTaxToAdd() + (adjustment.getChargeDiscountTaxToAdd() / adjustment.getQuantity())
            // The tax-inclusive value is multiplied by the quantity, then the whole charge
            // discount and its tax are added once: value 500, tax 100, quantity 2, discount 100
            // and discount tax 20 give 1200 + 120 = 1320.
            val totalPrice = (adjustment.getValue() + adjustment.getTaxToAdd()) * adjustment.getQuantity() +
                    adjustment.getChargeDiscount() + adjustment.getChargeDiscountTaxToAdd()
            CheckoutAward(
                orderLineId,
                productId,
                productName,
                adjustment.getQuantity(),
                unitPrice,
                unitTax,
                totalPrice
            )
        } else null
    } ?: emptyList()
}

val ignoreOrderResult: (OrderV4) -> Unit = { }

val isTagFilter: (SelectedFilter) -> Boolean = { it.type == FilterType.TAG }

val formatOrderNote: (OrderNote) -> String = { "${it.title}: ${it.content}" }

val ignoreError: (Throwable) -> Unit = { }

val ignoreFailure: (Throwable) -> Unit = { }

val ignoreException: (Throwable) -> Unit = { }

val printStackTraceOnError: (Throwable) -> Unit = { it.printStackTrace() }

val reportError: (Throwable) -> Unit = { it.printStackTrace() }

val dumpError: (Throwable) -> Unit = { it.printStackTrace() }

val logThrowable: (Throwable) -> Unit = { AppLogger.logError(null, it) }

val locationId = { l: Location -> l.getId() }
