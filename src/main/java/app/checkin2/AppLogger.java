/*
 * Static logging helpers that send tagged lines to a lazily created crash reporter. Each call
 * formats "[tag]: text" and stamps it with the milliseconds since the reporter core's startTime.
 * It then submits a LogTask to the controller's worker, so the caller does not wait for the write.
 * Error calls also record the throwable with the reporter.
 */
package app.checkin2;

import app.checkout.flow.LazyProvider;
import app.crash.CrashReporter;
import app.crash.internal.LogTask;
import app.crash.internal.ReporterController;
import app.crash.internal.ReporterCore;
import app.lang.LazyValue;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringChecks;
import app.utils.Extensions;

public abstract class AppLogger {

    /**
     * Created on first use; each helper reads it through getValue and casts it to CrashReporter.
     */
    public static final LazyValue crashReporter = Extensions.lazyOf(LazyProvider.CRASH_REPORTER);
    // The same reporter, as a kotlin.Lazy (read by callers before logging)
    public static final kotlin.Lazy lazyLogger = kotlin.LazyKt.lazy(() -> crashReporter.getValue());

    public static void log(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        CrashReporter reporter = (CrashReporter) crashReporter.getValue();
        String line = "[" + tag + "]: " + message;
        ReporterCore core = reporter.core;
        // Elapsed time, not wall-clock time: a line logged 1500 ms after startTime carries 1500.
        long elapsed = System.currentTimeMillis() - core.startTime;
        ReporterController controller = core.controller;
        controller.worker.submit(new LogTask(controller, elapsed, line));
    }

    public static void logError(String tag, String str, Throwable error) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(error, "error");
        // A null str, or one StringChecks.isBlank accepts, gives "[tag]: errorMessage: boom" for
        // an error message of boom; otherwise "[tag]: saving; errorMessage: boom". A null error
        // message prints as null.
        if (str == null || StringChecks.isBlank(str)) {
            CrashReporter reporter = (CrashReporter) crashReporter.getValue();
            String line = "[" + tag + "]: errorMessage: " + error.getMessage();
            ReporterCore core = reporter.core;
            long elapsed = System.currentTimeMillis() - core.startTime;
            ReporterController controller = core.controller;
            controller.worker.submit(new LogTask(controller, elapsed, line));
        } else {
            CrashReporter reporter = (CrashReporter) crashReporter.getValue();
            String line = "[" + tag + "]: " + str + "; errorMessage: " + error.getMessage();
            ReporterCore core = reporter.core;
            long elapsed = System.currentTimeMillis() - core.startTime;
            ReporterController controller = core.controller;
            controller.worker.submit(new LogTask(controller, elapsed, line));
        }
        ((CrashReporter) crashReporter.getValue()).recordException(error);
    }

    public static void logError(String str, Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Uses the fixed tag LoggingManager.
        logError("LoggingManager", str, error);
    }

    // The names other screens use for the helpers above
    public static void logMessage(String tag, String message) {
        log(tag, message);
    }

    public static void d(String tag, String message) {
        log(tag, message);
    }

    public static void logErrorWithMessage(String tag, String message, Throwable error) {
        logError(tag, message, error);
    }

    // Logs the message followed by the value, e.g. "load() called with: 3"
    public static void logWith(String tag, String message, Object value) {
        log(tag, message + ": " + value);
    }
}
