package app.device;

import android.content.Context;

/**
 * The running challenge of the app: started when a challenge screen opens, finished when it closes.
 */
public final class ChallengeSession {
    private static ChallengeSession instance;

    private final Context context;
    private boolean finished;

    private ChallengeSession(Context context) {
        this.context = context;
    }

    public static synchronized ChallengeSession from(Context context) {
        if (instance == null || instance.finished) {
            instance = new ChallengeSession(context);
        }
        return instance;
    }

    public synchronized void finishSession() {
        finished = true;
    }
}
