package app.location;

import android.location.Location;

/** A new location fix that should refresh what depends on the user's location. */
public final class RefreshEvent {
    public final Location location;

    public RefreshEvent(Location location) {
        this.location = location;
    }
}
