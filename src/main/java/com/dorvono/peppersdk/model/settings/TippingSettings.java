package com.dorvono.peppersdk.model.settings;

import json.JsonKey;

import java.util.Collections;
import java.util.List;

/**
 * Tip options for one tipping configuration. TenantSettings holds one of these in general and one
 * each for pre-order, order-to-table, pay-at-table and tab.
 */
public class TippingSettings {
    @JsonKey("scheme") private final String scheme;
    @JsonKey("default") private final int defaultValue;
    @JsonKey("values") private final List<Double> values;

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
}
