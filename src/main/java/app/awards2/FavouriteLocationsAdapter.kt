/*
 * Builds a paged row of favourite-location tiles with an "add favourite" tile after them.
 * loadFavourites fetches the user's favourites on an IO scheduler and refills favouriteLocations.
 * It then calls back updateAdapter when the request ends, or at once when the user is logged out.
 * getCount and instantiateItem read that list to size and build the pages.
 */
package app.awards2

import android.view.ViewGroup
import com.dorvono.peppersdk.model.locations.Location
import app.api.LocationApi
import app.checkout.handlers.PepperRepository
import app.checkout.handlers.SessionStore
import app.navigation2.TileSize
import threading.RxSchedulers
import app.rx2.ErrorHandler
import app.tenant.TenantConfig
import app.ui.ModuleViewFactory
import kotlin.math.min

class FavouriteLocationsAdapter(
    private val moduleItemFactory: ModuleViewFactory,
    private val storageHelper: SessionStore,
    private val pepperSdk: PepperRepository,
    private val configDataManager: TenantConfig
) : AwardsAdapterContract {

    /**
     * Filled only by loadFavourites; it is cleared when the request fails, so an error leaves no
     * favourites shown.
     */
    private val favouriteLocations = ArrayList<Location>()

    /** The favourite locations shown, under the name [AwardsListHandler] updates them by. */
    internal val items: ArrayList<Location> get() = favouriteLocations

    override fun loadFavourites(callback: AwardsCallback) {
        if (!storageHelper.isLoggedIn) {
            callback.updateAdapter()
            return
        }
        val params = HashMap<String, String>().apply { put("favourites", "true") }
        pepperSdk.pepperSdk.getService(LocationApi::class.java)
            .getLocationsFresh(params)
            .map { response -> response.items }
            .compose(RxSchedulers.SINGLE_IO)
            .compose(ErrorHandler.createSingleTransformer(pepperSdk.rxUtils))
            .doFinally { callback.updateAdapter() }
            .subscribe({ result ->
                favouriteLocations.clear()
                favouriteLocations.addAll(result as List<Location>)
            }) { favouriteLocations.clear() }
    }

    override fun getItemViewType(): Int {
        // Returns a per-row card count, not a view-type id: 1 when the configured maximum is 1,
        // else the FAVOURITE_LISTING column count.
        val cardsForRow = if (configDataManager.maxFavouritesCount == 1) 1 else TileSize.FAVOURITE_LISTING.columns
        return cardsForRow
    }

    override fun getCount(): Int {
        // One extra slot for the "add favourite" tile, capped by the configured maximum
        val count = if (storageHelper.isLoggedIn) 1 + favouriteLocations.size else 1
        // Example: logged in with 3 favourites and a maximum of 3 gives 4, capped to 3, so the add
        // tile drops off once the list reaches the cap.
        return min(count, configDataManager.maxFavouritesCount)
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        if (!storageHelper.isLoggedIn) {
            val state = moduleItemFactory.createItem(
                collection,
                moduleItemFactory.stringSource.getDrawableByName("add_fav_location"))
            // The built view is added to the container and also returned as the page's key.
            collection.addView(state)
            return state
        }
        val item = if (position < favouriteLocations.size) {
            moduleItemFactory.createLocationTile(collection, favouriteLocations[position])
        } else {
            // Positions past the list show the add tile; addMore is false only at position 0,
            // which means no favourites are shown.
            val addMore = position != 0
            moduleItemFactory.createAddFavouriteAction(collection, addMore)
        }
        collection.addView(item)
        return item
    }
}
