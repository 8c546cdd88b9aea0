package events;

/**
 * Companion of the loyalty provider enum: callers match a setting against each constant's code.
 */
public final class AlertEvent {
}
