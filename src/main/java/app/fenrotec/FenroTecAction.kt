/*
 * Packs many small one-argument functions into one class. Each instance carries a fixed kind, and
 * invoke dispatches on it. A kind either maps its input (filters, sums, list checks, split counts,
 * order totals) or runs a side effect (dismissing a dialog, tracking an event, logging an error,
 * showing the startup dialog or the GDPR screen). The helper methods switch on the same kind, so
 * invoke picks the branch and the helper picks the variant inside it. The companion builds one
 * instance per kind from 0 to 29 and adds aliases to some, so callers share these objects. Inputs
 * are only cast, so a wrong input type for a kind throws ClassCastException.
 */
package app.fenrotec

import app.util.ViewUtils
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.gdpr.GdprFragment
import com.elnono.tenants.tenantname.features.main.MainActivity
import com.dorvono.peppersdk.model.order.OrderTotals
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.SplitTotals
import app.format.PriceFormatUtils
import app.model2.PaymentItem
import app.model2.ResponseStatus
import app.checkin2.EventTracker
import app.navigation.Navigator
import app.order2.SplittableOrderItem
import kotlin.jvm.internal.Lambda
import app.ui.fenrotec.FenroTecByPercentFragment
import app.ui.fenrotec.FenroTecView
import app.caldatec.FenroTecCustomFragment
import app.caldatec.BillView
import rx.adapters.ClearSessionEvent
import app.actions2.StartupView
import app.dialog.CustomDialogFragment
import app.dialog.DialogType

/**
 * Kind is the only state and is fixed at construction. Extending Lambda with arity 1 and
 * implementing (Any?) -> Any? lets one instance go wherever a one-argument function is expected.
 */
