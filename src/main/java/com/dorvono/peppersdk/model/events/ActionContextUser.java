/*
 * User part of an action's context, decoded from the "user" object; Action.getUserName reads its
 * name.
 */
package com.dorvono.peppersdk.model.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionContextUser implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public ActionContextUser() {
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
