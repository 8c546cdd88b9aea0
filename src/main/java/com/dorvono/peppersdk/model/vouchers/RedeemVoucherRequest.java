/*
 * Carries one code string that Gson writes under the JSON key "code".
 */
package com.dorvono.peppersdk.model.vouchers;

import com.google.gson.annotations.SerializedName;

public class RedeemVoucherRequest {
    @SerializedName("code")
    private String code;

    public RedeemVoucherRequest(String code) {
        this.code = code;
    }
}
