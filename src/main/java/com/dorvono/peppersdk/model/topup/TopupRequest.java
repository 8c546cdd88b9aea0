/*
 * Builds the JSON body for a top-up: an int value and, only when device data is given, a nested
 * userInfo object holding it.
 */
package com.dorvono.peppersdk.model.topup;

import com.google.gson.annotations.SerializedName;

public class TopupRequest {

    public TopupRequest(int value, String deviceData) {
        this.value= value;

        // A null or empty deviceData leaves userInfo null, so under Gson's defaults no userInfo
        // key is sent at all.
        if (deviceData != null && !deviceData.isEmpty())
            this.userInfo = new UserInfo(deviceData);
    }

    @SerializedName("value")
    private int value;

    @SerializedName("userInfo")
    private UserInfo userInfo;

    public class UserInfo {

        public UserInfo(String deviceData) {
            this.deviceData = deviceData;
        }

        @SerializedName("deviceData")
        private String deviceData;
    }

}
