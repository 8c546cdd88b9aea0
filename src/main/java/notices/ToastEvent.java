package notices;

/**
 * Companion of the API environment enum: callers match a setting against each constant's code.
 */
public final class ToastEvent {
}
