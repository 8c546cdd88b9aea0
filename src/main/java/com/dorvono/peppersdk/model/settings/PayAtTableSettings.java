/*
 * Pay-at-table options whose retrievalBy string is turned into a ServiceType enum each time it is
 * read. The other fields are returned as stored.
 */
package com.dorvono.peppersdk.model.settings;

import table.ServiceType;

import com.google.gson.annotations.SerializedName;

public class PayAtTableSettings {
    @SerializedName("limitLocationRange")
    private final boolean limitLocationRange;
    @SerializedName("noTableCheckFoundUrl")
    private final String noTableCheckFoundUrl;
    @SerializedName("nfcEnabled")
    private final boolean nfcEnabled;
    /**
     * Kept as the raw JSON string. The enum conversion happens in getRetrievalBy, so an unknown
     * value still parses.
     */
    @SerializedName("retrievalBy")
    private final String retrievalBy;

    /**
     * Two booleans come before two Strings. A swap within either pair still compiles.
     */
    public PayAtTableSettings(boolean nfcEnabled, boolean limitLocationRange, String noTableCheckFoundUrl, String retrievalBy) {
        this.nfcEnabled = nfcEnabled;
        this.limitLocationRange = limitLocationRange;
        this.noTableCheckFoundUrl = noTableCheckFoundUrl;
        this.retrievalBy = retrievalBy;
    }

    public final String getNoTableCheckFoundUrl() {
        return this.noTableCheckFoundUrl;
    }

    // Falls back to TABLE when no type matches retrievalBy.
    public final ServiceType getRetrievalBy() {
        // Reads the field once into a local. The loop and the fallback both rely on that single
        // value.
        String retrievalBy = this.retrievalBy;
        // Scans in enum declaration order and returns the first value whose label equals the
        // stored string. The lookup runs on every call and nothing is cached.
        for (ServiceType type : ServiceType.values()) {
            if (type.label.equals(retrievalBy)) {
                return type;
            }
        }
        return ServiceType.TABLE;
    }

    public final boolean getLimitLocationRange() {
        return this.limitLocationRange;
    }

    public final boolean getNfcEnabled() {
        return this.nfcEnabled;
    }

}
