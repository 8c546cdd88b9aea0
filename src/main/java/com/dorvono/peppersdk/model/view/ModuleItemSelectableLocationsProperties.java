/*
 * Wraps the list of location tags read from the JSON key tags and kept under the field name
 * combinedTags. The getter returns the stored list, which may be null, and equals and hashCode
 * follow the list's own ordered, element-by-element equality.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class ModuleItemSelectableLocationsProperties {
    @SerializedName("tags")
    private final List<String> combinedTags;

    public ModuleItemSelectableLocationsProperties(List<String> combinedTags) {
        this.combinedTags = combinedTags;
    }

    public final List<String> getCombinedTags() {
        return combinedTags;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModuleItemSelectableLocationsProperties)) return false;
        ModuleItemSelectableLocationsProperties that = (ModuleItemSelectableLocationsProperties) o;
        return Objects.equals(combinedTags, that.combinedTags);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(combinedTags);
    }
}
