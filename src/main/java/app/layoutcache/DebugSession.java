package app.layoutcache;

import android.location.Location;

import io.reactivex.subjects.BehaviorSubject;

import rx.adapters.ClearSessionEvent;

/**
 * The location session of the app: the user's last known location as an optional value
 * (ClearSessionEvent wrapping a Location, or null when there is none). The location helper
 * publishes updates to it; the debug screen can set a mock location or clear it.
 */
public final class DebugSession {
    /** The session's location stream; it starts empty. {@link #events} is the same stream. */
    public final BehaviorSubject<ClearSessionEvent> locationUpdates =
            BehaviorSubject.createDefault(new ClearSessionEvent(null));
    public final BehaviorSubject<ClearSessionEvent> events = locationUpdates;

    /** The location stream, current value first. */
    public final io.reactivex.n_2<ClearSessionEvent> observe() {
        return io.reactivex.n_2.wrap(locationUpdates);
    }

    /** The last known location, or null. */
    public final Location getLastLocation() {
        ClearSessionEvent current = locationUpdates.getValue();
        return current == null ? null : (Location) current.value;
    }

    public final Location getLocation() {
        return getLastLocation();
    }
}
