/*
 * Supplies Epicenter with three fixed key strings for one setting, by overriding getFullName,
 * getRemoteKey and getConfigKey; this class never assigns its static instance field.
 */
package firebase.perf.config;

import flags.Epicenter;

public final class SessionSamplingRateConfig extends Epicenter {
    public static SessionSamplingRateConfig instance;

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public final String getRemoteKey() {
        return "fpr_vc_session_sampling_rate";
    }

    @Override
    public final String getConfigKey() {
        return "sessions_sampling_percentage";
    }
}
