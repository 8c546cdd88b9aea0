package app.checkout.flow;

/**
 * The result of a page load that failed, carrying its error (what a paged list shows as the
 * retryable error state).
 */
public final class FailedState {

    public final Throwable error;

    public FailedState(Throwable error) {
        this.error = error;
    }
}
