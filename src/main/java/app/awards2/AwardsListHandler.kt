/*
 * Acts as the result callbacks for FavouriteLocationsAdapter. Kind 0 replaces its items with the
 * fetched locations and every other kind clears them, so a failure leaves an empty list.
 */
package app.awards2

import com.dorvono.peppersdk.model.locations.Location

class AwardsListHandler(private val owner: FavouriteLocationsAdapter, private val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val it: List<Location> = p1 as List<Location>
                owner.items.clear()
                owner.items.addAll(it)
            }
            else -> {
                owner.items.clear()
            }
        }
        return Unit
    }
}
