/*
 * Bundles many small steps of the pre-order journey into one function type, and caseIndex picks
 * the step on each invoke call. The steps fall into a few kinds: printing a Throwable's stack
 * trace, showing one of four dialogs on a PreOrderOC2Activity, testing a list, stack or product,
 * and passing on or reshaping a value. The companion holds ready-made instances. Several of their
 * names share one caseIndex, and those instances act the same, because caseIndex is the only
 * state.
 */
package app.preorder

import app.order.CategoryGroupWithItems
import app.order.CategoryWithProducts
import app.order.ProductToFocus
import app.preorder.main.DisplayMode
import app.rx2.CurrencyFormatter
import app.dialog.DialogType
import app.util.createDialog
import app.util.formatAmount
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import product.menu.CustomisableProduct
import java.util.Stack

/**
 * Each case casts its input to one expected type, so an input of another type makes the cast fail;
 * any caseIndex not listed in invoke falls to the else branch.
 */
class PreOrderStepFunction(val caseIndex: Int): (Any?) -> Any? {
    /**
     * Prints the stack trace of the given throwable
     */
    private val errorLogging = {throwable: Throwable ->
        throwable.printStackTrace()
    }

    /**
     * Shows the dialog that belongs to this step on the activity
     */
    private val showToast = { dialogEvent: PreOrderEvents ->
        val preOrderOC2Activity =  dialogEvent as PreOrderOC2Activity
        when (caseIndex) {
            // Case 1 shows the notice dialog with no body and no extra content.
            1 -> {
                preOrderOC2Activity.showDialog(
                    createDialog(
                        DialogType.PREORDER_NOTICE,
                        body = null,
                        additionalContent = null
                    )
                )
            }
            2 -> {
                preOrderOC2Activity.showDialog(
                    createDialog(DialogType.PREORDER_CONFIRMATION, body = null, additionalContent = null)
                        .apply {
                            // Only the confirmation dialog gets its primary button text, which is
                            // set on the dialog object before it is passed to showDialog.
                            primaryButtonText = preOrderOC2Activity.resourceManager.getString(R.string.button_ok)
                        }
                )
            }
            3 -> {
                preOrderOC2Activity.showDialog(
                    createDialog(DialogType.PREORDER_WARNING, body = null, additionalContent = null)
                )
            }
            else -> {
                // Reached only for caseIndex 4, since invoke calls showToast just for 1 to 4; the
                // remaining-balance text is built from an amount of 0.0, formatted through
                // CurrencyFormatter with configDataManager and then formatAmount, so it always
                // shows a zero balance.
                preOrderOC2Activity.showDialog(
                    createDialog(
                        DialogType.GIFT_CARD_BALANCE,
                        body = null,
                        additionalContent = preOrderOC2Activity.getString(
                            R.string.bill_checkout_giftcard_remaining_balance_label,
                            formatAmount(CurrencyFormatter.formatCurrency(
                                preOrderOC2Activity.configDataManager,
                                0.0
                            ))
                        )
                    )
                )
            }
        }
    }

    /**
     * True only for two or more elements; an empty or one-element collection gives false.
     */
    private fun <T: Collection<*>> T.checkIfValidForMoreThanOne() = size > 1

