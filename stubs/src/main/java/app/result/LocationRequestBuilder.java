// Stands in for play-services-location's LocationRequest.Builder as the app's code fills it (fields set
// one by one, then build()); build() hands the values on to the real builder.
package app.result;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestBuilder {
    public long intervalMillis;
    public float minDisplacementMeters;
    public int priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;

    public LocationRequest build() {
        return new LocationRequest.Builder(priority, intervalMillis)
                .setMinUpdateDistanceMeters(minDisplacementMeters)
                .build();
    }
}
