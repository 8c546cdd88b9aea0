/*
 * Member-free marker type implemented by LocationFound, LocationDisabled and LocationUnavailable.
 */
package app.checkin2;

public interface LocationState {
}
