/*
 * Gson body for joining an order, built only through two factories. One names the order by its
 * PIN, and the other by a check id with a delivery location. The private constructor lets each
 * factory leave the fields it does not use null.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

public class JoinOrderRequest {
    @SerializedName("pin")
    private final String pin;
    @SerializedName("deliveryLocation")
    private final String deliveryLocation;
    @SerializedName("locationId")
    private final String locationId;
    @SerializedName("createIfNotFound")
    private final Boolean createIfNotFound;
    @SerializedName("checkId")
    private final String checkId;

    private JoinOrderRequest(String pin, String deliveryLocation, String locationId, Boolean createIfNotFound, String checkId) {
        this.pin = pin;
        this.deliveryLocation = deliveryLocation;
        this.locationId = locationId;
        this.createIfNotFound = createIfNotFound;
        this.checkId = checkId;
    }

    public static JoinOrderRequest fromPin(String pin, String locationId) {
        return new JoinOrderRequest(pin, null, locationId,null, null);
    }

    public static JoinOrderRequest fromCheck(String deliveryLocation, String locationId, String checkId, boolean createIfNotFound) {
        // A false flag becomes null rather than Boolean.FALSE. Under Gson's default null handling
        // the key is then left out instead of being sent as false.
        return new JoinOrderRequest(null, deliveryLocation, locationId, createIfNotFound ? Boolean.TRUE : null, checkId);
    }
}
