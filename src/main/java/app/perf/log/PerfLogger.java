/*
 * Provides one process-wide logger that writes performance messages to Android's Log under the
 * "FirebasePerformance" tag, but only after enabled is set true, since it starts false. The
 * instance is created lazily with double-checked locking. Its constructor takes the single shared
 * LogSink, which is created once under a lock on LogSink.class.
 */
package app.perf.log;

import android.util.Log;

/**
 * Singleton logger class for performance monitoring log statements.
 */
public final class PerfLogger {
    /**
     * Volatile, so a thread that reads it outside the lock sees a fully constructed logger.
     */
    public static volatile PerfLogger instance;

    public final LogSink sink;
    public boolean enabled = false;

    public PerfLogger() {
        LogSink logSink;
        synchronized (LogSink.class) {
            if (LogSink.instance == null) {
                LogSink.instance = new LogSink(0, null);
            }
            logSink = LogSink.instance;
        }
        this.sink = logSink;
    }

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void logWarning(String msg) {
        if ( this.enabled ) {
            Log.w("FirebasePerformance", msg);
        }
    }

    public final void logDebug(String msg) {
        if ( this.enabled ) {
            Log.d("FirebasePerformance", msg);
        }
    }

    public final void logWarningFormat(String format, Object... args) {
        if ( this.enabled ) {
            // Formatting happens only inside the enabled check, so disabled calls skip
            // String.format; Locale.ENGLISH keeps digits and separators the same under every
            // device locale.
            String msg = String.format(java.util.Locale.ENGLISH, format, args);
            Log.w("FirebasePerformance", msg);
        }
    }

    public final void logInfoFormat(String format, Object... args) {
        if ( this.enabled ) {
            String msg = String.format(java.util.Locale.ENGLISH, format, args);
            Log.i("FirebasePerformance", msg);
        }
    }

    public final void logDebugFormat(String format, Object... args) {
        if ( this.enabled ) {
            String msg = String.format(java.util.Locale.ENGLISH, format, args);
            Log.d("FirebasePerformance", msg);
        }
    }

    public final void logErrorFormat(String format, Object... args) {
        if ( this.enabled ) {
            String msg = String.format(java.util.Locale.ENGLISH, format, args);
            Log.e("FirebasePerformance", msg);
        }
    }
}
