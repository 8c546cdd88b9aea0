package app.checkout2

import app.gpay.GooglePayPaymentResult
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.order.OrderPaymentBlock
import com.dorvono.peppersdk.model.order.OrderV4

/**
 * The result of a completed checkout: the placed order, the gift card used (if any) and the
 * order's payments. The confirmation dialogs read the order number; the presenters match the gift
 * card against the payments to keep its suggestion history.
 */
sealed class GiftCardContext(
    @JvmField val order: OrderV4,
    @JvmField val response: GiftCardDataResponse?,
    @JvmField val items: List<OrderPaymentBlock>?,
)

/** A checkout paid without Google Pay. */
class GiftCardBasicContext(
    order: OrderV4,
    response: GiftCardDataResponse?,
    items: List<OrderPaymentBlock>?,
) : GiftCardContext(order, response, items)

/** A checkout paid with Google Pay; [payment] names the card used (network and details). */
class GiftCardPaymentContext(
    order: OrderV4,
    response: GiftCardDataResponse?,
    items: List<OrderPaymentBlock>?,
    @JvmField val payment: GooglePayPaymentResult,
) : GiftCardContext(order, response, items)
