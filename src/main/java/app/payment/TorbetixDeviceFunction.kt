/*
 * Two steps of Torbetix device-data collection, applied in sequence by
 * TorbetixPaymentProvider.getScheduler. Index 0 clears any earlier listener on the owner's
 * session, starts collection with the info's JWT and maps the outcome together with the info. Any
 * other index packs the two resulting strings, with the WebView default user agent placed between
 * them, into DeviceData wrapped in a ClearSessionEvent.
 */
package app.payment

import android.webkit.WebSettings
import app.checkin2.FunctionAdapter
import app.checkout3.SwitchFunction
import rx.adapters.ClearSessionEvent
import domain.BasketItem as DeviceData
import com.dorvono.peppersdk.model.order.TorbetixDeviceDataCollectionInfo
import io.reactivex.internal.operators.single.m_2
import io.reactivex.x_2

class TorbetixDeviceFunction(
    val owner: TorbetixPaymentProvider,
    val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return when (index) {
            0 -> {
                val info = p1 as TorbetixDeviceDataCollectionInfo
                val session = owner.session
                val jwt = info.jwt
                // Drop any reference held from a previous collection before starting a new one
                session.listenerRef?.clear()
                session.listenerRef = null
                val create = x_2.c(androidx.fragment.app.f_2(session, 1, jwt))
                m_2(create, FunctionAdapter(24, SwitchFunction(15, info)), 1)
            }
            else -> {
                val pair = p1 as Pair<*, *>
                val first = pair.first as String
                val second = pair.second as String
                // For example, ("a", "b") becomes DeviceData("a", userAgent, "b").
                ClearSessionEvent(DeviceData(first, WebSettings.getDefaultUserAgent(owner.context), second))
            }
        }
    }
}
