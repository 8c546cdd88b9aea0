/*
 * Turns an order and an optional criterion into rows for the bill, either award rows whose
 * quantities are capped by what is left to pay, or receipt lines filtered or split by the
 * criterion. invoke unpacks the order and the criterion wrapped in a ClearSessionEvent, and the
 * index fixed at construction picks the branch: 0 builds awards and any other value builds items.
 * Both branches read from viewModel.listValidator, which supplies the totals and the receipt
 * lines.
 */
package app.order2

import app.checkout2.CheckoutAward
import rx.adapters.ClearSessionEvent
import app.model2.PaymentItem
import app.model2.ResponseStatus
import app.util.ViewUtils
import com.dorvono.peppersdk.model.order.OrderV4
import java.math.BigDecimal
import java.math.RoundingMode

class AdjustmentBuilder(
    val viewModel: BillViewModel,
    val index: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A p1 that is not an OrderV4 or a p2 that is not a ClearSessionEvent throws
        // ClassCastException; the wrapped criterion itself may be null.
        return buildAdjustments(p1 as OrderV4, (p2 as ClearSessionEvent).value as Criterion?)
    }

    private fun buildAdjustments(
        order: OrderV4,
        criterion: Criterion?
    ): Any {
        return when (index) {
            0 -> buildAwards(order, criterion)
            else -> buildItems(order, criterion)
        }
    }

    private fun buildAwards(
        order: OrderV4,
        criterion: Criterion?
    ): List<Any> {
        val validator = viewModel.listValidator
        // An order with no available adjustments gives an empty list through orEmpty.
        return order.availableOrderAdjustments?.let { adjustments ->
            val result = validator.calculateTotals(order, criterion, null, null, null, null)
            adjustments.mapNotNull { oa ->
                val id = oa.id ?: return@mapNotNull null
                val awardId = oa.awardId
                val rawQuantity = oa.quantity
                // Adjustments without an id or awardId, or whose quantity truncates to zero or
                // less, are dropped, which also keeps the per-unit divisions below from dividing
                // by zero.
                if (awardId == null || rawQuantity.toInt() <= 0) return@mapNotNull null
                // A missing or blank description becomes "Unknown Award".
                val description = oa.description.orEmpty().ifBlank { "Unknown Award" }
                val taxToAdd = oa.taxToAdd
                val chargeDiscountTaxToAdd = oa.chargeDiscountTaxToAdd
                // Division binds first, so the charge-discount tax is spread over the units and
                // added to the per-unit tax: taxToAdd 1.0, chargeDiscountTaxToAdd 2.0 and quantity
                // 2 give 2.0.
                val tax = taxToAdd + chargeDiscountTaxToAdd / oa.quantity
                // Price is worked out the same way: value 5.0, chargeDiscount 4.0 and quantity 2
                // give 7.0.
                val price = oa.value + oa.chargeDiscount / oa.quantity
                // Several awards are capped by how many whole ones fit into the amount to pay
                val quantity = if (oa.quantity > 1) {
                    val value = BigDecimal.valueOf(result.toPay)
                    val quantity = BigDecimal.valueOf(price)
                    val valueTax = BigDecimal.valueOf(tax)
                    val valueTaxValue = quantity.add(valueTax)
                    // An example: with 10.0 to pay and a price plus tax of 3.0, the division gives
                    // 3.33, which rounds to 3, so at most 3 awards apply. Rounding down keeps it
                    // within the amount; abs makes a negative total count as positive.
                    val quantityDivide = value.divide(valueTaxValue, 0, RoundingMode.DOWN).abs()
                    // The cap never raises the count above the order's own quantity, so with a
                    // quantity of 5 and a quotient of 3 the result is 3.
                    minOf(
                        oa.quantity,
                        quantityDivide.toInt()
                    )
                } else {
                    // A single award keeps its quantity without being checked against the amount
                    // to pay.
                    oa.quantity
                }
                // The line total is (price + tax) * quantity, so 3.0 and 0.5 with 2 units give
                // 7.0.
                CheckoutAward(id, awardId, description, quantity, price, tax, (price + tax) * quantity.toDouble())
            }
        }.orEmpty()
    }

    private fun buildItems(
        order: OrderV4,
        criterion: Criterion?
    ): MutableList<PaymentItem> {
        val both = mutableListOf<PaymentItem>()
        when (criterion) {
            // With no criterion, a range filter or an amount filter, every receipt line is kept
            // except those of type ITEM.
            null,
            is RangeFilter,
            is AmountFilter -> (viewModel.listValidator.buildReceiptLines(order) as List<PaymentItem>).filterTo(both) { it.itemType != ResponseStatus.ITEM }
            is ItemIdsFilter -> {
                // A mutable copy, so that each unit that matches uses up its ids; an id listed
                // twice allows two units, because remove takes out one occurrence at a time.
                val modifierIds = criterion.itemIds.toMutableList()
                val lines = viewModel.listValidator.buildReceiptLines(order) as List<PaymentItem>
                lines.map { line ->
                    val isItem = line.itemType == ResponseStatus.ITEM
                    return@map when {
                        // Lines that are not items pass through unchanged.
                        !isItem -> listOf(line)
                        else -> {
                            // One unit needs every non-empty modifier id plus the line's own id.
                            val matchModifiers =
                                line.modifiers.orEmpty().mapNotNull { (it as PaymentItem).id.ifEmpty { null } } + line.id
                            // Split the line into single units, each consuming its ids once
                            (0 until line.count).map {
                                // Example: for a line with count 3 whose ids each appear twice in
                                // the list, the first two units match and remove their ids, and
                                // the third finds none left and is dropped.
                                if (modifierIds.containsAll(matchModifiers)) {
                                    matchModifiers.forEach { id -> modifierIds.remove(id) }
                                    // Each matched unit is emitted as its own copy of the line,
                                    // with 1 passed as the first copied value.
                                    PaymentItem.`copy$default`(line, 1, null, 0xFF and 8.inv())
                                } else {
                                    null
                                }
                            }.filterNotNull()
                        }
                    }
                }.flatten().let { both += it }
            }
        }
        // The list is empty when no line passed the filter or matched.
        return both
    }
}
