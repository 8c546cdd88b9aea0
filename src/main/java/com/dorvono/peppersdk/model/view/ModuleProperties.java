/*
 * Holds a module's extra settings: a default map region, a Visualisation and a balance id. All are
 * filled by Gson, and any of them may be null when the JSON omits it. getRegion and getSchemeId
 * return the same fields as getDefaultRegion and getBalanceId.
 */
package com.dorvono.peppersdk.model.view;

import com.dorvono.peppersdk.model.awards.Visualisation;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ModuleProperties {
    @SerializedName("defaultRegion")
    private Region defaultRegion;
    @SerializedName("visualisation")
    private Visualisation visualisation;
    @SerializedName("balanceId")
    private String balanceId;

    public final String getBalanceId() {
        return balanceId;
    }

    public final Region getDefaultRegion() {
        return defaultRegion;
    }

    public final Visualisation getVisualisation() {
        return visualisation;
    }

    /** The map module's starting region (its default region). */
    public final Region getRegion() {
        return defaultRegion;
    }

    /** The loyalty scheme whose balance the module shows (its balance id). */
    public final String getSchemeId() {
        return balanceId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModuleProperties)) return false;
        ModuleProperties that = (ModuleProperties) o;
        // defaultRegion is compared with Region.equals, which Region does not override, so two
        // separately parsed regions with equal coordinates differ. Equal ModuleProperties need the
        // same Region instance, or null on both sides.
        return Objects.equals(defaultRegion, that.defaultRegion) &&
                Objects.equals(visualisation, that.visualisation) &&
                Objects.equals(balanceId, that.balanceId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(defaultRegion, visualisation, balanceId);
    }

    @Override
    public final String toString() {
        return "ModuleProperties{" +
                "defaultRegion=" + defaultRegion +
                ", visualisation=" + visualisation +
                ", balanceId='" + balanceId + '\'' +
                '}';
    }
}
