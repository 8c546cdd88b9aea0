package app.bill

import com.dorvono.peppersdk.model.users.Tip
import app.checkin2.TipManager
import app.checkout2.CheckoutTip
import rx.adapters.ClearSessionEvent

/**
 * Index 0 maps a Tip to a CheckoutTip; any other index maps a session event holding a tip.
 */
class TipMapper(private val tipCalculator: TipManager, private val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            // Maps a single tip
            0 -> {
                val tip = p1 as Tip
                CheckoutTip(tip.amount, tip.scheme, tipCalculator.formatTip(tip))
            }
            // Maps the tip held by a session event, keeping an empty event empty
            else -> {
                val value = (p1 as ClearSessionEvent).value
                // Reuses the single tip mapping so both paths build CheckoutTip the same way.
                val mapper = TipMapper(tipCalculator, 0)
                ClearSessionEvent(if (value != null) mapper.invoke(value) else null)
            }
        }
    }
}
