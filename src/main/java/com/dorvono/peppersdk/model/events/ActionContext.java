/*
 * Nested context of an Action: the location, tenant and user it concerns, each decoded from its
 * own JSON object, and any of them may be absent. Action's getters null-check these before reading
 * names, ids or titles.
 */
package com.dorvono.peppersdk.model.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionContext implements Serializable {
    @SerializedName("location")
    private ActionContextLocation actionContextLocation;

    @SerializedName("tenant")
    private ActionContextTenant actionContextTenant;

    @SerializedName("user")
    private ActionContextUser actionContextUser;

    public ActionContext() {
    }

    public final ActionContextLocation getLocation() {
        return this.actionContextLocation;
    }

    public final ActionContextTenant getTenant() {
        return this.actionContextTenant;
    }

    public final ActionContextUser getUser() {
        return this.actionContextUser;
    }
}
