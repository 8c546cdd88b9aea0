package app.events;

/** Posted on the event bus when the home screen's content should be loaded again. */
public final class ScreenRefreshEvent {
}
