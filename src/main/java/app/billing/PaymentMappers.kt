package app.billing

import app.gpay.GooglePayPaymentResult
import app.order2.CheckoutInput
import app.order2.CheckoutState
import domain.BaseBottomSheetDialog

/**
 * The last step of the bill's payment flows (app.checkout.flow.MultiLambda selector 12): what goes on to
 * BillViewModel.payForOrder as a [CheckoutState].
 */
object PaymentMappers {

    /** A free payment (the gift card or award covers the amount): the input alone, no Google Pay and no device data. */
    @JvmField
    val WALLET_RESULT: (Any?) -> Any? = { input -> CheckoutState(input as CheckoutInput, null, null) }

    /**
     * Google Pay: the (input, Google Pay result, provider's 3-D Secure device data) triple of OrderStateHandler 15
     * (MultiLambda selector 15); the device data may be null.
     */
    @JvmField
    val EXTERNAL_RESULT: (Any?) -> Any? = { value ->
        val (input, result, deviceData) = value as Triple<*, *, *>
        CheckoutState(input as CheckoutInput, result as GooglePayPaymentResult?, deviceData as BaseBottomSheetDialog?)
    }
}
