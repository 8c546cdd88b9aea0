/*
 * Request body whose only field always serializes as state "CHECKEDOUT".
 */
package com.dorvono.peppersdk.model.checkin;

import com.google.gson.annotations.SerializedName;

public class CheckOutRequest {
    @SerializedName("state")
    public final String state = "CHECKEDOUT";




}
