/*
 * Wrapper whose JSON "checkins" array is decoded into CheckIn objects.
 */
package com.dorvono.peppersdk.model.checkin;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckinListResponse {
    /**
     * Defaults to an empty list, so a reply without the key yields no check-ins instead of null.
     */
    @SerializedName("checkins")
    private List<CheckIn> checkIns = new ArrayList<>();
    @SerializedName("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<>();

    public final List<CheckIn> getCheckIns() {
        return checkIns;
    }

}
