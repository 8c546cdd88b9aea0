/*
 * Supplies Epicenter with three fixed key strings for one setting: a full name, a remote key and a
 * config key. The static instance field is not assigned anywhere in this class.
 */
package firebase.perf.config;

import flags.Epicenter;

public final class SessionsMemoryBgFrequencyConfig extends Epicenter {
    public static SessionsMemoryBgFrequencyConfig instance;

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getRemoteKey() {
        return "fpr_session_gauge_memory_capture_frequency_bg_ms";
    }

    @Override
    public final String getConfigKey() {
        return "sessions_memory_capture_frequency_bg_ms";
    }
}
