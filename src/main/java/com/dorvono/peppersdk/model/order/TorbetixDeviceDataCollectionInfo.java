/*
 * Holds the device-data collection info for a transaction: a nested object carrying a jwt string,
 * and a transaction reference, both mapped by Gson.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

public class TorbetixDeviceDataCollectionInfo {

    public static class DeviceDataInfo {
        @SerializedName(value = "jwt")
        private final String jwt;

        public DeviceDataInfo(String jwt) {
            this.jwt = jwt;
        }

        public final String getJwt() {
            return this.jwt;
        }
    }

    @SerializedName(value = "deviceData")
    private final DeviceDataInfo deviceDataInfo;

    @SerializedName(value = "transactionReference")
    private final String transactionReference;

    public TorbetixDeviceDataCollectionInfo(DeviceDataInfo deviceDataInfo, String transactionReference) {
        this.deviceDataInfo = deviceDataInfo;
        this.transactionReference = transactionReference;
    }

    /**
     * Reads through the nested object, so it throws NullPointerException when deviceDataInfo is
     * null.
     */
    public final String getJwt() {
        return this.deviceDataInfo.getJwt();
    }

    public final String getTransactionReference() {
        return this.transactionReference;
    }
}
