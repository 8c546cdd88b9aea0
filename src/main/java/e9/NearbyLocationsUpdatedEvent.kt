package e9

import com.dorvono.peppersdk.model.locations.Location

/** Posted on the event bus when the locations near the user have been loaded again. */
class NearbyLocationsUpdatedEvent(@JvmField val locations: List<Location>?)
