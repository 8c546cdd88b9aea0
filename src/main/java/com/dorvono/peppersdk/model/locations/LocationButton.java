/*
 * A button attached to a location, parsed from JSON. Its action name maps to a DeepLinkType and
 * its style to a numeric code.
 */
package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.SerializedName;

import app.navigation2.DeepLinkType;

import java.io.Serializable;
import java.util.Map;

public class LocationButton implements Serializable {
    @SerializedName("_id")
    private String _id;
    @SerializedName("action")
    private String action;
    @SerializedName("properties")
    private Map<String, Object> properties;
    @SerializedName("style")
    private String style;
    @SerializedName("title")
    private String title;

    public final String getAction() {
        return this.action;
    }

    public final DeepLinkType getActionType() {
        return DeepLinkType.fromName(this.action);
    }

    /**
     * "PRIMARY", matched case-sensitively, gives 1; any other style, including null or "primary",
     * gives 2.
     */
    public final int getButtonStyle() {
        return "PRIMARY".equals(this.style) ? 1 : 2;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * With a properties map but no "url" key this returns the text "null" from String.valueOf,
     * while a missing map returns a real null.
     */
    public final String getUrl() {
        Map<String, Object> map = this.properties;
        if (map != null) {
            return String.valueOf(map.get("url"));
        }
        return null;
    }
}
