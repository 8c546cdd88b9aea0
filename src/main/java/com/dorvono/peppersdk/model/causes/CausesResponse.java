/*
 * Wrapper for a JSON reply whose "causes" array is decoded into Cause objects.
 */
package com.dorvono.peppersdk.model.causes;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CausesResponse {
    @SerializedName("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<>();
    /**
     * Starts as an empty list, so getCauses gives an empty list rather than null when the key is
     * absent.
     */
    @SerializedName("causes")
    private List<Cause> causes = new ArrayList<>();

    public final List<Cause> getCauses() {
        return causes;
    }
}
