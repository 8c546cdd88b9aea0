/*
 * Holds a reference to the location search fragment and adds no behaviour of its own.
 */
package app.locations2;

public final class LocationsFilterAdapter {
    public final app.locations2.LocationSearchFragment fragment;

    public LocationsFilterAdapter(app.locations2.LocationSearchFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
