package device;

import android.util.Log;

/**
 * The challenge screens' event log: each entry names the screen, the event and optional details,
 * and goes to the system log.
 */
public final class EventLogger {
    private static EventLogger instance;

    public static synchronized EventLogger getInstance() {
        if (instance == null) {
            instance = new EventLogger();
        }
        return instance;
    }

    public synchronized void log(String screen, String event, String details) {
        String entry = details == null ? screen + ": " + event : screen + ": " + event + " (" + details + ")";
        Log.d("ChallengeEvents", entry);
    }
}
