/*
 * Tenant part of an action's context; only its title is exposed, through Action.getTenantTitle,
 * while the id is decoded but never read here.
 */
package com.dorvono.peppersdk.model.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionContextTenant implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    public ActionContextTenant() {
    }

    public final String getTitle() {
        return this.title;
    }
}
