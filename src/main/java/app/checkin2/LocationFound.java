/*
 * One LocationState case carrying the found location, which the constructor does not check for
 * null.
 */
package app.checkin2;

import com.dorvono.peppersdk.model.locations.Location;

public final class LocationFound implements LocationState {

    public final Location location;

    public LocationFound(Location location) {
        this.location = location;
    }
}
