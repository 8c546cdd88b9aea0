/*
 * Groups a location with a delivery option, plus an optional date, a tag and an enabled flag.
 * Location and option are null-checked. equals is not overridden, so instances compare by
 * identity.
 */
package app.order;

import com.dorvono.peppersdk.model.locations.Location;

import delivery.DeliveryOption;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class LocationScenario {
    public final Location location;
    public final DeliveryOption scenario;
    public final Date date;
    public final String tag;
    public final boolean enabled;

    public LocationScenario(Location location, DeliveryOption scenario, Date date, String tag, boolean enabled) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(scenario, "scenario");
        this.location = location;
        this.scenario = scenario;
        this.date = date;
        this.tag = tag;
        this.enabled = enabled;
    }
}
