/*
 * Holds one item of a module: its title, type name, action name, analytics name, index and
 * properties, read from JSON. getActionType resolves the action string to a Feature by name or
 * alias, getItemType hands the type string to DeepLinkType.fromName, and compareTo orders items by
 * index so that a module's list can be sorted.
 */
package com.dorvono.peppersdk.model.view;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import app.navigation2.DeepLinkType;
import app.navigation2.Feature;

import java.util.Objects;

public class ModuleItem implements Comparable {

    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("action")
    private String action;
    @SerializedName("name")
    private String analyticsParameterName;
    @SerializedName("index")
    private int index;
    @SerializedName("properties")
    private ModuleItemProperties properties;

    public ModuleItem() {}

    public ModuleItem(String title, DeepLinkType type, int index) {
        this.title = title;
        // type.name() throws NullPointerException on a null DeepLinkType.
        this.type = type.name();
        this.index = index;
    }

    public final Feature getActionType() {
        String action = this.action;
        // Features are tried in declaration order, each first by its name and then by its aliases,
        // so the first Feature whose name or alias equals the action wins.
        for (Feature type : Feature.values()) {
            if (TextUtils.equals(type.name(), action)) return type;
            String[] aliases = type.aliases;
            if (aliases != null) {
                for (String alias : aliases) {
                    if (TextUtils.equals(alias, action)) return type;
                }
            }
        }
        // An unmatched action is logged and mapped to UNKNOWN instead of throwing.
        Log.e("ItemAction", "Can't find action for this name: " + action);
        return Feature.UNKNOWN;
    }

    public final String getAnalyticsParameterName() {
        return analyticsParameterName;
    }

    public final int getIndex() {
        return index;
    }

    @Override
    public final int compareTo(Object o) {
        // Passing anything other than a ModuleItem throws ClassCastException, and Integer.compare
        // avoids the overflow a subtraction could hit. Items with an equal index compare as 0 even
        // when equals is false.
        ModuleItem other = (ModuleItem) o;
        return Integer.compare(index, other.index);
    }

    public final ModuleItemProperties getProperties() {
        return properties;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ModuleItem item = (ModuleItem) o;
        // analyticsParameterName is left out of both equals and hashCode, which keeps the two
        // consistent.
        return index == item.index &&
                Objects.equals(title, item.title) &&
                Objects.equals(type, item.type) &&
                Objects.equals(action, item.action) &&
                Objects.equals(properties, item.properties);
    }

    public final DeepLinkType getItemType() {
        return DeepLinkType.fromName(this.type);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(title, type, action, index, properties);
    }
}
