/*
 * Request body that sends one Tip under defaultTip, written with that Tip's scheme and amount
 * keys.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

public class UpdateUserDefaultTipRequest {

    public UpdateUserDefaultTipRequest(Tip defaultTip) {
        this.defaultTip = defaultTip;
    }

    @SerializedName("defaultTip")
    private Tip defaultTip;

}
