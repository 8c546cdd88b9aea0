/*
 * Tip made of a price scheme and an amount. The scheme is stored as the PriceUnit's string value
 * and turned back into a constant on each getScheme call, and equals compares through those
 * constants.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

import types.PriceUnit;

import java.io.Serializable;

public class Tip implements Serializable {

    /**
     * A null unit throws NullPointerException when its value is read.
     */
    public Tip(PriceUnit unit, double amount) {
        this.scheme = unit.value;
        this.amount = amount;
    }

    @SerializedName("scheme")
    private final String scheme;

    @SerializedName("amount")
    private final double amount;

    public final double getAmount() {
        return amount;
    }

    public final PriceUnit getScheme() {
        String schemeStr = scheme;

        if (schemeStr != null) {
            for (PriceUnit unit : PriceUnit.values()) {
                // Case is ignored, so "abc" and "ABC" map to the same constant; a null or
                // unmatched string falls through to UNKNOWN.
                if (unit.value.equalsIgnoreCase(schemeStr))
                    return unit;
            }
        }
        return PriceUnit.UNKNOWN;
    }

    @Override
    public final boolean equals(Object target) {

        if (target instanceof Tip) {
            Tip tip = (Tip) target;
            // Amounts must match exactly with ==. Schemes compare as parsed constants, so two
            // different unrecognised scheme strings both become UNKNOWN and count as the same.
            return tip.amount == this.amount && tip.getScheme() == this.getScheme();
        }
        return false;
    }
}
