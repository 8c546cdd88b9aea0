/*
 * Serves one (Any?) -> Unit callback type for two unrelated receivers, and relies on the caller to
 * pass the receiver that matches action; any other receiver throws ClassCastException at the cast.
 */
package app.locations2

import app.messages.Message
import app.messages.MessageType
import app.money.MoneyFormatter
import app.text.asDisplayText
import app.topup.TopUpFragment
import app.topup.TopUpView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.gourmetburgerkitchen.app.R

/**
 * [action] 0 scrolls the map vertically by [value] pixels; any other [action] shows the
 * top-up success message for the amount [value].
 */
class MapZoomOrTopUpAction(private val value: Int, private val action: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (action) {
            0 -> {
                val map = receiver as GoogleMap
                // For example, value 120 gives scrollBy(0f, 120f).
                map.b(CameraUpdateFactory.scrollBy(0f, value.toFloat()))
            }
            else -> {
                val view = receiver as TopUpView
                // Expects the TopUpView to also be a TopUpFragment.
                val fragment = view as TopUpFragment
                // getString throws when the fragment is not attached, so an unattached fragment
                // shows nothing.
                if (fragment.isAdded) {
                    val string = fragment.getString(
                        R.string.dialog_top_up_success_text,
                        MoneyFormatter.format(fragment.currency, value).asDisplayText(),
                    )
                    val message = Message.create(MessageType.SUCCESS, null, string)
                    fragment.messageHost.show(message)
                }
            }
        }
    }
}
