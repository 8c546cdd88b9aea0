// Stand-in for the 3-D Secure SDK's PollTask (the SDK is not served by any registry): the task that stops the polling of a running device data collection.
// The session teardown runs it on its own single-thread executor. seq and seqAlt are the SDK's
// branch counters, which its callers step.
package app.device;

public abstract class PollTask implements Runnable {
    public static int seq = 1;
    public static int seqAlt;
}
