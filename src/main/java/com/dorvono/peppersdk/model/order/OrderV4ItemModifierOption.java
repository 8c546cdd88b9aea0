/*
 * Holds one option chosen within a modifier: id, name, cost, quantity, external id, two tax
 * amounts and a public priority. Apart from priority, fields are set only by the withId and create
 * factories or by Gson. Boxed numbers stay null when absent, and getters substitute defaults for
 * them. equals and hashCode consider only id, cost and quantity.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class OrderV4ItemModifierOption implements Serializable {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "cost")
    private Double cost;

    @SerializedName(value = "quantity")
    private Integer quantity;

    @SerializedName(value = "externalId")
    private String externalId;

    @SerializedName(value = "taxAdded")
    private Double taxAdded;

    @SerializedName(value = "taxToAdd")
    private Double taxToAdd;

    public Integer priority;

    /**
     * Sets only the id. Through the getters the option then reports cost 0.0 and quantity 1, but
     * equals still sees null for both.
     */
    public static OrderV4ItemModifierOption withId(String id) {
        OrderV4ItemModifierOption modifierOption = new OrderV4ItemModifierOption();
        modifierOption.id = id;
        return modifierOption;
    }

    /**
     * The primitive cost is boxed, so cost is never null here. taxAdded and taxToAdd stay null, so
     * getTaxToAdd returns 0.0.
     */
    public static OrderV4ItemModifierOption create(String id, String name, double cost, Integer quantity, String externalId, Integer priority) {
        OrderV4ItemModifierOption modifierOption = new OrderV4ItemModifierOption();
        modifierOption.id = id;
        modifierOption.name = name;
        modifierOption.cost = cost;
        modifierOption.externalId = externalId;
        modifierOption.quantity = quantity;
        modifierOption.priority = priority;
        return modifierOption;
    }

    public final double getCost() {
        Double d = this.cost;
        if (null == d) {
            return 0.0d;
        }
        return d;
    }

    public final String getExternalId() {
        return this.externalId;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderV4ItemModifierOption orderV4ItemModifierOption = (OrderV4ItemModifierOption) obj;
        // Compares the raw boxed fields, not getter results. An option with a null quantity and
        // one with quantity 1 both report 1 from getQuantity, yet they are not equal. Name,
        // externalId, taxes and priority are ignored.
        return !Objects.equals(this.id, orderV4ItemModifierOption.id) || !Objects.equals(this.cost, orderV4ItemModifierOption.cost) || !Objects.equals(this.quantity, orderV4ItemModifierOption.quantity) ? false : true;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * An absent quantity counts as one.
     */
    public final int getQuantity() {
        Integer num = this.quantity;
        if (null == num) {
            return 1;
        }
        return num;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.cost, this.quantity);
    }

    public final double getTaxToAdd() {
        Double d = this.taxToAdd;
        if (null == d) {
            return 0.0d;
        }
        return d;
    }

}
