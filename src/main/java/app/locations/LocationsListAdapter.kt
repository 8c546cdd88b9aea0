/*
 * Shows each location as a list row with its title, optional address, optional distance and a
 * favourite icon, and reports a row tap through onLocationClick. Rows are styled once when their
 * holder is created, then every field is set again on each bind so a reused holder keeps nothing
 * from its previous item.
 */
package app.locations

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.diff.MultiTypeDiffCallback
import app.tenant.TenantConfig
import app.ui.list.StampValidator as BaseListAdapter
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.locations.Location
import app.util.ViewUtils
import app.geo.DistanceUtils as LocationUtils
import app.location2.LocationItem
import app.theme.ThemeManager
import java.util.Locale

internal class LocationsListAdapter(private val themeManager: ThemeManager, private val configDataManager: TenantConfig, private val onLocationClick: (Location) -> Unit): BaseListAdapter<LocationItem>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = MultiTypeDiffCallback(7)
    }

    /**
     * Theme styling and icon tints are applied once per new holder here, not on each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            LocationViewHolder(parent).apply {
                themeManager.styleBody(titleView)
                themeManager.styleBody(addressView)
                themeManager.styleBody(distanceView)
                val normal = themeManager.colorScheme
                distanceIcon.imageTintList = ColorStateList.valueOf(normal.anchorTextColor)
                favIcon.imageTintList = ColorStateList.valueOf(normal.anchorTextColor)
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as LocationViewHolder
        val location = getItem(position)
        val context = vh.itemView.context
        val loc = location.location
        // The item's own distance wins; the location's distance is used only when the item has
        // none, and with neither the distance container is hidden.
        val distance = location.distance ?: loc.distance
        vh.distanceContainer.also {
            if (distance !== null) {
                ViewUtils.setVisible(it, true)
                // Under 0.1 in the region's unit, the nearby text replaces a number.
                if (LocationUtils.distanceIn(configDataManager, distance) < 0.1) {
                    vh.distanceView.text = context.resources.getString(R.string.locations_screen_item_nearby)
                } else {
                    val distanceValue = LocationUtils.distanceIn(configDataManager, distance)
                    // For example, a converted value of 2.36 gives "2.4" followed directly by
                    // regionName; the decimal separator follows the device locale.
                    vh.distanceView.text = String.format(Locale.getDefault(), "%.1f%s", distanceValue, configDataManager.regionName)
                }
            } else {
                ViewUtils.setVisible(it, false)
            }
        }
        loc.fullAddress.let {
            // Blank or null addresses clear the text as well as hiding the view, so a recycled row
            // shows no earlier address.
            if (it.isNullOrBlank()) {
                vh.addressView.text = null
                ViewUtils.setVisible(vh.addressView, false)
            } else {
                vh.addressView.text = it
                ViewUtils.setVisible(vh.addressView, true)
            }
        }
        vh.titleView.text = loc.title
        ViewUtils.setVisible(vh.favIcon, location.isFavourite)
        // The listener is set again on each bind so a tap reports the location now bound, not one
        // bound earlier to the same holder.
        vh.itemView.setOnClickListener { onLocationClick.invoke(loc) }
    }
}
