// Stands in for firebase-crashlytics' CrashlyticsController as the app's logger uses it: a single
// background worker that writes timestamped lines into the in-memory log.
package app.crash.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReporterController {
    public final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "crash-reporter-worker");
        thread.setDaemon(true);
        return thread;
    });
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    /** Keeps the line with its time in milliseconds since the reporter started. */
    public void writeToLog(long elapsedMillis, String message) {
        log.add(elapsedMillis + " " + message);
    }
}
