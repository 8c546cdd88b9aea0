/*
 * Ordering settings of a location, holding only a free-form extendedFields map that the getter
 * returns as a raw Map.
 */
package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class LocationOrderingProperties implements Serializable {
    @SerializedName("extendedFields")
    private final Map<String, Object> extendedFields;

    public LocationOrderingProperties(Map<String, Object> extendedFields) {
        this.extendedFields = extendedFields;
    }

    public final Map getExtendedFields() {
        return this.extendedFields;
    }
}
