/*
 * Gson target for a voucher record: the "_id" key fills id, and dateRedeemed is parsed into a
 * Date. No accessors are declared.
 */
package com.dorvono.peppersdk.model.vouchers;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class VouchersResponse {
    @SerializedName("voucherId")
    private String voucherId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("tenantId")
    private String tenantId;
    @SerializedName("_id")
    private String id;
    @SerializedName("dateRedeemed")
    private Date dateRedeemed;
}
