package app.events;

import android.location.Location;

/** Posted after a newer device location reached the session (LocationHelper.onLocationChanged). */
public final class LocationChangedEvent {
    public final Location location;

    public LocationChangedEvent(Location location) {
        this.location = location;
    }
}
