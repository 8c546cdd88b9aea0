/*
 * Supplies Epicenter with three fixed key strings for one setting, by overriding getFullName,
 * getRemoteKey and getConfigKey; the static instance field is not assigned here.
 */
package firebase.perf.config;

import flags.Epicenter;

public final class SessionsMaxDurationConfig extends Epicenter {
    public static SessionsMaxDurationConfig instance;

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }

    @Override
    public final String getRemoteKey() {
        return "fpr_session_max_duration_min";
    }

    @Override
    public final String getConfigKey() {
        return "sessions_max_length_minutes";
    }
}
