// Stands in for firebase-crashlytics' log-writing task: run on the controller's worker, it writes one
// line to the log.
package app.crash.internal;

public final class LogTask implements Runnable {
    private final ReporterController controller;
    private final long elapsedMillis;
    private final String message;

    public LogTask(ReporterController controller, long elapsedMillis, String message) {
        this.controller = controller;
        this.elapsedMillis = elapsedMillis;
        this.message = message;
    }

    @Override
    public void run() {
        controller.writeToLog(elapsedMillis, message);
    }
}
