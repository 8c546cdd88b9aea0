/*
 * Describes one modifier applied to an order item: id, name, external id, a list of chosen
 * options, and a public nestedOptions list. create copies the given option lists into new
 * ArrayLists, so later changes to the caller's lists do not reach the modifier. equals picks which
 * data to compare from what both sides carry, and hashCode returns one value for the whole class
 * so it stays consistent with that.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderV4ItemModifier implements Serializable {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "externalId")
    private String externalId;

    @SerializedName(value = "options")
    private List<OrderV4ItemModifierOption> options;

    public ArrayList nestedOptions;

    public static OrderV4ItemModifier create(String id, String name, List<OrderV4ItemModifierOption> options, List<OrderV4ItemModifierOption> nestedOptions) {
        OrderV4ItemModifier modifier = new OrderV4ItemModifier();
        modifier.id = id;
        modifier.name = name;
        // create always leaves externalId null, so modifiers built here match on that field only
        // against other null external ids.
        modifier.externalId = null;
        modifier.options = null == options ? null : new ArrayList<>(options);
        modifier.nestedOptions = null == nestedOptions ? null : new ArrayList<>(nestedOptions);
        return modifier;
    }

    public final String getId() {
        return this.id;
    }

    public final List<OrderV4ItemModifierOption> getOptions() {
        return this.options;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o != null && getClass() == o.getClass()) {
            final OrderV4ItemModifier itemModifier = (OrderV4ItemModifier) o;
            // A side whose options are null or empty counts as missing, so an empty list and null
            // behave alike.
            final boolean optionsMissing = (itemModifier.options == null) || (this.options == null)
                    || itemModifier.options.isEmpty() || this.options.isEmpty();

            // options decide equality when both sides have them, then nested options, then the plain fields
            boolean differs;
            if (optionsMissing) {

                // Example: A has options [o1], B has null options, and both have nested lists
                // [n1], so nested lists decide. If either nested list were null or empty too, only
                // id, name and externalId would be compared.
                final boolean areNestedEmpty = (this.nestedOptions == null || this.nestedOptions.isEmpty())
                        || (itemModifier.nestedOptions == null || itemModifier.nestedOptions.isEmpty());

                if(areNestedEmpty)
                    differs = !Objects.equals(this.id, itemModifier.id) || !Objects.equals(this.name, itemModifier.name)
                            || !Objects.equals(this.externalId, itemModifier.externalId);
                else
                    differs = !Objects.equals(this.nestedOptions, itemModifier.nestedOptions);
            }
            else differs = !Objects.equals(this.options, itemModifier.options);
            return !differs;
        } else {
            return false;
        }
    }

    /**
     * Equals can match modifiers through options, nested options or the plain fields, and these
     * matches chain across all of them, so no field can safely feed the hash; only the class does.
     */
    @Override
    public final int hashCode() {
        return getClass().hashCode();
    }

}
