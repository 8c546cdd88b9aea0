/*
 * Reads the award returned under the reply's result key; getAward gives null when that key is
 * missing or null.
 */
package com.dorvono.peppersdk.model.stamps;

import com.dorvono.peppersdk.model.awards.Award;

import com.google.gson.annotations.SerializedName;

public class ApplyStampCardEffectResponse {

    @SerializedName("result")
    private Award award;

    public final Award getAward() {
        return award;
    }
}
