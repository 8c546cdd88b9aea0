package com.dorvono.peppersdk.model.vouchers;

import json.SerializedName;

public class RedeemVoucherRequest {
    @SerializedName("code")
    private String code;

    public RedeemVoucherRequest(String code) {
        this.code = code;
    }
}
