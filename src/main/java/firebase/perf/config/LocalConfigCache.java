/*
 * Writes single values into a SharedPreferences store that is created lazily through the supplied
 * executor. Each put method first checks prefs. When prefs is null, it calls initPrefs with the
 * context from currentContext, checks prefs again, and drops the write if prefs is still null.
 * initPrefs only queues an InitPrefsRunnable, so a write is stored only if prefs has already been
 * set by the time of that second check.
 */
package firebase.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.codes.InitPrefsRunnable;
import app.perf.log.PerfLogger;

import core.AppInstance;

import java.util.concurrent.ExecutorService;

public final class LocalConfigCache {
    public static final PerfLogger LOG = PerfLogger.getInstance();
    public static LocalConfigCache instance;

    public final ExecutorService executor;
    /**
     * Volatile, so an assignment made on another thread becomes visible to the put methods without
     * locking.
     */
    public volatile SharedPreferences prefs;

    public LocalConfigCache(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Returns null instead of throwing when AppInstance.getInstance signals with
     * IllegalStateException that no instance exists; initPrefs then queues nothing.
     */
    public static Context currentContext() {
        try {
            AppInstance.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        AppInstance app = AppInstance.getInstance();
        app.checkState();
        return app.context;
    }

    public final synchronized void initPrefs(Context context) {
        if (prefs == null && context != null) {
            executor.execute(new InitPrefsRunnable(this, 18, context));
        }
    }

    public final void putBoolean2(String key, boolean value) {
        if (prefs == null) {
            initPrefs(currentContext());
            if (prefs == null) {
                return;
            }
        }
        prefs.edit().putBoolean(key, value)
                .apply();
    }

    public final void putLong2(String key, long value) {
        if (prefs == null) {
            initPrefs(currentContext());
            if (prefs == null) {
                return;
            }
        }
        prefs.edit().putLong(key, value)
                .apply();
    }

    public final void putString2(String key, String value) {
        if (prefs == null) {
            initPrefs(currentContext());
            if (prefs == null) {
                return;
            }
        }
        // A null value removes the key instead of storing null.
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit()
                    .putString(key, value)
                    .apply();
        }
    }


    /**
     * Stores the raw IEEE 754 bits as a long, so a reader must decode them with
     * Double.longBitsToDouble. For example, 1.0 is stored as 0x3FF0000000000000.
     */
    public final void putDouble(double value, String key) {
        if (prefs == null) {
            initPrefs(currentContext());
            if (prefs == null) {
                return;
            }
        }
        prefs.edit()
                .putLong(key, Double.doubleToRawLongBits(value))
                .apply();
    }
}
