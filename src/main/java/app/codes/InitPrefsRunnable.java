package app.codes;

import android.content.Context;

import firebase.perf.config.LocalConfigCache;

/**
 * Merged runnable. Kind 18: loads the performance config cache's preferences on its executor; the
 * cache takes them only if it has none yet.
 */
public final class InitPrefsRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public InitPrefsRunnable(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18: {
                LocalConfigCache cache = (LocalConfigCache) this.owner;
                Context context = (Context) this.arg;
                if (cache.prefs == null && context != null) {
                    cache.prefs = context.getSharedPreferences("perf_config_cache", Context.MODE_PRIVATE);
                }
                return;
            }
            default:
                throw new IllegalStateException("InitPrefsRunnable kind " + this.kind);
        }
    }
}
