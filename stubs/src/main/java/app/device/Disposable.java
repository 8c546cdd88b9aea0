// Stand-in for the 3-D Secure SDK's disposable subscription of a session (the SDK is not served by
// any registry); the session teardown disposes it once.
package app.device;

public interface Disposable {
    void dispose();
}
