// Stand-in for the 3-D Secure SDK's TimeoutTask (the SDK is not served by any registry): the task that stops a session's timeout.
// The session teardown runs it on its own single-thread executor. seq and seqAlt are the SDK's
// branch counters, which its callers step.
package app.device;

public abstract class TimeoutTask implements Runnable {
    public static int seq = 1;
    public static int seqAlt;
}
