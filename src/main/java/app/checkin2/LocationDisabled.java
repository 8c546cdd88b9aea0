package app.checkin2;

/**
 * Stateless state; use the shared instance whenever location is disabled.
 */
public final class LocationDisabled implements LocationState {

    public static final LocationDisabled instance = new LocationDisabled();
    // The same instance, under the name Java callers use
    public static final LocationDisabled INSTANCE = instance;
}
