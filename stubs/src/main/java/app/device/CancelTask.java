// Stand-in for the 3-D Secure SDK's cancellable pending step of a session (the SDK is not served by
// any registry); the session teardown cancels it on the calling thread.
package app.device;

public interface CancelTask {
    void cancel();
}
