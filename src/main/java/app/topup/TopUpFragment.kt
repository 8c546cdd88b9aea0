package app.topup

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.messages.MessageHost
import java.text.NumberFormat
import java.util.Currency

/**
 * The balance top-up screen: it shows the outcome of a top-up (MapZoomOrTopUpAction's success
 * message, the added amount in [currency]) through its [messageHost].
 */
class TopUpFragment : Fragment(), TopUpView {

    /** The currency of the balance (the device's currency unless set). */
    var currency: Currency = NumberFormat.getCurrencyInstance().currency

    /** Shows each message's text on the screen. */
    val messageHost: MessageHost = MessageHost { message ->
        Toast.makeText(requireContext(), message.text, Toast.LENGTH_LONG).show()
    }
}
