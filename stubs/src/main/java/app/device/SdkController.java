// Stand-in for the 3-D Secure SDK's controller (the SDK is not served by any registry): owns the
// session holder of the running session. seqC and seqD are the SDK's branch counters, which its
// callers step.
package app.device;

import android.content.Context;

public final class SdkController {
    public static int seqC;
    public static int seqD = 1;

    private static SdkController instance;
    /** The holder of the running session; getInstance makes a new one after a teardown. */
    public static SessionHolder sessionHolder;
    /** A holder waiting to take over; dropped by a teardown. */
    public static SessionHolder pendingHolder;

    public Context context;
    /** Whether the device data collection (LASSO) runs for the session. */
    public boolean lassoStarted;

    public static synchronized SdkController getInstance() {
        if (instance == null) {
            instance = new SdkController();
        }
        if (sessionHolder == null) {
            sessionHolder = new SessionHolder();
        }
        return instance;
    }

    public void start(Context context, boolean lassoStarted) {
        this.context = context;
        this.lassoStarted = lassoStarted;
    }
}
