/*
 * One participant of a shared order as read by Gson, with record id, user id, primary and left
 * flags, name and claimed item ids. Equality and hashing use every field except the claimed item
 * ids. The short accessors at the end forward to the name getters.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class OrderUser implements Serializable {

    /**
     * Sent as "id" in the JSON but exposed through getId, while userId has its own getter.
     */
    @SerializedName("id")
    private final String recordId;
    @SerializedName("userId")
    private final String userId;
    @SerializedName("orderId")
    private final int orderId;
    @SerializedName("isPrimary")
    private final boolean isPrimary;
    @SerializedName("hasLeft")
    private final boolean hasLeft;
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("lastName")
    private final String lastName;
    /**
     * Item ids are strings here, while ClaimItemsRequest sends them as longs.
     */
    @SerializedName("claimedItemIds")
    private final List<String> claimedItemIds;

    public OrderUser(String recordId, String userId, int orderId, boolean isPrimary, boolean hasLeft, String firstName, String lastName, List<String> claimedItemIds) {
        this.recordId = recordId;
        this.userId = userId;
        this.orderId = orderId;
        this.isPrimary = isPrimary;
        this.hasLeft = hasLeft;
        this.firstName = firstName;
        this.lastName = lastName;
        this.claimedItemIds = claimedItemIds;
    }

    /**
     * May return null when the JSON has no claimedItemIds key, since the list is passed through
     * without a default.
     */
    public final List<String> getClaimedItemIds() {
        return claimedItemIds;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getUserId() {
        return userId;
    }

    public final boolean hasLeft() {
        return hasLeft;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        OrderUser other = (OrderUser) obj;
        // claimedItemIds is left out, so two entries that differ only in claimed items are equal.
        // hashCode leaves it out too, which keeps the two consistent.
        return
                orderId == other.orderId &&
                        isPrimary == other.isPrimary &&
                        hasLeft == other.hasLeft &&
                        Objects.equals(recordId, other.recordId) &&
                        Objects.equals(userId, other.userId) &&
                        Objects.equals(firstName, other.firstName) &&
                        Objects.equals(lastName, other.lastName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(recordId, userId, orderId, isPrimary, hasLeft, firstName, lastName);
    }

    // The names the bill screens use: the record id identifies the user's entry in the order;
    // b()/c() are the first and last name
    public final String getId() {
        return recordId;
    }

    public final String b() {
        return getFirstName();
    }

    public final String c() {
        return getLastName();
    }
}
