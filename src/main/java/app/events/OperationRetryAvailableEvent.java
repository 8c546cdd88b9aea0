package app.events;

/**
 * Posted when a failed operation can be retried: retryAction runs the operation again,
 * dismissAction runs when the prompt is closed without retrying. Either may be null.
 */
public class OperationRetryAvailableEvent {
    public final String message;
    public final Runnable retryAction;
    public final Runnable dismissAction;

    public OperationRetryAvailableEvent(String message, Runnable retryAction, Runnable dismissAction) {
        this.message = message;
        this.retryAction = retryAction;
        this.dismissAction = dismissAction;
    }
}
