/*
 * Packs many unrelated one-argument functions (mapping, testing, formatting and side effects) into
 * one class whose invoke picks a branch by the variant number fixed at construction. The companion
 * object holds one shared instance per named variant, plus alias fields that point at the same
 * instances. Each branch casts its argument to the type it expects, so an argument of another type
 * throws ClassCastException. Variants 6 and 7 go on to configureLoadStates, which reads variant
 * again. Branch 14 calls the shared TAG_ID instance, so one instance can depend on another.
 */
package app.rx3

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.bill.checkout.PaymentTipsAction
import app.bill.checkout.PaymentTipsFragment
import app.checkout.flow.CheckoutFlowState
import app.checkout.flow.LoadType
import app.checkout.handlers.ComparatorAdapter
import app.counters.Counters
import app.model2.PaymentItem
import app.wallet.WalletRequest
import checks.NullChecks
import com.google.android.gms.internal.measurement.n3_2
import com.gourmetburgerkitchen.app.R
import com.elnono.base.data.errors.NoInternetException
import com.elnono.payments.base.payment_method_manager.PaymentMethodManager
import com.dorvono.peppersdk.model.checkin.CheckinListResponse
import com.dorvono.peppersdk.model.locations.LocationsTag
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.users.GetUserGoogleWalletTokenResponse
import com.dorvono.peppersdk.utils.OperationUtils.OperationError
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import errors.ErrorCallable
import rx.adapters.ClearSessionEvent
import functions.CapturingFunction
import functions.OrderFunctions
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.internal.operators.completable.w_2
import io.reactivex.internal.operators.completable.y_2
import io.reactivex.subjects.h_2
import io.reactivex.x_2
import java.io.InterruptedIOException
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import keys.KeyLabel
import kotlin.jvm.internal.Lambda
import app.filters.TagFilter as LocationItem
import delivery.DeliveryOption
import ordering.ProcessorPayment
import org.json.JSONObject
import payment2.PaymentDetails
import app.util.ViewUtils

/**
 * Declares arity 1 to the Kotlin Lambda base; variant selects the behaviour and never changes
 * after construction.
 */
