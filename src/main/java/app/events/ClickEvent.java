package app.events;

/**
 * A message with its two actions, as EventClickListener runs them on the buttons' clicks: the
 * primary action (required) and the secondary one (may be null, then nothing runs).
 */
public final class ClickEvent {
    public final Runnable primaryAction;
    public final Runnable secondaryAction;

    public ClickEvent(Runnable primaryAction, Runnable secondaryAction) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
