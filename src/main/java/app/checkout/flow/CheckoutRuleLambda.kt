/*
 * Implements one AmountCallback whose two-argument invoke dispatches on kind: values 0 to 7 each
 * select one behavior, and any other value selects a coroutine-context check. In every branch,
 * captured is the object the behavior works against, such as a presenter, fragment, activity, view
 * model or flow collector. Each branch casts first, second and captured to the types it expects,
 * so pairing a kind with the wrong captured object fails with a ClassCastException. Depending on
 * kind, the result is Unit, a Double, a Boolean, an Int, an Award or a String.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.checkout.flow

import app.handlers.PointsViewModel as AwardHolder
import app.order2.SplittableOrderItem
import app.fenrotec.FenroTecByItemFragment
import callbacks.AmountCallback
import app.callbacks.BaseCheckoutPresenter
import kotlinx.coroutines.flow.internal.SafeCollector as ContextHolder
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.events.Action
import com.dorvono.peppersdk.model.events.EventType
import com.dorvono.peppersdk.model.order.OrderUser
import com.dorvono.peppersdk.model.order.OrderV4
import rx.adapters.ClearSessionEvent as TipWrapper
import delivery.DeliveryOption
import kotlinx.coroutines.Job as CoroutineNode
import kotlinx.coroutines.Job.Key as ContextKeys
import kotlin.coroutines.CoroutineContext
import app.login2.LoginPresenter
import app.bill.checkout.PaymentTipsFragment
import app.order.OrderItemUtils
import app.order.TimeSlot
import types.PriceUnit
import app.ui.base.ScreenViewModel
import app.checkout2.CheckoutTip
import app.images.ImageViews
class CheckoutRuleLambda(
    val kind: Int,
    val captured: Any?,
) : AmountCallback {

    override fun invoke(first: Any?, second: Any?): Any {
        var ancestor: Any? = null
        // Only kind 4 assigns this, and it stays 0 when the two items fall into the same group.
        var comparison = 0
        val captured1 = captured
        when (kind) {
            0 -> {
                val prependHint = first as PrependAppendHint
                val appendHint = second as PrependAppendHint
                val hint = captured1 as ViewportHint
                // Each side is checked and updated on its own, so one new hint can replace both
                // the prepend and the append hint in a single call, publishing to every sink whose
                // hint changed.
                if (ImageViews.shouldReplaceHint(hint, prependHint.hint, LoadType.PREPEND)) {
                    prependHint.hint = hint
                    prependHint.sink.publish(hint)
                }
                if (ImageViews.shouldReplaceHint(hint, appendHint.hint, LoadType.APPEND)) {
                    appendHint.hint = hint
                    appendHint.sink.publish(hint)
                }
                return Unit
            }
            1 -> {
                val tippableTotal = first as Double
                val tip = (second as TipWrapper).value
                // With no tip selected the amount is 0.0; otherwise the presenter's tipManager
                // applies the tip's value and scheme to the tippable total.
                return if (tip != null) {
                    val tipManager = (captured1 as BaseCheckoutPresenter).tipManager
                    val checkoutTip = tip as CheckoutTip
                    tipManager.calculateTipAmount(checkoutTip.value, tippableTotal, checkoutTip.scheme)
                } else {
                    0.0
                }
            }
            2 -> {
                // Any Number is accepted and widened to Double, and the tip is always built as
                // PriceUnit.ABSOLUTE with text as its third argument.
                val doubleValue = (first as Number).toDouble()
                val text = second as String
                (captured1 as PaymentTipsFragment<*, *, *>).getPresenter().onCardSelected(
                    CheckoutTip(doubleValue, PriceUnit.ABSOLUTE, text)
                )
                return Unit
            }
            3 -> {
                val credential = first as String
                val repeatCredential = second as String
                val login = captured1 as LoginPresenter
                // Evaluation short-circuits, so the identifier check and the comparison with the
                // repeated entry run only after isCredentialValid passes; all three must hold for
                // true.
                return login.validationManager.isCredentialValid(credential) &&
                        (login.validationManager.credentialUtils.isValidIdentifier(credential) && credential == repeatCredential)
            }
            4 -> {
                val item = first as SplittableOrderItem
                val item1 = second as SplittableOrderItem
                val claimedBy: OrderUser? = item.claimedBy
                val userId: String? = claimedBy?.getUserId()
                val fragment = captured1 as FenroTecByItemFragment
                // Orders items with the payer's items first, unclaimed items next and other users'
                // items last. For example, an item claimed by the payer against an unclaimed item1
                // gives -1, and an unclaimed item against an item1 claimed by another user also
                // gives -1.
                val isFirst = userId == fragment.payerNameLazy.value
                val payerName = fragment.payerNameLazy
                if (isFirst) {
                    val claimedBy2: OrderUser? = item1.claimedBy
                    if (claimedBy2?.getUserId() != payerName.value as String) {
                        comparison = -1
                        return comparison
                    }
                }
                val claimedBy2: OrderUser? = item.claimedBy
                if (claimedBy2?.getUserId() != payerName.value as String) {
                    val claimedBy3: OrderUser? = item1.claimedBy
                    if (claimedBy3?.getUserId() == payerName.value as String) {
                        comparison = 1
                        return comparison
                    }
                }
                // Reached when the payer check did not decide the order. An unclaimed item against
                // a claimed item1 gives -1, a claimed item against an unclaimed item1 gives 1, and
                // equal claim status leaves 0.
                if (claimedBy2 == null || item1.claimedBy != null) {
                    if (claimedBy2 == null && item1.claimedBy != null) {
                        comparison = -1
                    }
                } else {
                    comparison = 1
                }
                return comparison
            }
            5 -> {
                val stampingResult = first as Award
                val originalAward = second as Award
                val gsonHolder = captured1 as AwardHolder
                // The JSON round trip yields a separate Award object, so the updatePoints call
                // below changes the returned copy and not originalAward.
                val json = (gsonHolder.gson.get() as com.google.gson.Gson).toJson(originalAward)
                val award = (gsonHolder.gson.get() as com.google.gson.Gson).fromJson(json, Award::class.java)
                // Only the points come from stampingResult; everything else in the copy was
                // serialized from originalAward.
                award.updatePoints(stampingResult.getPoints())
                return award
            }
            6 -> {
                val checkoutTip = (first as TipWrapper).value
                val text: String
                // When the wrapper holds no value, the else branch returns a fixed resource string
                // instead of slot text.
                if (checkoutTip != null) {
                    val utils = OrderItemUtils.INSTANCE
                    val timeSlot = checkoutTip as TimeSlot
                    val activity = captured1 as PreOrderOC2Activity
                    val resources = activity.getResourceManager()
                    val configDataManager = activity.configDataManager
                    text = utils.getTimeSlotText(timeSlot, resources, configDataManager, activity.preOrderUseCase.selectedTimeSlotIndex())
                } else {
                    text = (captured1 as PreOrderOC2Activity).getResourceManager()
                        .getString(R.string.preorder_timeslot_picker_no_current)
                }
                return text
            }
            7 -> {
                val action = first as Action
                val order = second as OrderV4
                val screenViewModel = captured1 as ScreenViewModel
                // True only when the event is user-billed or order-completed with its matching
                // receipt flag enabled, and the order's scenario is not PAYATPOS; any other event
                // type yields false.
                return ((action.getEventType() == EventType.TYPE_ORDER_USER_BILLED &&
                        screenViewModel.configDataManager.isReceiptUserBilledEnabled()) ||
                        (action.getEventType() == EventType.TYPE_ORDER_COMPLETED &&
                                screenViewModel.configDataManager.isReceiptOrderCompletedEnabled())) &&
                        order.getScenario() != DeliveryOption.PAYATPOS
            }
            else -> {
                val intValue = (first as Number).toInt()
                val element = second as CoroutineContext.Element
                val key = element.key
                // found is the element under the same key in the collector's own context, or null
                // when that context has none.
                val found = (captured1 as ContextHolder<*>).collectContext.get(key)
                // Job elements are checked through the climb below rather than by identity, so a
                // job that reaches the collecting job through scope coroutines is accepted.
                if (key === ContextKeys) {
                    var node1 = found as CoroutineNode?
                    var node = element as CoroutineNode?
                    // Climb through scope coroutines to the job that actually emits
                    while (node != null) {
                        // The climb stops at the collecting job itself or at the first job that is
                        // not a ScopeCoroutine; running out of parents leaves ancestor null.
                        if (node === node1 || node !is kotlinx.coroutines.internal.ScopeCoroutine<*>) {
                            ancestor = node
                            break
                        }
                        val handle = node.parent
                        if (handle != null) {
                            node = handle
                            continue
                        }
                        node = null
                    }
                    // Any mismatch throws, including a null ancestor when the collector has a job,
                    // or a job found when the collector has none.
                    if (ancestor !== node1) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of " + ancestor + ", expected child of " + node1 + ".\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString()
                        )
                    }
                    // The Job key counts as matched only when the collector's context has a job;
                    // when neither side has one, the count is left unchanged.
                    return if (node1 != null) intValue + 1 else intValue
                }
                // Any other element must be the identical instance. On a mismatch the result is
                // Int.MIN_VALUE, which stays negative after later +1 steps, so the total can never
                // equal a real element count.
                return if (element !== found) Int.MIN_VALUE else intValue + 1
            }
        }
    }
}
