package app.locations.model

import app.location2.ListEntry
import com.dorvono.peppersdk.model.locations.Location

/** A row of the location list: a location (or its loading placeholder) or a category divider. */
sealed class LocationsListData : ListEntry {

    /** One location; [distance] is in metres (null when the user's position is unknown). */
    data class SummarisedLocationData(
        val location: Location,
        val distance: Double?,
        val isFavourite: Boolean,
        val isPlaceholder: Boolean = false,
    ) : LocationsListData()

    /** The header row between location groups. */
    data class CategoryDivider(val title: String?) : LocationsListData()
}
