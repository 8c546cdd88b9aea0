/*
 * Turns a click on a location row or one of its buttons into a call to the matching adapter
 * callback, passing that row's location. The callback is read from the adapter at click time, so
 * one set after the holder was created is still used.
 */
package app.locations3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.locations.model.LocationsListData

class LocationClickListener(
    private val adapter: LocationsListAdapter,
    private val viewHolder: StoreViewHolder,
    // 0 -> item click, 1 -> directions click, anything else -> call click
    private val listenerType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A holder without an adapter position, for example during removal, drops the click
        // instead of reading a wrong row.
        if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        when (listenerType) {
            0 -> {
                val onItemClick = adapter.onItemClick
                // A null callback makes the click do nothing.
                if (onItemClick != null) {
                    // Throws ClassCastException if the row at this position is not a summarised
                    // location.
                    val item = adapter.getItem(viewHolder.bindingAdapterPosition) as LocationsListData.SummarisedLocationData
                    onItemClick.invoke(item.location)
                }
            }
            1 -> {
                val onDirectionsClick = adapter.onDirectionsClick
                if (onDirectionsClick != null) {
                    val item = adapter.getItem(viewHolder.bindingAdapterPosition) as LocationsListData.SummarisedLocationData
                    onDirectionsClick.invoke(item.location)
                }
            }
            else -> {
                val onCallClick = adapter.onCallClick
                if (onCallClick != null) {
                    val item = adapter.getItem(viewHolder.bindingAdapterPosition) as LocationsListData.SummarisedLocationData
                    onCallClick.invoke(item.location)
                }
            }
        }
    }
}
