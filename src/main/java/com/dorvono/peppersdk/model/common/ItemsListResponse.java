/*
 * Generic wrapper for a JSON reply carrying its results under "items"; the element type T is fixed
 * by whoever decodes it.
 */
package com.dorvono.peppersdk.model.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsListResponse<T> {
    @SerializedName("items")
    private final List<T> items;

    public ItemsListResponse(List<T> items) {
        this.items = items;
    }

    public final List<T> getItems() {
        return this.items;
    }
}
