package com.dorvono.peppersdk.model.order;

import serialization.JsonName;

import java.util.List;

/**
 * Request body for adding items to an existing order; the notes are serialized under the key
 * "note".
 */
public class AddItemsToOrderRequestBody {
    @JsonName("note")
    private final String orderNotes;
    @JsonName("items")
    private final List<OrderV4Item> items;

    public AddItemsToOrderRequestBody(String orderNotes, List<OrderV4Item> items) {
        this.orderNotes = orderNotes;
        this.items = items;
    }
}
