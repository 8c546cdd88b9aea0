/*
 * Gson body that adds items to an order, sending the given note under "note" and the item list
 * under "items".
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddItemsToOrderRequestBody {
    @SerializedName("note")
    private final String orderNotes;
    @SerializedName("items")
    private final List<OrderV4Item> items;

    public AddItemsToOrderRequestBody(String orderNotes, List<OrderV4Item> items) {
        this.orderNotes = orderNotes;
        this.items = items;
    }
}
