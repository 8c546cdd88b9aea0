package analytics;

import app.checkin2.EventTracker;

/** Static entry to the app's event tracker for the Java model classes. */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String event) {
        EventTracker.INSTANCE.logEvent(event);
    }
}
