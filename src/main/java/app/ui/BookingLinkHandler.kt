/*
 * Turns a chosen location into a booking page. The handler pops the current screen, fills one
 * placeholder in the booking URL template with the location's matching extended field, and opens
 * the filled URL in the browser.
 */
package app.ui

import android.util.Pair
import app.checkin2.UserPlaceholder as PlaceholderKey
import com.dorvono.peppersdk.model.locations.Location

// id 0 opens the room booking link, any other id the table booking link
class BookingLinkHandler(
    private val presenter: PreOrderController,
    private val bookingUrl: String,
    private val id: Int
) : (Location) -> Unit {

    override fun invoke(location: Location) {
        presenter.navigator.popBackStack()
        val resolver = presenter.placeholderResolver
        val url = when (id) {
            // A location without the extended field puts an empty string in place of the
            // placeholder.
            0 -> resolver.get().replacePlaceholders(
                bookingUrl,
                resolver.get().createPlaceholderMap(
                    Pair.create(PlaceholderKey.BOOKROOMID, location.getExtendedField("bookRoomId") ?: "")
                )
            )
            else -> resolver.get().replacePlaceholders(
                bookingUrl,
                resolver.get().createPlaceholderMap(
                    Pair.create(PlaceholderKey.BOOKTABLEID, location.getExtendedField("bookTableId") ?: "")
                )
            )
        }
        // If replacePlaceholders returns null, the !! throws NullPointerException, and the back
        // stack has already been popped by then.
        presenter.navigator.openBrowser(url!!)
    }
}

/** Opens [url] in the browser (the navigator's static openBrowser). */
private fun app.navigation.Navigator.openBrowser(url: String) = app.navigation.Navigator.openBrowser(this, url)
