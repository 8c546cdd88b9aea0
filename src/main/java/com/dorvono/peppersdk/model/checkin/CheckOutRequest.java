package com.dorvono.peppersdk.model.checkin;

import gson.SerializedName;

/**
 * Request body that checks out. Serialising it always sends state "CHECKEDOUT".
 */
public class CheckOutRequest {
    @SerializedName("state")
    public final String state = "CHECKEDOUT";




}
