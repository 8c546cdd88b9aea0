/*
 * Bundles many small two-argument functions into one class and picks one by the integer kind given
 * at construction. The companion object creates one shared instance per kind. invoke casts both
 * arguments to the types that kind expects, then builds a Pair, compares two values, runs a check,
 * or passes the values to a helper method that branches on kind again. Callers must pass the
 * argument types each kind casts to; a mismatched or null argument makes the cast throw instead of
 * returning a result.
 */
package app.checkout3

import table.ServiceType
import app.checkout2.CheckoutAward
import app.checkout2.CheckoutTip
import common.CommonUtils
import app.order2.SplittableOrderItem
import com.dorvono.peppersdk.model.events.Action
import com.dorvono.peppersdk.model.order.OrderV4
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

// kind selects which two-argument function this instance performs
class CheckoutLambdas(val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * invoke keeps no state except kind, so each constant here can be shared by any number of
     * callers and reused without copying.
     */
    companion object {
        // Shared lambdas for error handling and operations
        val ERROR_HANDLER = CheckoutLambdas(0)
        val ORDER_DATE_COMPARATOR = CheckoutLambdas(1)
        @JvmField val AMOUNT_WITH_COUNT_PAIR = CheckoutLambdas(2)
        @JvmField val PRICE_PAIR_SELECTOR = CheckoutLambdas(3)
        @JvmField val PRICE_PAIR_SELECTOR_ALT = CheckoutLambdas(4)
        @JvmField val SPLIT_ITEM_LIST_PAIR = CheckoutLambdas(5)
        @JvmField val AVAILABLE_ITEMS_PAIR = CheckoutLambdas(6)
        @JvmField val TIP_PAIR = CheckoutLambdas(7)
        val ITEM_SELECTION_MAPPER = CheckoutLambdas(8)
        val FIRST_NON_NULL_SELECTOR = CheckoutLambdas(9)
        @JvmField val CREDENTIAL_MATCH = CheckoutLambdas(10)
        @JvmField val TABLE_CHECK_PAIR = CheckoutLambdas(11)
        val PAT_STATE_PAIR = CheckoutLambdas(12)
        val PAT_STATE_PAIR_ALT = CheckoutLambdas(13)
        val ITEM_COMPARATOR = CheckoutLambdas(14)
        val ITEM_TOTAL_PAIR = CheckoutLambdas(15)
        val ITEM_LIST_PAIR = CheckoutLambdas(16)
        val BILL_LIST_PAIR = CheckoutLambdas(17)
        @JvmField val SPLIT_COUNT_CHECK = CheckoutLambdas(18)
        @JvmField val SPLIT_PRICE_CHECK = CheckoutLambdas(19)
        @JvmField val PAYMENT_VALID_CHECK = CheckoutLambdas(20)
        @JvmField val PER_USER_SPLIT_CALC = CheckoutLambdas(21)
        @JvmField val TOTAL_SPLIT_CALC = CheckoutLambdas(22)
        @JvmField val SPLIT_PRICE_SELECTOR = CheckoutLambdas(23)
        @JvmField val PAYMENT_WITHIN_TOTAL_CHECK = CheckoutLambdas(24)
        val EMPTY_CAN_ADD_PAIR = CheckoutLambdas(25)
        val STEP_PAIR = CheckoutLambdas(26)
        val ACTION_ORDER_PAIR = CheckoutLambdas(27)
        val ACTION_NAME_SELECTOR = CheckoutLambdas(28)
        val DEFAULT_LIST_PAIR = CheckoutLambdas(29)
        /** The bill view model's (pay-at-table enabled, service type) combiners: kinds 13 and 14. */
        @JvmField val ITEMS_COMBINER = PAT_STATE_PAIR_ALT
        /**
         * Both aliases point to the same objects as the constants they name, so an identity
         * comparison between an alias and its source is true.
         */
        @JvmField val TOTALS_COMBINER = ITEM_COMPARATOR
    }

    /**
     * Kinds 0 to 28 have their own branches, and any other kind falls through to the list
     * comparison at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val throwable = p2 as Throwable?
                val currentContext = p1 as CheckoutFragment
                // Only a BaseDialog has a sink to complete, so any other CheckoutFragment is
                // ignored and Unit is returned. A null throwable is replaced with a new
                // CancellationException, so the sink always completes with some error.
                if (currentContext is BaseDialog) {
                    val cancellationException = throwable ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    currentContext.sink.completeExceptionally(cancellationException)
                }
                Unit
            }
            1 -> {
                val order1 = p1 as OrderV4
                val order2 = p2 as OrderV4
                if (order1.getCreatedAt() != null && order2.getCreatedAt() != null) {
                    // Compares the second order to the first, which sorts newer orders first: if
                    // order1 is earlier, the result is positive. If either date is null the result
                    // is 0, so a stable sort leaves those orders where they were.
                    order2.getCreatedAt()!!.compareTo(order1.getCreatedAt())
                } else 0
            }
            2 -> {
                Pair(p1 as Double, (p2 as app.ClearSessionEvent<*>).value)
            }
            3 -> {
                isSameKey((p1 as app.ClearSessionEvent<*>).value, (p2 as app.ClearSessionEvent<*>).value)
            }
            4 -> {
                isSameKey((p1 as app.ClearSessionEvent<*>).value, (p2 as app.ClearSessionEvent<*>).value)
            }
            5 -> {
                areListsEqual(p1 as List<*>, p2 as List<*>)
            }
            6 -> {
                Pair(p1 as List<*>, (p2 as app.ClearSessionEvent<*>).value)
            }
            7 -> {
                // Takes the value out of the app.ClearSessionEvent and wraps it again in
                // rx.adapters.ClearSessionEvent before pairing it with the Double.
                Pair(rx.adapters.ClearSessionEvent((p1 as app.ClearSessionEvent<*>).value), p2 as Double)
            }
            8 -> {
                val awards = p1 as List<CheckoutAward>
                val selectedAward = (p2 as app.ClearSessionEvent<*>).value as CheckoutAward?
                if (selectedAward != null) {
                    awards.map {
                        Pair(it, it.id == selectedAward.id)
                    }
                } else {
                    awards.map {
                        Pair(it, false)
                    }
                }
            }
            9 -> {
                val firstValue = (p1 as app.ClearSessionEvent<*>).value
                val secondValue = (p2 as app.ClearSessionEvent<*>).value
                // The first value wins whenever it is non-null, even if the second is also set.
                // When both are null, the result is a wrapper holding null.
                rx.adapters.ClearSessionEvent(firstValue ?: secondValue)
            }
            10 -> {
                isBlankOrEqual(p1 as String, p2 as String)
            }
            11 -> {
                isBlankOrEqual(p1 as String, p2 as String)
            }
            12 -> {
                Pair(p1 as String, p2 as String)
            }
            13 -> {
                buildPaymentState(p1 as Boolean, p2 as ServiceType)
            }
            14 -> {
                buildPaymentState(p1 as Boolean, p2 as ServiceType)
            }
            15 -> {
                (p1 as SplittableOrderItem).matchesIgnoringIndex(p2 as SplittableOrderItem)
            }
            16 -> {
                Pair(p1 as Double, p2 as Boolean)
            }
            17 -> {
                Pair(p1 as List<*>, p2 as Boolean)
            }
            18 -> {
                areListsEqual(p1 as List<*>, p2 as List<*>)
            }
            19 -> {
                val originalSize = p1 as Int
                val splitSize = p2 as Int
                // True only when the original is strictly smaller: sizes 3 and 3 give false, and 2
                // and 3 give true.
                originalSize < splitSize
            }
            20 -> {
                val maxAmount = p1 as Double
                val splitAmount = (p2 as app.ClearSessionEvent<*>).value as Double?
                splitAmount == null || splitAmount <= maxAmount
            }
            21 -> {
                scaleAmount(p1 as Double, p2 as Int)
            }
            22 -> {
                scaleAmount(p1 as Double, p2 as Int)
            }
            23 -> {
                val amount = p1 as Double
                val number = (p2 as app.ClearSessionEvent<*>).value as Double?
                number ?: amount
            }
            24 -> {
                val maxAmount = p1 as Double
                val payment = p2 as Double
                // Unlike kind 20, this check rejects zero and negative payments. A max of 50.0
                // accepts 0.01 to 50.0.
                payment > 0 && payment <= maxAmount
            }
            25 -> {
                val isEmpty = p1 as Boolean
                val canAdd = p2 as Boolean
                Pair(isEmpty, canAdd)
            }
            26 -> {
                val isItem = p1 as Boolean
                val step = p2 as Int
                Pair(isItem, step)
            }
            27 -> {
                val dialog = p1 as Action
                val isOrderAccepted = p2 as Boolean
                Pair(dialog, isOrderAccepted)
            }
            28 -> {
                val name = (p1 as app.ClearSessionEvent<*>).value as String?
                val dialog = p2 as Action
                // A missing name is replaced by the action's location title, and the result is
                // wrapped for the stream.
                rx.adapters.ClearSessionEvent(name ?: dialog.getLocationTitle())
            }
            else -> {
                // Kind 29 and any kind above 28 end here.
                areListsEqual(p1 as List<*>, p2 as List<*>)
            }
        }
    }

    fun isSameKey(first: Any?, second: Any?): Boolean {
        val tip1 = first as CheckoutTip?
        val tip2 = second as CheckoutTip?
        return when (kind) {
            // If either tip is null the result is false, even when both are null. Scheme and value
            // are compared with equals.
            3 -> tip1 != null && tip2 != null && tip2.scheme == tip1.scheme && tip2.value == tip1.value
            else -> tip1 != null && tip2 != null && tip2.scheme == tip1.scheme && tip2.value == tip1.value
        }
    }

    fun areListsEqual(list1: List<*>, list2: List<*>): Boolean {
        return when (kind) {
            // Every branch makes the same call, so the result depends only on
            // CommonUtils.listsMatch.
            5 -> CommonUtils.listsMatch(list1, list2)
            18 -> CommonUtils.listsMatch(list1, list2)
            else -> CommonUtils.listsMatch(list1, list2)
        }
    }

    fun isBlankOrEqual(value1: String, value2: String): Boolean {
        return when (kind) {
            // A blank value2 (empty or only whitespace) accepts any value1. Otherwise the two
            // strings must be exactly equal, case included.
            10 -> value2.isBlank() || value1 == value2
            else -> value2.isBlank() || value1 == value2
        }
    }

    fun buildPaymentState(hasPat: Boolean, serviceType: ServiceType): Pair<Boolean, ServiceType> {
        return when (kind) {
            13 -> Pair(hasPat, serviceType)
            else -> Pair(hasPat, serviceType)
        }
    }

    fun scaleAmount(amount: Double, count: Int): Double {
        return when (kind) {
            // Kind 21 divides and every other kind multiplies: 30.0 and 3 give 10.0 under kind 21
            // and 90.0 under kind 22. The Int is widened to Double, so a count of 0 under kind 21
            // gives Infinity, or NaN when the amount is also 0.0, without throwing.
            21 -> amount / count
            else -> amount * count
        }
    }
}
