package app.events;

/** Posted when a refresh of the anchor locations has finished (AnchorCheckInPromptController resets its flag after it). */
public final class AnchorRefreshFinishedEvent {
}
