/*
 * Supplies Epicenter with a full name and a remote key; getConfigKey is not overridden, so
 * Epicenter's own version applies.
 */
package firebase.perf.config;

import flags.Epicenter;

public final class TraceEventCountBgConfig extends Epicenter {
    public static TraceEventCountBgConfig instance;

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }

    @Override
    public final String getRemoteKey() {
        return "fpr_rl_trace_event_count_bg";
    }
}
