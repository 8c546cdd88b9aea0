package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Tip options for one tipping configuration. TenantSettings holds one of these in general and one
 * each for pre-order, order-to-table, pay-at-table and tab.
 */
public class TippingSettings {
    @SerializedName("scheme") private final String scheme;
    @SerializedName("default") private final int defaultValue;
    @SerializedName("values") private final List<Double> values;

    public TippingSettings(String scheme, int defaultValue, List<Double> values) {
        this.scheme = scheme;
        this.defaultValue = defaultValue;
        this.values = values;
    }

    public final int getDefaultValue() {
        return defaultValue;
    }

    public final String getScheme() {
        return scheme;
    }

    /**
     * A missing "values" list comes back as an empty list, so callers can iterate without a null
     * check.
     */
    public final List<Double> getValues() {
        return values != null ? values : Collections.emptyList();
    }

    // The names the tip screens use: the configured default index and the raw preset list
    // (null when "values" is missing, so callers can fall back to the general settings)
    public final Integer getDefaultIndex() {
        return defaultValue;
    }

    public final List<Double> getPresets() {
        return values;
    }
}
