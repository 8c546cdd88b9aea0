/*
 * Holds the menu-wide allergen list and tag categories; the JSON key "tags" fills tagCategories,
 * and either list is null when its key is absent.
 */
package com.dorvono.peppersdk.model.menu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MenuV4Options implements Serializable {
    @SerializedName("allergens")
    private List<Allergen> allergens;

    @SerializedName("tags")
    private List<TagCategory> tagCategories;

    public final List<Allergen> getAllergens() {
        return allergens;
    }

    public final List<TagCategory> getTagCategories() {
        return tagCategories;
    }
}
