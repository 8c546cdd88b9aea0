package app.events;

/**
 * An authentication error together with the error that caused it; delivered to the subscribers of
 * AuthErrorEvent.
 */
public final class ErrorEvent extends AuthErrorEvent {
    public final Throwable error;

    public ErrorEvent(String message, Throwable error) {
        super(message);
        this.error = error;
    }
}
