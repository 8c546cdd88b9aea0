/*
 * A DataComponent for Torbetix payments that answers with reactive singles. createSingle runs a
 * challenge when the response map has a "torbetix" entry, and createSingleOperator ignores the
 * Google Pay result. getScheduler requests device-collection data from OrderApi, applies the
 * scheduling and error transformers, and then maps the result through TorbetixDeviceFunction step
 * 0 and then step 1.
 */
package app.payment

import android.content.Context
import app.api.OrderApi
import app.checkin2.FunctionAdapter
import rx.adapters.ClearSessionEvent
import app.gpay.GooglePayPaymentResult
import app.rx2.ErrorHandler
import app.rx2.ErrorTransformer
import app.rx3.LambdaFunctions
import schedulers.SchedulerTransformers
import app.tenant.MerchantInfo as PaymentProviderType
import app.payment.CardinalConfigurer as ProviderFactory
import app.sheet.BaseActivity
import io.reactivex.internal.operators.single.m_2

class TorbetixPaymentProvider(
    val container: app.checkout.handlers.PepperRepository,
    val session: ProviderFactory,
    activity: BaseActivity
) : app.data.DataComponent {

    /**
     * Kept for reading the WebView default user agent during device-data collection.
     */
    val context: Context = activity

    override fun getEncoder() = PaymentProviderType.TORBETIX

    override fun createSingle(map: Map<*, *>): io.reactivex.x_2<Any> {
        // Without a "torbetix" entry there is no challenge to run, so the result is an empty
        // ClearSessionEvent.
        return if (map.containsKey("torbetix")) {
            @Suppress("UNCHECKED_CAST")
            var wpMap = map["torbetix"] as Map<String, Any>
            @Suppress("UNCHECKED_CAST")
            val challengeMap = wpMap["challenge"] as Map<String, String>
            // Only the nested "challenge" map is read from here on; keys at the outer torbetix
            // level are ignored.
            wpMap = challengeMap

            // A missing reference or payload entry makes the cast to String throw.
            val id = wpMap["reference"] as String
            val payload = wpMap["payload"] as String

            // The challenge runs through TransactionSubscriber on the session with this reference
            // and payload, and its outcome is mapped by CHALLENGE_RESULT_MAPPER.
            m_2(io.reactivex.x_2.c(TransactionSubscriber(session, id, payload)), FunctionAdapter(23, LambdaFunctions.CHALLENGE_RESULT_MAPPER), 1)
        } else {
            io.reactivex.x_2.f(ClearSessionEvent(null))
        }
    }

    override fun createSingleOperator(result: GooglePayPaymentResult): io.reactivex.internal.operators.single.b_2<Any> {
        // The Google Pay result is ignored and an empty ClearSessionEvent is returned at once.
        return io.reactivex.x_2.f(ClearSessionEvent(null))
    }

    override fun getScheduler(): io.reactivex.x_2<Any> {
        val em = container
        val apiResult = (em.pepperSdk.create(OrderApi::class.java) as OrderApi).torbetixDeviceData.b(SchedulerTransformers.DEFAULT)
        val rxTransformer = em.rxUtils
        // The error transformer is built with the container's rxUtils and true, and
        // dismissSingle(null) is applied after it.
        val errorHandled = apiResult.b(ErrorTransformer(rxTransformer, true))
        val dismissed = errorHandled.b(ErrorHandler.dismissSingle(null))
        val mapped = m_2(dismissed, FunctionAdapter(21, TorbetixDeviceFunction(this, 0)), 0)
        return m_2(mapped, FunctionAdapter(22, TorbetixDeviceFunction(this, 1)), 1)
    }
}
