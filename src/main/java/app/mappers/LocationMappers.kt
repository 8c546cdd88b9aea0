package app.mappers

import app.model2.ShortLocationRecord
import com.dorvono.peppersdk.model.locations.Location

/** Maps locations to the shapes they are kept in. */
object LocationMappers {
    /** The short entry the debug screen lists and can mock a position from (id, coordinates, title). */
    @JvmStatic
    fun toDebugEntry(location: Location): ShortLocationRecord =
        ShortLocationRecord(location.id, location.latitude, location.longitude, location.title)
}
