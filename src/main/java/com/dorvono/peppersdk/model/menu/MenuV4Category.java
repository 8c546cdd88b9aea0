/*
 * A menu category parsed from JSON that carries its products and modifiers. Categories are ordered
 * by their sort value, and their title is read through getDisplayTitle, which marks unavailable
 * categories.
 */
package com.dorvono.peppersdk.model.menu;

import app.metrics.FragmentUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MenuV4Category implements Serializable, Comparable {

    @SerializedName("title")
    private String title;

    /**
     * Gson builds this class through its implicit no-argument constructor, so a category whose
     * JSON lacks this key, or "visible", stays available and visible.
     */
    @SerializedName("isAvailable")
    private boolean isAvailable = true;

    @SerializedName("visible")
    private boolean visible = true;

    @SerializedName("id")
    private String id;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("sort")
    private int sort;

    @SerializedName("hideUnavailableProducts")
    private boolean hideUnavailableProducts = false;

    @SerializedName("products")
    private List<MenuV4Product> products;

    @SerializedName("modifiers")
    private List<ProductModifier> modifiers;

    @Override
    public final int compareTo(Object o) {
        MenuV4Category other = (MenuV4Category) o;
        // Sorts ascending by sort, and equal sort values compare as 0; Integer.compare cannot
        // overflow the way a subtraction could. An argument of any other type throws
        // ClassCastException.
        return Integer.compare(sort, other.sort);
    }

    public final int getSort() {
        return sort;
    }

    public final boolean isVisible() {

        return visible;
    }

    public final boolean isAvailable() {

        return isAvailable;
    }

    public final boolean isHideUnavailableProducts() {

        return hideUnavailableProducts;
    }

    public final String getDisplayTitle() {
        // A null title becomes "", so concatStrings never receives null. For an unavailable
        // category titled "Drinks", FragmentUtils.concatStrings receives "Drinks" and then "
        // (currently unavailable)".
        String categoryTitle = title != null ? title : "";

        if (!isAvailable) categoryTitle = FragmentUtils.concatStrings(categoryTitle, " (currently unavailable)");

        return categoryTitle;
    }

    /** The title as the menu screens read it (the display title). */
    public final String getTitle() {
        return getDisplayTitle();
    }

    public final List<MenuV4Product> getProducts() {

        return products;
    }

    public final List<ProductModifier> getModifiers() {

        return modifiers;
    }

    public final String getId() {

        return id;
    }

    /**
     * Changing sort after a list has been sorted leaves that list out of order until it is sorted
     * again.
     */
    public final void setSort(int sort) {
        this.sort = sort;
    }

}
