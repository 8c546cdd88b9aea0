// Stand-in for the 3-D Secure SDK's session holder (the SDK is not served by any registry): what
// one configured session holds while it runs: the request, the setup listener, the token's
// characters and the tasks a teardown stops. The stand-in runs no polling, timeout or release
// tasks of its own, so those fields stay null unless set. seq and seqAlt are the SDK's branch
// counters, which its callers step.
package app.device;

import android.content.Context;

import java.util.UUID;

import app.payment.ErrorDispatcher;
import payment2.ConfigRequest;

public final class SessionHolder {
    public static int seq = 1;
    public static int seqAlt;

    public PollTask pollTask;
    public Releasable releaseTask;
    public TimeoutTask timeoutTask;
    public CancelTask cancelTask;
    public Disposable disposable;
    /** The listener of the running setup. */
    public ErrorDispatcher callback;
    /** The token of the running setup. */
    public char[] dataChars;
    public char[] firstChars;
    public char[] secondChars;

    public Context context;
    public ConfigRequest config;
    public String sessionId;

    /** Keeps the application context and the request the session was configured with. */
    public void start(Context context, ConfigRequest config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Collects the device data for the token and gives the session id it is known by. The stand-in
     * sends nothing anywhere: the id is a new random one.
     */
    public String collect(String token, ErrorDispatcher listener) {
        this.callback = listener;
        this.dataChars = token.toCharArray();
        this.sessionId = UUID.randomUUID().toString();
        return this.sessionId;
    }
}
