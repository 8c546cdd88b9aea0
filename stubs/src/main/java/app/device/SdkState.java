// Stand-in for the 3-D Secure SDK's session state (the SDK is not served by any registry).
// The stand-in has no separate setup step, so a session is Configured from the start.
package app.device;

public enum SdkState {
    Configured
}
