package events;

/** Posted when a pull-to-refresh of the main screen has finished. */
public final class RefreshCompleteEvent {
}
