@file:JvmName("PreOrderJourneyOrdersKt")

package app.order

import app.data.DataComponent
import app.gpay.GooglePayPaymentResult
import com.dorvono.peppersdk.model.order.OrderV4Item
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier
import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney
import domain.BaseBottomSheetDialog
import io.reactivex.Single
import rx.adapters.ClearSessionEvent
import util.nullIfEmpty

/**
 * Creates the order of [request]. A Google Pay [paymentResult] pays it; [deliveryOption] is the
 * payment provider's 3-D Secure device data for it, or null (or [NoDeviceData]) when it has none.
 */
fun PreOrderJourney.placeOrder(
    request: ScenarioPayload,
    paymentResult: GooglePayPaymentResult? = null,
    deliveryOption: BaseBottomSheetDialog? = null,
): Single<*> = createOrder(request, paymentResult, null, deliveryOption.takeUnless { it === NoDeviceData })

/** The payment provider collected no 3-D Secure device data (it needs none). */
object NoDeviceData : BaseBottomSheetDialog()

/**
 * The basket's items as a totals calculation sends them: ids and quantities only, each modifier
 * with the options chosen (modifiers without a choice are left out).
 */
fun toOrderItems(items: List<OrderV4Item>): List<OrderV4Item> = items.map { line ->
    val modifiers = line.modifiers
        ?.filter { !it.options.isNullOrEmpty() }
        ?.map { modifier ->
            OrderV4ItemModifier.create(
                modifier.id,
                null,
                modifier.options?.map { OrderV4ItemModifierOption.withId(it.id) },
                null
            )
        }
    OrderV4Item.create(
        line.categoryId,
        line.productId,
        modifiers.nullIfEmpty(),
        line.quantity,
        line.referenceId,
        line.parentReferenceId
    )
}

/** The device data the provider collects for 3-D Secure, as an optional value. */
fun DataComponent.loadPaymentResult(): Single<*> = getScheduler()

/**
 * The device data the provider collects for a Google Pay result before the order is sent, or
 * [NoDeviceData] when it needs none.
 */
fun DataComponent.savePaymentResult(result: GooglePayPaymentResult): Single<BaseBottomSheetDialog> =
    (createSingleOperator(result) as Single<*>).map { (it as ClearSessionEvent).value as BaseBottomSheetDialog? ?: NoDeviceData }

/** The code of the payment provider, as gift card payments name it. */
val DataComponent.merchantId: String
    get() = encoder.value
