/*
 * Service flags for a location, read from snake_case JSON keys, with getters for the checkins,
 * offline checkin, order to table, pay at table and tab flags.
 */
package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Services implements Serializable {
    /**
     * The initial values stay whenever a key is absent from the JSON, since the class keeps its
     * implicit no-argument constructor. pre_order and checkins therefore default to true and the
     * rest to false.
     */
    @SerializedName("pre_order")
    private boolean preOrder = true;
    @SerializedName("offline_checkin")
    private boolean offlineCheckin = false;
    @SerializedName("checkins")
    private boolean checkins = true;
    @SerializedName("tab")
    private boolean tab = false;
    @SerializedName("order_to_table_nfc")
    private boolean orderTotableNFC = false;
    @SerializedName("order_to_table")
    private boolean orderToTable = false;
    @SerializedName("pay_at_table_nfc")
    private boolean payAtTableNFC = false;
    @SerializedName("pay_at_table")
    private boolean payAtTable = false;

    public final boolean isCheckinsEnabled() {
        return this.checkins;
    }

    public final boolean isOfflineCheckinEnabled() {
        return this.offlineCheckin;
    }

    public final boolean isOrderToTableEnabled() {
        return this.orderToTable;
    }

    public final boolean isPayAtTableEnabled() {
        return this.payAtTable;
    }

    public final boolean isTabEnabled() {
        return this.tab;
    }
}