    private fun <T: Collection<*>> T.checkIfValid() = isNotEmpty()


    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // run passes the Throwable to errorLogging, so this case and every other logging case
            // return Unit.
            0 -> return (p1 as Throwable).run(errorLogging)
            // Cases 1 to 4 share showToast, which checks caseIndex again to pick the dialog; all
            // four return Unit.
            1 -> return (p1 as PreOrderEvents).run(showToast)
            2 -> return (p1 as PreOrderEvents).run(showToast)
            3 -> return (p1 as PreOrderEvents).run(showToast)
            4 -> return (p1 as PreOrderEvents).run(showToast)
            // True only when the stack holds exactly one element; sizes 0 and 2 both give false.
            5 -> return (p1 as Stack<*>).run {
                isNotEmpty() && size == 1
            }
            // True while the ProductToFocus has not been consumed.
            6 -> return (p1 as ProductToFocus).run {
                !consumed
            }
            // Cases 7 and 9 return their input unchanged, checking only its type through the cast.
            7 -> return p1 as ProductToFocus
            8 -> return (p1 as List<*>).checkIfValidForMoreThanOne()
            9 -> return p1 as kotlin.Boolean
            // Same size test as case 8.
            10 -> return (p1 as List<*>).run {
                checkIfValidForMoreThanOne()
            }
            // Cases 11 and 13 and the else branch all return true for any non-empty list.
            11 -> return (p1 as List<*>).run {
                checkIfValid()
            }
            12 -> return (p1 as Throwable).run(errorLogging)
            13 -> return (p1 as List<*>).run {
                checkIfValid()
            }
            // Returns the element count as an Int rather than a Boolean, e.g. 3 for a three-item
            // list.
            14 -> return (p1 as List<*>).run {
                size
            }
            15 -> return (p1 as Throwable).run(errorLogging)
            16 -> return (p1 as Throwable).run(errorLogging)
            17 -> return (p1 as Throwable).run(errorLogging)
            18 -> return (p1 as Throwable).run(errorLogging)
            19 -> return (p1 as Throwable).run(errorLogging)
            // Compares by equality with DisplayMode.CATEGORIES.
            20 -> return (p1 as DisplayMode) == DisplayMode.CATEGORIES
            21 -> return (p1 as Throwable).run(errorLogging)
            22 -> return (p1 as Throwable).run(errorLogging)
            // Flattens the groups into one new list of their categories in group order, e.g.
            // groups with 2 and 3 items give 5; products stay nested inside each category.
            23 -> return (p1 as List<CategoryGroupWithItems>).run {
                fold(mutableListOf<CategoryWithProducts>()) { result, categoryGroup ->
                    result.addAll(categoryGroup.items)
                    result
                }
            }
            24 -> return (p1 as CustomisableProduct).flag
            // Returns the list as it is, without flattening.
            25 -> return p1 as List<*>
            26 -> return (p1 as Throwable).run(errorLogging)
            27 -> return (p1 as Throwable).run(errorLogging)
            28 -> return (p1 as Throwable).run(errorLogging)
            else -> return (p1 as List<*>).run {
                checkIfValid()
            }
        }
    }

    companion object {
        @JvmField val ERROR_LOGGER = PreOrderStepFunction(0)
        @JvmField val IDENTITY_PRODUCT = PreOrderStepFunction(7)
            val GET_PRODUCT_FLAG = PreOrderStepFunction(24)
                /**
                 * caseIndex 25 returns its list unchanged, unlike FLATTEN_MENU at 23.
                 */
                val FLATTEN_MENU_2= PreOrderStepFunction(25)
                    val IDENTITY_BOOLEAN = PreOrderStepFunction(9)
            @JvmField val IS_NOT_CANCELLED = PreOrderStepFunction(6)
        val IS_SINGLE_ROOT_STACK = PreOrderStepFunction(5)
            val SHOW_BACK_VIEW = PreOrderStepFunction(3)
        val SHOW_GIFT_CARD_BALANCE = PreOrderStepFunction(4)
            val SHOW_CATEGORY_VIEW = PreOrderStepFunction(1)
                val FLATTEN_MENU = PreOrderStepFunction(23)
        val SHOW_OK_DIALOG = PreOrderStepFunction(2)
            val IS_CATEGORIES_TYPE = PreOrderStepFunction(20)
        val HAS_MULTIPLE_ITEMS = PreOrderStepFunction(8)
        val HAS_NON_EMPTY_LIST = PreOrderStepFunction(11)
        val HAS_NON_EMPTY_LIST_2 = PreOrderStepFunction(13)
        val HAS_MULTIPLE_ENTRIES = PreOrderStepFunction(10)
        val LOG_ERROR_2 = PreOrderStepFunction(12)
        /**
         * caseIndex 14 returns the list's size as an Int.
         */
        val LOG_ERROR_3 = PreOrderStepFunction(14)
        val LOG_ERROR_4 = PreOrderStepFunction(15)
        val LOG_ERROR_5 = PreOrderStepFunction(16)
        val LOG_ERROR_6 = PreOrderStepFunction(17)
        val LOG_ERROR_7 = PreOrderStepFunction(18)
        val LOG_ERROR_8 = PreOrderStepFunction(19)
        @JvmField val LOG_ERROR_9 = PreOrderStepFunction(21)
            val LOG_ERROR_10 = PreOrderStepFunction(22)
                val LOG_ERROR_11 = PreOrderStepFunction(26)
        val LOG_ERROR_12 = PreOrderStepFunction(27)
        val LOG_ERROR_13 = PreOrderStepFunction(28)
        /**
         * 29 has no case of its own, so it gets the else branch's non-empty list test.
         */
        val LOG_ERROR_14 = PreOrderStepFunction(29)
    
        // Names the screens use for the same kinds.
        @JvmField val LOG_BASKET_ERROR = PreOrderStepFunction(12)
        @JvmField val LOG_ERROR = PreOrderStepFunction(15)
        @JvmField val LOG_SCROLL_ERROR = PreOrderStepFunction(16)
        @JvmField val LOG_FILTER_ERROR = PreOrderStepFunction(17)
        @JvmField val LOG_ORDER_STATE_ERROR = PreOrderStepFunction(18)
        @JvmField val LOG_RECENT_ROWS_ERROR = PreOrderStepFunction(19)
        @JvmField val LOG_MENU_ERROR = PreOrderStepFunction(21)
        @JvmField val HAS_CATEGORIES = PreOrderStepFunction(11)
        @JvmField val HAS_ORDER_ITEMS = PreOrderStepFunction(13)
        /**
         * Like LOG_ERROR_3, this yields an Int count.
         */
        @JvmField val HAS_BASKET_ITEMS = PreOrderStepFunction(14)
        // The journey's one-off dialog events.
        @JvmField val ORDERING_DISABLED = PreOrderStepFunction(1)
        @JvmField val BASKET_INVALIDATED = PreOrderStepFunction(2)
        @JvmField val PRODUCT_NOT_AVAILABLE = PreOrderStepFunction(3)
        /**
         * Shows the gift card dialog with a zero balance.
         */
        @JvmField val GIFT_CARD_ZERO_BALANCE = PreOrderStepFunction(4)
    }
}
