package app.events;

/**
 * A retry prompt for a network or operation error; delivered to the subscribers of
 * OperationRetryAvailableEvent.
 */
public final class RetryEvent extends OperationRetryAvailableEvent {

    public RetryEvent(String message, Runnable retryAction, Runnable dismissAction) {
        super(message, retryAction, dismissAction);
    }
}
