/*
 * Stateless LocationState case whose one shared object is instance.
 */
package app.checkin2;

public final class LocationUnavailable implements LocationState {

    public static final LocationUnavailable instance = new LocationUnavailable();
}