class FenroTecAction(val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 3 accepts any positive value, so 1 passes. Kinds 8 and 9 and every other kind need at
     * least 2, so 1 fails and 2 passes.
     */
    fun isAboveThreshold(value: Int): Boolean {
        when (kind) {
            3 -> return value > 0
            8 -> return value > 1
            else -> return value > 1
        }
    }

    /**
     * Only kind 2 asks for a non-empty list. Kinds 18 to 21 and any other kind return true for an
     * empty list.
     */
    fun checkList(list: List<*>): Boolean {
        when (kind) {
            2 -> return list.isNotEmpty()
            18 -> return list.isEmpty()
            19 -> return list.isEmpty()
            20 -> return list.isEmpty()
            else -> return list.isEmpty()
        }
    }

    /**
     * Both branches read order.totals?.total the same way and return 0.0 when totals or its total
     * is null. Kinds 10 and 13 both reach this method.
     */
    fun orderTotal(order: OrderV4): Double {
        when (kind) {
            10 -> {
                val totals: OrderTotals? = order.totals
                return totals?.total ?: 0.0
            }
            else -> {
                val totals: OrderTotals? = order.totals
                return totals?.total ?: 0.0
            }
        }
    }

    /**
     * Each branch casts every element, so one element of another type makes the whole call throw.
     * Kind 0 keeps SplittableOrderItems whose paid flag is false. Kinds 17 and 22 keep
     * PaymentItems of type ADJUSTMENT and ITEM, and every other kind, such as 23, keeps
     * PAYMENT_RECORD.
     */
    fun filterItems(list: List<*>): List<*> {
        when (kind) {
            0 -> return list.filter { !(it as SplittableOrderItem).paid }
            17 -> return list.filter { (it as PaymentItem).itemType == ResponseStatus.ADJUSTMENT }
            22 -> return list.filter { (it as PaymentItem).itemType == ResponseStatus.ITEM }
            else -> return list.filter { (it as PaymentItem).itemType == ResponseStatus.PAYMENT_RECORD }
        }
    }

    /**
     * The result is Unit for every side-effect kind, and otherwise a Boolean, Double, Int, List or
     * the pairOf result. Kind 29 and any kind above it fall to the final else and open the GDPR
     * screen.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return filterItems(value as List<*>)
            1 -> {
                // Summing starts at 0.0, so an empty list yields 0.0, and prices 2.5 and 4.0 give
                // 6.5.
                var total = 0.0
                for (item in value as List<SplittableOrderItem>) {
                    total += item.price
                }
                return total
            }
            2 -> return checkList(value as List<*>)
            3 -> return isAboveThreshold(value as Int)
            4 -> {
                handleError(value as Throwable)
                return Unit
            }
            5 -> return (value as ClearSessionEvent).value != null
            6 -> {
                val order = value as OrderV4
                val splitTotals: SplitTotals? = order.splitTotals
                // splitTotals wins whenever it is present, even if users is also set. Otherwise
                // the user count is used, or 1 when users is null.
                val count: Int = if (splitTotals != null) {
                    splitTotals.splitCount
                } else {
                    order.users?.size ?: 1
                }
                // Clamping keeps the result at least 1: an empty users list gives max(1, 0) = 1,
                // and a splitCount of 0 also becomes 1.
                return Math.max(1, count)
            }
            // The input is ignored, and the alias ThrowableToOne points at this same kind.
            7 -> return 1
            8 -> return isAboveThreshold(value as Int)
            9 -> return isAboveThreshold(value as Int)
            10 -> return orderTotal(value as OrderV4)
            11 -> {
                // The cast to FenroTecByPercentFragment requires the view to be that fragment.
                // dismissAllowingStateLoss dismisses it even after the host state has been saved.
                val view = value as FenroTecView
                (view as FenroTecByPercentFragment).dismissAllowingStateLoss()
                return Unit
            }
            12 -> {
                handleError(value as Throwable)
                return Unit
            }
            13 -> return orderTotal(value as OrderV4)
            // Ignores the input and yields 0.0; this instance is also exposed as RESULT_MAPPER.
            14 -> return 0.0
            15 -> {
                val view = value as BillView
                (view as FenroTecCustomFragment).dismissAllowingStateLoss()
                return Unit
            }
            16 -> {
                handleError(value as Throwable)
                return Unit
            }
            17 -> return filterItems(value as List<*>)
            18 -> return checkList(value as List<*>)
            19 -> return checkList(value as List<*>)
            20 -> return checkList(value as List<*>)
            21 -> return checkList(value as List<*>)
            22 -> return filterItems(value as List<*>)
            23 -> return filterItems(value as List<*>)
            24 -> {
                val item = value as PaymentItem
                // Passes title and price to ViewUtils.pairOf unchanged, in that order.
                return ViewUtils.pairOf(item.title, item.price)
            }
            25 -> {
                // Kinds 25 and 26 ignore their input and only send a fixed event name to
                // EventTracker.
                EventTracker.trackEvent("Referral_Code_Entered")
                return Unit
            }
            26 -> {
                EventTracker.trackEvent("Referral_Code_Redeemed")
                return Unit
            }
            27 -> {
                handleError(value as Throwable)
                return Unit
            }
            28 -> {
                handleStartupView(value as StartupView)
                return Unit
            }
            else -> {
                handleStartupView(value as StartupView)
                return Unit
            }
        }
    }

    /**
     * Kinds 27 and any kind not listed below log only error.message, which is nullable on
     * Throwable.
     */
    fun handleError(error: Throwable) {
        when (kind) {
            // These errors are ignored
            4, 12, 16 -> return
            else -> EventTracker.logError(error.message)
        }
    }

    fun handleStartupView(view: StartupView) {
        when (kind) {
            28 -> {
                // The cast means only a MainActivity may be passed for kinds 28 and above. The
                // dialog is shown on its support fragment manager under the tag dialog.
                val activity: FragmentActivity = view as MainActivity
                val dialog: CustomDialogFragment = PriceFormatUtils.newDialog(DialogType.STARTUP, null, null)
                val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                try {
                    dialog.show(supportFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // The dialog is not shown when the state is already saved
                }
            }
            else -> {
                // Every kind other than 28 that reaches here adds a new GdprFragment through the
                // activity's navigator, with true as the second argument.
                val navigator: Navigator = (view as MainActivity).navigator()
                val gdpr: GdprFragment = GdprFragment()
                navigator.navigationManager.addFragment(gdpr, true)
            }
        }
    }

    companion object {
        @JvmField val ExcludeDeletedFilter: FenroTecAction = FenroTecAction(0)
        @JvmField val SumItemAmounts: FenroTecAction = FenroTecAction(1)
        @JvmField val HasItems: FenroTecAction = FenroTecAction(2)
        @JvmField val IsPositive: FenroTecAction = FenroTecAction(3)
        @JvmField val IgnoreError: FenroTecAction = FenroTecAction(4)
        @JvmField val HasPayload: FenroTecAction = FenroTecAction(5)
        @JvmField val SplitCount: FenroTecAction = FenroTecAction(6)
        @JvmField val DefaultSplitCount: FenroTecAction = FenroTecAction(7)
        @JvmField val IsMoreThanOne: FenroTecAction = FenroTecAction(8)
        @JvmField val ExceedsOne: FenroTecAction = FenroTecAction(9)
        @JvmField val OrderTotal: FenroTecAction = FenroTecAction(10)
        @JvmField val DismissPercentDialog: FenroTecAction = FenroTecAction(11)
        @JvmField val IgnoreSplitError: FenroTecAction = FenroTecAction(12)
        @JvmField val OrderTotalAmount: FenroTecAction = FenroTecAction(13)
        @JvmField val ZeroOnError: FenroTecAction = FenroTecAction(14)
        @JvmField val DismissCustomDialog: FenroTecAction = FenroTecAction(15)
        @JvmField val IgnoreLoadError: FenroTecAction = FenroTecAction(16)
        @JvmField val AdjustmentItemsFilter: FenroTecAction = FenroTecAction(17)
        @JvmField val IsEmpty: FenroTecAction = FenroTecAction(18)
        @JvmField val IsEmptyList: FenroTecAction = FenroTecAction(19)
        @JvmField val HasNoEntries: FenroTecAction = FenroTecAction(20)
        @JvmField val HasNoItems: FenroTecAction = FenroTecAction(21)
        @JvmField val ItemEntriesFilter: FenroTecAction = FenroTecAction(22)
        @JvmField val PaymentRecordsFilter: FenroTecAction = FenroTecAction(23)
        @JvmField val ItemSummary: FenroTecAction = FenroTecAction(24)
        @JvmField val TrackReferralEntered: FenroTecAction = FenroTecAction(25)
        @JvmField val TrackReferralRedeemed: FenroTecAction = FenroTecAction(26)
        @JvmField val LogError: FenroTecAction = FenroTecAction(27)
        @JvmField val ShowStartupDialog: FenroTecAction = FenroTecAction(28)
        @JvmField val OpenGdpr: FenroTecAction = FenroTecAction(29)

        // The same instances under the names the split presenters and click listeners use.
        @JvmField val NonEmptyListCheck: FenroTecAction = HasItems
        @JvmField val PositiveCountCheck: FenroTecAction = IsPositive
        @JvmField val IgnoreErrorHandler: FenroTecAction = IgnoreError
        @JvmField val SplitPartyCount: FenroTecAction = SplitCount
        @JvmField val ThrowableToOne: FenroTecAction = DefaultSplitCount
        @JvmField val GreaterThanOneCheck: FenroTecAction = IsMoreThanOne
        @JvmField val GreaterThanOneCheckTwo: FenroTecAction = ExceedsOne
        @JvmField val IgnoreErrorHandlerTwo: FenroTecAction = IgnoreSplitError
        /**
         * INSTANCE here is the kind 13 object OrderTotalAmount, not a separate singleton.
         */
        @JvmField val INSTANCE: FenroTecAction = OrderTotalAmount
        @JvmField val RESULT_MAPPER: FenroTecAction = ZeroOnError
        @JvmField val ERROR_HANDLER: FenroTecAction = IgnoreLoadError
    }
}
