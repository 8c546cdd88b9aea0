package app.checkin2;

/**
 * Base of the managers that run one request at a time (TipManager's payment-method switch):
 * pendingRequest is the request in flight, and the request's finally step (ActionAdapter kind 24)
 * sets it back to null.
 */
public abstract class RequestTracker {
    public Object pendingRequest;
}
