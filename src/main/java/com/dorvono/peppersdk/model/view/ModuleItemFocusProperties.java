/*
 * Holds an item's focus setting: a type name and a map of string properties. getTypeCode maps the
 * type name to an int code by testing each code from ArrayHelper.intArrayOf(2) against
 * EnumLabels.productTypeName.
 */
package com.dorvono.peppersdk.model.view;

import android.text.TextUtils;

import app.codes.EnumLabels;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Objects;

import util.ArrayHelper;

public class ModuleItemFocusProperties {
    @SerializedName("type")
    private final String type;
    @SerializedName("properties")
    private final Map<String, String> properties;

    public ModuleItemFocusProperties(String type, Map<String, String> properties) {
        this.type = type;
        this.properties = properties;
    }

    /**
     * Returns the stored map as a raw Map, so callers lose the String type parameters.
     */
    public final Map getProperties() {
        return properties;
    }

    public final int getTypeCode() {
        String type = this.type;
        // A null or empty type skips the scan and, like any unmatched name, returns 2.
        if (!TextUtils.isEmpty(type)) {
            for (int anInt : ArrayHelper.intArrayOf(2)) {
                if (TextUtils.equals(type, EnumLabels.productTypeName(anInt))) return anInt;
            }
        }
        return 2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModuleItemFocusProperties)) return false;
        ModuleItemFocusProperties that = (ModuleItemFocusProperties) o;
        return (Objects.equals(type, that.type) &&
                Objects.equals(properties, that.properties));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(type, properties);
    }
}
