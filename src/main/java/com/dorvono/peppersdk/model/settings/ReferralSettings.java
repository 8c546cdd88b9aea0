/*
 * Immutable referral reward counts, one for the referee and one for the referrer. Only the referee
 * count is exposed.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

public class ReferralSettings {
    @SerializedName("stampsPerReferee")
    private final int stampsPerReferee;
    @SerializedName("stampsPerReferer")
    private final int stampsPerReferer;

    /**
     * Both parameters are int, so passing them in the wrong order compiles and silently swaps the
     * two counts.
     */
    public ReferralSettings(int stampsPerReferee, int stampsPerReferer) {
        this.stampsPerReferee = stampsPerReferee;
        this.stampsPerReferer = stampsPerReferer;
    }

    public final int getStampsPerReferee() {
        return this.stampsPerReferee;
    }

}
