/*
 * Supplies Epicenter with three fixed key strings for one setting: a full name, a remote key and a
 * config key. The static instance field is not assigned anywhere in this class.
 */
package firebase.perf.config;

import flags.Epicenter;

public final class SessionsCpuBgFrequencyConfig extends Epicenter {
    public static SessionsCpuBgFrequencyConfig instance;

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getRemoteKey() {
        return "fpr_session_gauge_cpu_capture_frequency_bg_ms";
    }

    @Override
    public final String getConfigKey() {
        return "sessions_cpu_capture_frequency_bg_ms";
    }
}
