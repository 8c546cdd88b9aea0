// Stands in for firebase-crashlytics' CrashlyticsCore as the app's logger reads it: the start time
// log timestamps are counted from, and the controller that writes the log.
package app.crash.internal;

public final class ReporterCore {
    public final long startTime = System.currentTimeMillis();
    public final ReporterController controller = new ReporterController();
}
