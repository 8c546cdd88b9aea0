/*
 * Shows a list of location entries as store rows or placeholder rows. Styling and click handlers
 * are fixed when a row's holder is created, and content is filled in on each bind. Rows come from
 * a diffed list held by the StampValidator base, which is built with a shared diff callback. Click
 * handling goes through LocationClickListener, which reads the three callbacks from this adapter
 * at click time, so replacing onItemClick later affects existing rows.
 */
package app.locations3

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.diff.MultiTypeDiffCallback
import app.geo.DistanceUtils
import androidx.core.graphics.drawable.DrawableCompat as DrawableTint
import app.images.ImageRequests
import app.images.ImageLoads as ImageViews
import app.locations.model.LocationsListData
import androidx.core.content.ContextCompat as ParcelWriter
import app.rx2.DecimalFormats
import app.tenant.TenantConfig
import app.text.HoursText
import app.theme.ThemeManager
import app.ui.list.StampValidator
import app.util.ViewUtils
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.locations.Location
import java.util.Calendar

/**
 * A null callback turns its click into a no-op.
 */
class LocationsListAdapter(
    private val styler: ThemeManager,
    private val unitFormatter: TenantConfig,
    var onItemClick: ((Location) -> Unit)?,
    val onDirectionsClick: ((Location) -> Unit)?,
    val onCallClick: ((Location) -> Unit)?
) : StampValidator<LocationsListData>(DIFF_CALLBACK) {

    companion object {
        /**
         * The callback is held in the companion, so all adapters share one diff callback instance.
         */
        private val DIFF_CALLBACK = MultiTypeDiffCallback(10)
    }

    /** Sets what a tap on a location row does (the search screen pans its map there). */
    fun onItemClicked(listener: (Location) -> Unit) {
        onItemClick = listener
    }

    /** Runs [listener] whenever a new list of rows has been applied. */
    fun addOnPagesUpdatedListener(listener: () -> Unit) {
        // Each call adds another observer. Range changes and moves are not overridden, so only
        // full changes, inserts and removals run the listener.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = listener()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = listener()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = listener()
        })
    }

    /**
     * Placeholder summaries map to type 2 and other summaries to 0; any other entry throws
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val entry = getItem(position)) {
            is LocationsListData.SummarisedLocationData -> when {
                entry.isPlaceholder -> 2
                else -> 0
            }
            else -> throw IllegalArgumentException("Unsupported data")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            0 -> {
                // Styling, icon tint and click listeners are set once here, not on bind, so
                // recycled holders keep them.
                val holder = StoreViewHolder(parent)
                styler.applyText(holder.titleView)
                styler.applyText(holder.openStateView)
                styler.applyText(holder.distanceView)

                styler.applyAction(holder.directionsButton)
                styler.applyAction(holder.callButton)

                val colorScheme = styler.colorScheme

                // Both icons take the scheme's anchor text color.
                holder.favoriteIcon.imageTintList =
                    ColorStateList.valueOf(colorScheme.anchorTextColor)
                holder.arrowIcon.imageTintList =
                    ColorStateList.valueOf(colorScheme.anchorTextColor)

                // The call button passes 2, which the listener handles in its fallback branch.
                holder.itemView.setOnClickListener(LocationClickListener(this@LocationsListAdapter, holder, 0))
                holder.directionsButton.setOnClickListener(LocationClickListener(this@LocationsListAdapter, holder, 1))
                holder.callButton.setOnClickListener(LocationClickListener(this@LocationsListAdapter, holder, 2))

                holder
            }
            1 -> {
                val holder = TitleViewHolder(parent)
                styler.applyHeader(holder.titleView)
                holder
            }
            // Placeholder rows get no styling or listeners.
            2 -> {
                val holder = PlaceholderViewHolder(parent)
                holder
            }
            else -> throw IllegalArgumentException("Unsupported view type $viewType")
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder must extend BaseViewHolder, or this cast throws.
        when (val holder = holder as BaseViewHolder) {
            is StoreViewHolder -> {
                // Store holders are created only for type 0, which only a summarised location
                // produces.
                val item = getItem(position) as LocationsListData.SummarisedLocationData
                val context = holder.itemView.context
                val distanceView = holder.distanceView

                // distance
                val distance = item.distance
                if (distance != null) {
                    ViewUtils.setVisible(distanceView, true)
                    // Check if the location is very close (distance less than 100m).
                    if (distance < 100) {
                        // For example, a distance of 50 shows the nearby text instead of a number.
                        distanceView.text = context.resources.getString(R.string.locations_screen_item_nearby)
                    } else {
                        // Otherwise the distance is divided by 1_000 and converted with the tenant
                        // config. It is then formatted with one decimal and suffixed with the
                        // config's regionName.
                        distanceView.text = DecimalFormats.formatDecimal(
                                DistanceUtils.toUnit(unitFormatter, distance / 1_000), 1
                        ) + unitFormatter.regionName
                    }
                } else {
                    // A null distance hides the text entirely.
                    ViewUtils.setVisible(distanceView, false)
                }

                // distance image
                val imgUrl= item.location.mapPinImageUrl
                if (imgUrl.isNullOrBlank()) {
                    val imageView = holder.distanceIcon
                    // Clears any image request on the recycled view before setting the bundled
                    // pin.
                    ImageRequests.clear(imageView)
                    imageView.setImageDrawable(
                            ParcelWriter.getDrawable(context, R.drawable.ic_map_pin)?.let { base ->
                                DrawableTint.wrap(base).mutate().also {
                                    // The wrapped drawable is mutated first so tint and alpha
                                    // apply to this copy only; it takes the distance text's
                                    // default color.
                                    DrawableTint.setTint(it, distanceView.textColors.defaultColor)
                                    // 76 of 255 gives roughly 30% opacity.
                                    it.alpha = 76
                                }
                            }
                    )
                } else {
                    // A remote pin is loaded resized to 30dp wide, converted to pixels.
                    ImageViews.loadImage(
                            view = holder.distanceIcon,
                            imageUrl = item.location.mapPinImageUrl,
                        resizeWidth = ViewUtils.dpToPx(30f, context.resources).toInt()
                    )
                }

                // opening hours
                val openingHours = item.location.openingHours
                val openStateView = holder.openStateView
                if (openingHours != null) {
                    ViewUtils.setVisible(openStateView, true)
                    // A missing open state counts as closed.
                    val isOpen = item.location.openingHours?.isOpenNow ?: false
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; missing hours become
                    // an empty string.
                    val openTimeForToday = item.location.openingHours?.getHoursForDay(Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) ?: ""
                    val statusStringRes = if (isOpen) R.string.locations_list_item_open else R.string.locations_list_item_closed

                    // Blank hours set null text. Hours containing "closed" in any case fill the
                    // status string with empty hours, then trim spaces and parentheses at either
                    // end. Other hours are formatted into it and given a plain trim.
                    openStateView.text = when {
                        openTimeForToday.isBlank() -> null
                        openTimeForToday.contains("closed", true) -> holder.itemView.resources.getString(statusStringRes, HoursText.format("")).trim(' ', ')', '(')
                        else -> holder.itemView.resources.getString(statusStringRes, HoursText.format(openTimeForToday)).trim()
                    }

                    // A TextView stores null text as empty, so the blank-hours case hides the view
                    // here.
                    ViewUtils.setVisible(openStateView, openStateView.text.isNotEmpty())
                } else {
                    ViewUtils.setVisible(openStateView, false)
                }

                // phone
                val phone = item.location.phone
                val callButton = holder.callButton
                // The call button shows the number itself and is hidden when the number is null or
                // blank.
                if (phone.isNullOrBlank()) {
                    ViewUtils.setVisible(callButton, false)
                } else {
                    callButton.text = phone
                    ViewUtils.setVisible(callButton, true)
                }

                // geo
                val geo = item.location.geo
                val directionsButton = holder.directionsButton
                // Directions show only with a geo point and a non-blank button text; this method
                // never sets that text.
                ViewUtils.setVisible(directionsButton, geo != null && directionsButton.text?.isNotBlank() == true)

                holder.titleView.text = item.location.title
                ViewUtils.setVisible(holder.favoriteIcon, item.isFavourite)
            }

            is TitleViewHolder -> {
                // Title rows only check that the entry is a CategoryDivider; the cast throws
                // otherwise.
                getItem(position) as LocationsListData.CategoryDivider
            }

            is PlaceholderViewHolder -> Unit
        }
    }
}