class LambdaFunctions(
    @JvmField val variant: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        // Variants without their own branch, including 28, fall through to the tips scroll in the
        // else branch.
        return when (variant) {
            // Two leading spaces, then the key's label and the value, so label "size" with value 3
            // gives "  size = 3".
            1 -> (it as Map.Entry<*, *>).let { (k, v) -> "  ${(k as KeyLabel).label} = $v" }
            // Ignores the extras and builds a new instance on every call.
            2 -> (it as CreationExtras).let { androidx.lifecycle.z0_2() }
            // Returns null when the parent is not itself a View, as at the root of the hierarchy.
            3 -> (it as View).parent as? View
            14 -> (it as LocationItem).let { group ->
                if (group.multi)
                    // Multi groups join their tags with commas; otherwise a group named "diet"
                    // with tag ids "v" and "gf" gives "diet/(v|gf)".
                    group.tags.joinToString(",", transform = CapturingFunction(5, group))
                else "${group.name}/(${group.tags.joinToString("|", transform = TAG_ID as (Any?) -> CharSequence)})"
            }

            // Null when no owner is stored under that tag id or the stored value is not a
            // LifecycleOwner.
            4 -> (it as View).getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
            // The number is narrowed to a byte before formatting, so 10 gives "0a" and 255 becomes
            // -1, which formats as "ff".
            18 -> "%02x".format((it as Number).toByte())
            13 -> (it as LocationsTag).id
            27 -> (it as PaymentItem).let { ViewUtils.labelFor(it.count, it.title) }
            // True for TextView and any subclass of it.
            17 -> (it is TextView)
            // The context is ignored; the result is always an empty list.
            0 -> (it as Context).let { emptyList<Unit>() }
            10 -> (it as OrderV4).let { ClearSessionEvent(it) }
            // Variant 6 leaves the state unchanged; variant 7 sets prefetch values.
            6, 7 -> (it as CheckoutFlowState).configureLoadStates()
            12 -> (it as GetUserGoogleWalletTokenResponse).token
            // True only for a boxed Int equal to 0.
            22 -> (it as Int) == 0
            // Both variants bump the same shared counter once per call; the disposable is only
            // type-checked and its count result is discarded.
            21, 20 -> {
                it as io.reactivex.disposables.Disposable
                Counters.sharedCounter.count.getAndIncrement()
                Unit
            }
            // Serialises the JSON object first, then stores that text on a new WalletRequest.
            23 -> { (it as JSONObject).toString().let { requestJson ->
                WalletRequest().apply {
                    NullChecks.checkNotNull(requestJson, "paymentDataRequestJson cannot be null!")
                    json = requestJson
                }
            } }
            // First entry other than REFRESH whose load type is flagged with 1
            8 -> (it as CheckoutFlowState)
                .run { entries.firstOrNull { it.loadType != LoadType.REFRESH && counts[it.loadType.ordinal] == 1 }
                ?.let { it.loadType to it.value } }

            // Value of the first REFRESH entry, or null if none exists.
            9 -> (it as CheckoutFlowState).entries.firstOrNull { it.loadType == LoadType.REFRESH }?.value
            // Runs the action for its side effect and returns Unit instead of its result.
            5 -> (it as () -> Any?).invoke().let { Unit }
            // Takes the first open order served as TAB or TABLE; an empty list or no match yields
            // an event holding null.
            11 -> ClearSessionEvent((it as List<OrderV4>).firstOrNull { order ->
                order.isOpen() && (order.scenario == DeliveryOption.TAB || order.scenario == DeliveryOption.TABLE)
            })
            // Returns a new sorted list and leaves the source iterable as it was.
            15 -> (it as Iterable<OrderV4>).sortedWith(ComparatorAdapter(0, OrderFunctions.COMPARE_ORDERS))
            // True only when the list is present and non-empty.
            16 -> (it as CheckinListResponse).let { response ->
                response.checkIns != null && response.checkIns.size != 0
            }
            19 -> {
                val throwable = it as Throwable
                val scheduler = n3_2.b
                val operationPair = (throwable as? OperationError)?.firstPair
                val offlinePair = (throwable as? NoInternetException)?.origin
                // OperationError is checked before NoInternetException, and the throwable is
                // recast only to the type that gave a non-null pair; the second element of each
                // list may be null.
                when {
                    operationPair != null -> y_2(4, arrayListOf(
                        operationPair.second as h_2,
                        (throwable as OperationError).secondPair?.second as h_2?,
                    )).l(scheduler).z()
                    offlinePair != null -> y_2(4, arrayListOf(
                        offlinePair.second as h_2,
                        (throwable as NoInternetException).fallback?.second as h_2?,
                    )).l(scheduler).z()
                    else -> w_2(1, ErrorCallable(2, throwable))
                }
            }
            24 -> (it as Throwable).let {
                // A missing element is reported as a payment cancellation; every other error is
                // passed on unchanged.
                if (it is NoSuchElementException) x_2.d(PaymentMethodManager.CanceledError())
                else x_2.d(it)
            }
            // A null value stays null; otherwise the PaymentDetails is reduced to its processor
            // transaction id.
            25 -> ClearSessionEvent((it as ClearSessionEvent).value?.let { ProcessorPayment((it as PaymentDetails).processorTransactionId) })
            // Reports undeliverable errors, ignores interrupted IO and hands anything else to the default handler
            26 -> {
                val throwable = it as Throwable
                when (throwable) {
                    is UndeliverableException -> throwable.cause?.apply {
                        CrashReporter.getInstance().record(this)
                        printStackTrace()
                    }

                    is InterruptedIOException -> {}
                    else -> Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), throwable)
                }
                Unit
            }

            // Centers the tips section in the scroll view
            else -> {
                val fragment = it as PaymentTipsFragment<*, *, *>
                val view = fragment.typedBinding.scrollingContainer
                // With tips top 800, tips height 200 and viewport height 1000, offset is 300 and
                // the target y is 400, which puts the tips' middle (900) at the viewport's middle.
                val offset = fragment.typedBinding.tipsContainer.top - (fragment.typedBinding.scrollingContainer.height / 2)
                view.smoothScrollTo(0, (fragment.typedBinding.tipsContainer.height / 2) + offset)
                // After a 250 ms delay, the tips action runs; the disposable joins the fragment's
                // disposables so it is held with them.
                val disposable = ViewUtils.subscribeAction(
                    io.reactivex.a_2.l(250L, TimeUnit.MILLISECONDS),
                    PaymentTipsAction(fragment, 1),
                )
                fragment.disposables.add(disposable)
                Unit
            }
        }
    }

    /**
     * Only variants 6 and 7 reach this; 7 sets a prefetch of 3 for both APPEND and PREPEND.
     */
    fun CheckoutFlowState.configureLoadStates() {
        when (variant) {
            6 -> {}
            else -> {
                setPrefetch(LoadType.APPEND, 3)
                setPrefetch(LoadType.PREPEND, 3)
            }
        }
    }

    /**
     * Variants 6 to 9 have no named instance here.
     */
    companion object {
        @JvmField val CONTEXT_TO_EMPTY_LIST = LambdaFunctions(0)
        @JvmField val ENTRY_TO_STRING = LambdaFunctions(1)
        @JvmField val VIEW_MODEL_INITIALIZER = LambdaFunctions(2)
        @JvmField val PARENT_VIEW = LambdaFunctions(3)
        @JvmField val VIEW_LIFECYCLE_OWNER = LambdaFunctions(4)
        @JvmField val INVOKE_ACTION = LambdaFunctions(5)
        @JvmField val ORDER_TO_EVENT = LambdaFunctions(10)
        @JvmField val FIND_OPEN_TAB_ORDER = LambdaFunctions(11)
        @JvmField val WALLET_TOKEN = LambdaFunctions(12)
        @JvmField val TAG_ID = LambdaFunctions(13)
        @JvmField val TAG_GROUP_QUERY = LambdaFunctions(14)
        @JvmField val SORT_ORDERS = LambdaFunctions(15)
        @JvmField val HAS_CHECKINS = LambdaFunctions(16)
        @JvmField val IS_TEXT_VIEW = LambdaFunctions(17)
        @JvmField val BYTE_TO_HEX = LambdaFunctions(18)
        @JvmField val ERROR_TO_COMPLETABLE = LambdaFunctions(19)
        @JvmField val COUNT_SUBSCRIPTION = LambdaFunctions(20)
        @JvmField val COUNT_SUBSCRIPTION_OTHER = LambdaFunctions(21)
        @JvmField val IS_ZERO = LambdaFunctions(22)
        @JvmField val JSON_TO_WALLET_REQUEST = LambdaFunctions(23)
        @JvmField val MAP_CANCELED_ERROR = LambdaFunctions(24)
        @JvmField val TO_PROCESSOR_PAYMENT = LambdaFunctions(25)
        @JvmField val RX_ERROR_HANDLER = LambdaFunctions(26)
        @JvmField val PAYMENT_ITEM_LABEL = LambdaFunctions(27)
        @JvmField val SCROLL_TO_TIPS = LambdaFunctions(28)

        // The names the callers use for the same kinds.
        @JvmField val parentView = PARENT_VIEW
        @JvmField val lifecycleOwner = VIEW_LIFECYCLE_OWNER
        @JvmField val ORDER_RESULT = ORDER_TO_EVENT
        @JvmField val ORDERS_RESULT = FIND_OPEN_TAB_ORDER
        @JvmField val TRACKING_FUNCTION = HAS_CHECKINS
        /**
         * INSTANCE_20 and INSTANCE_21 act the same way and both update one shared counter.
         */
        @JvmField val INSTANCE_20 = COUNT_SUBSCRIPTION
        @JvmField val INSTANCE_21 = COUNT_SUBSCRIPTION_OTHER
        @JvmField val INSTANCE_23 = JSON_TO_WALLET_REQUEST
        @JvmField val INSTANCE_24 = MAP_CANCELED_ERROR
        @JvmField val CHALLENGE_RESULT_MAPPER = TO_PROCESSOR_PAYMENT
        @JvmField val TIP_UPDATE_REQUESTED = SCROLL_TO_TIPS
    }
}
