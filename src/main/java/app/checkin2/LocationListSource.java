package app.checkin2;

import java.util.List;

/**
 * Carries a list of locations as an app state value, stored as passed.
 */
public final class LocationListSource implements AppState {
    public final List locations;

    public LocationListSource(List list, List list2) {
        this.locations = list;
    }
}
