package app.locations2

import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.location2.LocationItem
import app.locations.model.LocationsListData
import app.locations3.LocationsListAdapter
import kotlinx.coroutines.Dispatchers

/**
 * The search results' pages (paging-common's presenter, as a PagingDataAdapter keeps them): each time
 * the pages change, the loaded locations go to the sheet's list as rows.
 */
class LocationsPagingPresenter(private val adapter: LocationsListAdapter) :
    PagingDataPresenter<LocationItem>(Dispatchers.Main, null) {

    init {
        addOnPagesUpdatedListener {
            adapter.submitList(snapshot().items.map { LocationsListData.SummarisedLocationData(it.location, it.distanceInMeters, it.isFavourite) })
        }
    }

    override suspend fun presentPagingDataEvent(event: PagingDataEvent<LocationItem>) {
        // The list is handed on once the pages are updated (the listener above).
    }
}
