package app.checkin2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * AnchorLocationsController's subscriber to the location helper's location-enabled stream: kind 0
 * hands each value to onLocationChanged (the locationEnabled state).
 */
public final class LocationUpdateCallback implements Function1<Object, Unit> {
    public final AnchorLocationsController controller;
    public final int kind;

    public LocationUpdateCallback(AnchorLocationsController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.kind) {
            default:
                this.controller.onLocationChanged(value);
                return Unit.INSTANCE;
        }
    }
}
