package maps

import android.view.View

/**
 * The click listener of a home map module: a tap on the map runs [onMapClick] with the map view,
 * then [afterClick].
 */
class MapClickHandler(
    private val onMapClick: (View) -> Unit,
    private val afterClick: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        onMapClick(view)
        afterClick()
    }
}
