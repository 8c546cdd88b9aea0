/*
 * Builds the payment result from a Google Pay sheet response. It reads the token, card network and
 * card details from the PaymentData JSON into a GooglePayData. It then picks a Single by the code
 * of the value from owner.googleToGatewayMapper. It returns m_2 applied to that Single and to a
 * FunctionAdapter over a SwitchFunction holding the data.
 */
package app.gpay

import app.checkin2.FunctionAdapter
import app.checkout3.SwitchFunction
import app.googlepay.GooglePayData
import app.payment.BasePaymentStatus as GooglePayScope
import app.payment3.PaymentStatus
import com.google.android.gms.wallet.PaymentData
import io.reactivex.Single
import io.reactivex.internal.operators.single.m_2
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class GooglePayTokenMapper(private val owner: GooglePayManager, private val paymentId: String, private val timestamp: Long) :
    Lambda<Any?>(1), Function1<PaymentData, Any?> {
    override fun invoke(paymentData: PaymentData): Any? {
        val time = timestamp
        val value = owner.googleToGatewayMapper.value as GooglePayScope
        val id = paymentId
        val json = paymentData.toJson()
        // getJSONObject and getString throw JSONException when a key is missing, so an incomplete
        // response fails here instead of yielding empty fields.
        val paymentMethodData = JSONObject(json).getJSONObject("paymentMethodData")
        val token = paymentMethodData.getJSONObject("tokenizationData").getString("token")
        val info = paymentMethodData.getJSONObject("info")
        val cardNetwork = info.getString("cardNetwork")
        val cardDetails = info.getString("cardDetails")
        val data = GooglePayData(id, time, token, cardNetwork, cardDetails, paymentData)
        // Provider 0 cannot take Google Pay; every other one gets the token wrapped for Torbetix.
        val result = when ((value as PaymentStatus).code) {
            0 -> Single.error<GooglePayResultData>(IllegalArgumentException("Unsupported Payment Provider For Google Pay"))
            else -> {
                val dataToken = data.token
                val map = mapOf("token" to dataToken)
                val map1 = mapOf("torbetix" to map)
                // Payload shape: {"torbetix": {"token": <token>}}.
                Single.just(GooglePayResultData(map1))
            }
        }
        val switchFunction = SwitchFunction(11, data)
        val adapter = FunctionAdapter(17, switchFunction)
        return m_2(result, adapter, 1)
    }
}
