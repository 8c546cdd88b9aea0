// Stands in for firebase-crashlytics' FirebaseCrashlytics under the name the app's logger uses
// (not served by any registry): log lines go through the core's controller, recorded exceptions to
// the FirebaseCrashlytics stand-in. Nothing is uploaded.
package app.crash;

import app.crash.internal.ReporterCore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashReporter {
    private static CrashReporter instance;

    public final ReporterCore core = new ReporterCore();

    /** The app's one reporter (FirebaseCrashlytics.getInstance()), made on first use. */
    public static synchronized CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    public void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
