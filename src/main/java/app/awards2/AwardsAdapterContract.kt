package app.awards2

import android.view.ViewGroup

/**
 * The page data of a carousel module (awards, favourite locations, ...): how many pages, how many
 * cards a page shows, each page's view, and the load that fills it. Each adapter overrides one of
 * the two view-type names and one of the load names.
 */
interface AwardsAdapterContract {

    /** Cards shown side by side on one page. */
    fun getViewType(): Int = getItemViewType()

    /** [getViewType] under the name some adapters give it. */
    fun getItemViewType(): Int = getViewType()

    fun getCount(): Int

    /** Builds the page at [position], adds it to [collection] and returns it. */
    fun instantiateItem(collection: ViewGroup, position: Int): Any

    /** Loads the pages and tells [callback] when the pager must be redrawn. */
    fun load(callback: AwardsCallback) = loadAwards(callback)

    fun loadAwards(callback: AwardsCallback) = loadFavourites(callback)

    fun loadFavourites(callback: AwardsCallback) = callback.updateAdapter()
}
