/*
 * Models one line item of an order: category and product identity, chosen modifiers, cost,
 * quantity, reference links to a parent item, and optional prep-time padding, claimants, deleted
 * flag and note. All fields are final and are mapped by Gson. create sets only category, product,
 * modifiers, quantity and the two reference ids, and toRequestItem copies every field into an
 * OrderV4ItemBuilder. equals treats modifier lists as multisets through modifiersEqual, and
 * hashCode stays consistent with that through the order-free modifiersHash. matchesProduct applies
 * the same modifier rule but checks only category and product.
 */
package com.dorvono.peppersdk.model.order;

import builders.OrderV4ItemBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class OrderV4Item implements Serializable, Cloneable {

    @SerializedName(value = "id")
    private final String id;

    @SerializedName(value = "categoryId")
    private final String categoryId;

    @SerializedName(value = "categoryName")
    private final String categoryName;

    @SerializedName(value = "productId")
    private final String productId;

    @SerializedName(value = "productName")
    private final String productName;

    /**
     * May be null. getModifiers returns this very list, and toRequestItem hands the same reference
     * to the builder, so a change made through either one shows in the other.
     */
    @SerializedName(value = "modifiers")
    private final List<OrderV4ItemModifier> modifiers;

    /**
     * Boxed, so an absent cost stays null. getCost reports null as 0.0, while equals and hashCode
     * see the raw null.
     */
    @SerializedName(value = "cost")
    private final Double cost;

    @SerializedName(value = "quantity")
    private final int quantity;

    @SerializedName(value = "referenceId")
    private final String referenceId;

    @SerializedName(value = "parentReferenceId")
    private final String parentReferenceId;

    @SerializedName(value = "prepTimePadding")
    private final Integer prepTimePadding;

    /**
     * Stored under the JSON key isClaimedBy.
     */
    @SerializedName(value = "isClaimedBy")
    private final List<String> claimedBy;

    /**
     * Boxed and possibly null. isDeleted reports null as false.
     */
    @SerializedName(value = "deleted")
    private final Boolean deleted;

    @SerializedName(value = "note")
    private final String note;

    /**
     * Ignores the DefaultConstructorMarker argument and forwards every other argument unchanged to
     * the private constructor, which is the only place fields are assigned.
     */
    public OrderV4Item(String id, String categoryId, String categoryName, String productId, String productName, List<OrderV4ItemModifier> modifiers, Double cost, int quantity, String referenceId, String parentReferenceId, Integer prepTimePadding, List<String> claimedBy, Boolean deleted, String note, DefaultConstructorMarker marker) {
        this(id, categoryId, categoryName, productId, productName, modifiers, cost, quantity, referenceId, parentReferenceId, prepTimePadding, claimedBy, deleted, note);
    }

    public static OrderV4Item create(String categoryId, String productId, List<OrderV4ItemModifier> modifiers, int quantity, String referenceId, String parentReferenceId) {
        // Example: create("c1", "p1", mods, 2, "r1", null) gives an item whose id, names, cost,
        // padding, claimants, deleted flag and note are all null. getCost then returns 0.0 and
        // isDeleted returns false.
        return new OrderV4Item((String) null, categoryId, (String) null, productId, (String) null, modifiers, (Double) null, quantity, referenceId, parentReferenceId, (Integer) null, (List) null, (Boolean) null, (String) null);
    }

    /**
     * Compares modifier lists as multisets: same size and each modifier occurs equally often in
     * both, so order is ignored.
     */
    public static boolean modifiersEqual(List<OrderV4ItemModifier> list, List<OrderV4ItemModifier> list2) {
        boolean z = true;
        // The same reference, including both being null, counts as equal. Exactly one null does
        // not.
        if (list == list2) {
            return true;
        }
        if (list == null || list2 == null) {
            return false;
        }
        // The size check lets the loop run over list alone. If the sizes match and every element
        // of list occurs equally often in both lists, list2 cannot hold anything extra. Example:
        // [A, A, B] against [A, B, B] passes the size check, but A occurs 2 times versus 1, so the
        // result is false. Occurrences are counted with OrderV4ItemModifier.equals.
        if (list.size() != list2.size()) {
            z = false;
        } else {
            for (OrderV4ItemModifier modifier : list) {
                if (Collections.frequency(list, modifier) != Collections.frequency(list2, modifier)) {
                    z = false;
                    break;
                }
            }
        }
        return z;
    }

    /**
     * Copies each field by reference into a new builder. The modifiers and claimedBy lists are
     * shared with this item, not copied.
     */
    public final OrderV4ItemBuilder toRequestItem() {
        OrderV4ItemBuilder builder = new OrderV4ItemBuilder();

        builder.id = this.id;
        builder.productId = this.productId;
        builder.productName = this.productName;
        builder.categoryId = this.categoryId;
        builder.categoryName = this.categoryName;
        builder.cost = this.cost;
        builder.modifiers = this.modifiers;
        builder.quantity = this.quantity;
        builder.prepTimePadding = this.prepTimePadding;
        builder.referenceId = this.referenceId;
        builder.parentReferenceId = this.parentReferenceId;
        builder.claimedBy = this.claimedBy;
        builder.deleted = this.deleted;
        builder.note = this.note;

        return builder;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final List<String> getClaimedBy() {
        return this.claimedBy;
    }

    public final double getCost() {
        Double d = this.cost;
        return d != null ? d : 0.0d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderV4Item orderV4Item = (OrderV4Item) obj;
        // Each term tests one difference, and any difference yields false. Modifiers go through
        // modifiersEqual, so their order is ignored, but claimedBy uses List.equals and its order
        // matters.
        return !Objects.equals(orderV4Item.cost, this.cost) || this.quantity != orderV4Item.quantity || this.deleted != orderV4Item.deleted || !Objects.equals(this.claimedBy, orderV4Item.claimedBy) || !Objects.equals(this.id, orderV4Item.id) || !Objects.equals(this.categoryId, orderV4Item.categoryId) || !Objects.equals(this.categoryName, orderV4Item.categoryName) || !Objects.equals(this.productId, orderV4Item.productId) || !Objects.equals(this.productName, orderV4Item.productName) || !modifiersEqual(this.modifiers, orderV4Item.modifiers) || !Objects.equals(this.referenceId, orderV4Item.referenceId) || !Objects.equals(this.parentReferenceId, orderV4Item.parentReferenceId) || !Objects.equals(this.prepTimePadding, orderV4Item.prepTimePadding) || !Objects.equals(this.note, orderV4Item.note) ? false : true;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Hashes the modifier list without regard to order, so items that equals accepts with
     * modifiers in different order hash alike.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(this.claimedBy, this.id, this.categoryId, this.categoryName, this.productId, this.productName, Integer.valueOf(modifiersHash(this.modifiers)), this.cost, Integer.valueOf(this.quantity), this.deleted, this.parentReferenceId, this.referenceId, this.prepTimePadding, this.note);
    }

    /**
     * Sums the element hashes. Addition is order-free, so any ordering of the same modifiers gives
     * the same total, and int overflow simply wraps. A null list and an empty list both give 0.
     */
    private static int modifiersHash(List<OrderV4ItemModifier> list) {
        if (list == null) {
            return 0;
        }
        int h = 0;
        for (OrderV4ItemModifier modifier : list) {
            // Objects.hashCode turns a null element into 0, so null entries add nothing to the
            // sum.
            h += Objects.hashCode(modifier);
        }
        return h;
    }

    public final List<OrderV4ItemModifier> getModifiers() {
        return this.modifiers;
    }

    public final String getParentReferenceId() {
        return this.parentReferenceId;
    }

    public final Integer getPrepTimePadding() {
        return this.prepTimePadding;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    /** The customer's note on the item, or null. */
    public final String getNote() {
        return this.note;
    }

    public final String getReferenceId() {
        return this.referenceId;
    }

    public final boolean isDeleted() {
        Boolean bool = this.deleted;
        return bool != null && bool;
    }

    /**
     * Checks for the same product, ignoring quantity, cost, ids, references and note. It needs
     * equal categoryId and productId, and modifiers that pass modifiersEqual. A null argument
     * gives false.
     */
    public final boolean matchesProduct(OrderV4Item orderV4Item) {
        if (this == orderV4Item) {
            return true;
        }
        if (orderV4Item == null) {
            return false;
        }
        return !Objects.equals(this.categoryId, orderV4Item.categoryId) || !Objects.equals(this.productId, orderV4Item.productId) || !modifiersEqual(this.modifiers, orderV4Item.modifiers) ? false : true;
    }

    private OrderV4Item(String id, String categoryId, String categoryName, String productId, String productName, List<OrderV4ItemModifier> modifiers, Double cost, int quantity, String referenceId, String parentReferenceId, Integer prepTimePadding, List<String> claimedBy, Boolean deleted, String note) {
        this.id = id;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.productId = productId;
        this.productName = productName;
        this.modifiers = modifiers;
        this.cost = cost;
        this.quantity = quantity;
        this.referenceId = referenceId;
        this.parentReferenceId = parentReferenceId;
        this.prepTimePadding = prepTimePadding;
        this.claimedBy = claimedBy;
        this.deleted = deleted;
        this.note = note;
    }
}
