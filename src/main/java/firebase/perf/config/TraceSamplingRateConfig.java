/*
 * Supplies Epicenter with only a full name and a remote key; whatever Epicenter's getConfigKey
 * returns is used as is.
 */
package firebase.perf.config;

import flags.Epicenter;

public final class TraceSamplingRateConfig extends Epicenter {
    public static TraceSamplingRateConfig instance;

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }

    @Override
    public final String getRemoteKey() {
        return "fpr_vc_trace_sampling_rate";
    }
}
