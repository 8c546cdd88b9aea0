/*
 * A modifier parsed from menu JSON, holding its options or products, min/max selection limits and
 * the current selections. Selections change by copying: withSelections and withSelectedOptions
 * build a new instance through the copy constructor and replace its selection lists, leaving the
 * source as it was. Equality and hashing use only the id and the selections, checked by size and
 * as sets, while compareTo uses sort. ModifierOption and ModifierProduct are the two nested kinds
 * of choice, each ordered by its own sort.
 */
package com.dorvono.peppersdk.model.menu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import collections.ListUtilsKt;

public class ProductModifier implements Serializable, Comparable {
    @SerializedName("bundle")
    private boolean isBundleModifier;

    @SerializedName("id")
    private String id;

    @SerializedName("sort")
    private int sort;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("minSelect")
    private int minOptionSelectionCount;

    /**
     * The private no-argument constructor lets Gson run this initializer, so a modifier whose JSON
     * omits "maxSelect" allows one selection.
     */
    @SerializedName("maxSelect")
    private int maxOptionSelectionCount = 1;

    @SerializedName("allowQuantitySelect")
    private boolean allowQuantitySelect;

    @SerializedName("options")
    private List<ModifierOption> options;

    @SerializedName("products")
    private List<ModifierProduct> products;

    @SerializedName("selected")
    private List<String> selectedOptions;

    /**
     * Raw-typed, public and without a JSON key annotation; the copy constructor and withSelections
     * fill it, and getSelectedProducts reads it.
     */
    public List                    selectedProducts;
    /**
     * Only the copy constructor touches this field within this class.
     */
    public boolean                 multiSelect;
    @SerializedName("isCollapsed")
    private boolean                isCollapsedByDefault;
    /** A hidden modifier is kept in the product but not listed for the customer to choose from. */
    @SerializedName("hidden")
    private boolean                hidden;

    /** Used when parsing from JSON, so that field initializers run. */
    private ProductModifier() {
    }

    public ProductModifier(ProductModifier op) {

        this.id = op.id;
        this.sort = op.sort;
        this.title = op.title;
        this.description = op.description;
        this.minOptionSelectionCount = op.minOptionSelectionCount;
        this.maxOptionSelectionCount = op.maxOptionSelectionCount;

        // Each list is rebuilt as a new ArrayList, so adding to or removing from the copy's lists
        // leaves op's lists intact. The elements are shared, so clearing nutrition on an option in
        // the copy also clears it in op.
        this.options = new ArrayList();
        // Reading through the getters turns a null list in op into an empty list, so a copy made
        // here never holds null options, products or selections.
        this.options.addAll(op.getOptions());
        this.selectedOptions = new ArrayList();
        this.selectedOptions.addAll(op.getSelectedOptions());

        this.products = new ArrayList();
        this.products.addAll(op.getProducts());
        this.selectedProducts = new ArrayList();
        this.selectedProducts.addAll(op.getSelectedProducts());

        this.isBundleModifier = op.isBundleModifier;
        this.allowQuantitySelect = op.allowQuantitySelect;

        this.isCollapsedByDefault = op.isCollapsedByDefault;
        this.hidden = op.hidden;
        this.multiSelect = op.multiSelect;
    }

    public final ProductModifier withSelections(
            List<String> selectedOptions, List<String> selectedProducts) {

        // Null arguments stay null on the result, and its getters then report empty lists.
        // Non-null lists are copied, so later changes to the caller's lists do not reach the
        // result.
        ProductModifier retVal = new ProductModifier(this);
        retVal.selectedOptions = selectedOptions != null ? new ArrayList(selectedOptions) : null;
        retVal.selectedProducts =
                selectedProducts != null ? new ArrayList(selectedProducts) : null;
        return retVal;
    }

    public final ProductModifier withSelectedOptions(List<String> selections) {

        ProductModifier retVal = new ProductModifier(this);
        // selections must be non-null, because new ArrayList(null) throws NullPointerException;
        // selectedProducts keep the values copied from this instance.
        retVal.selectedOptions = new ArrayList(selections);
        return retVal;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {

        return title;
    }

    public final List<ModifierProduct> getProducts() {
        // Never returns null: a missing JSON array, or a null passed to setProducts, gives an
        // empty list, and the same holds for the three getters below.
        return products != null ? products : Collections.emptyList();
    }

    public final List getOptions() {

        return options != null ? options : Collections.emptyList();
    }

    public final List getSelectedOptions() {

        return selectedOptions != null ? selectedOptions : Collections.emptyList();
    }

    public final List getSelectedProducts() {

        return selectedProducts != null ? selectedProducts : Collections.emptyList();
    }

    public final boolean isBundleModifier() {

        return isBundleModifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ProductModifier) {
            ProductModifier other = (ProductModifier) o;
            // A match needs equal ids, equal sizes for both selection lists, and equal
            // ListUtilsKt.toSet results for both. Description, options, products, limits and sort
            // are not compared.
            return other.id.equals(id)
                    && other.getSelectedOptions().size() == getSelectedOptions().size()
                    && ListUtilsKt.toSet(other.getSelectedOptions())
                            .equals(ListUtilsKt.toSet(getSelectedOptions()))
                    && other.getSelectedProducts().size() == getSelectedProducts().size()
                    && ListUtilsKt.toSet(other.getSelectedProducts())
                            .equals(ListUtilsKt.toSet(getSelectedProducts()));
        }
        // An object that is not a ProductModifier falls back to Object identity, which it can
        // never satisfy, so the result is false.
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        // Selections are hashed as HashSets, so ["a", "b"] and ["b", "a"] give the same hash. A
        // null id contributes 0.
        result = 31 * result + new HashSet(getSelectedOptions()).hashCode();
        result = 31 * result + new HashSet(getSelectedProducts()).hashCode();
        return result;
    }

    @Override
    public final int compareTo(Object o) {
        ProductModifier other = (ProductModifier) o;
        // Orders modifiers ascending by sort; an argument of any other type throws
        // ClassCastException.
        return Integer.compare(sort, other.sort);
    }

    public final int getMinOptionSelectionCount() {
        // Negative limits from JSON are clamped to 0, so "minSelect": -2 reads as 0, and a missing
        // key also gives 0.
        return Math.max(0, minOptionSelectionCount);
    }

    public final int getMaxOptionSelectionCount() {
        // Also clamped at 0, so "maxSelect": -1 reads as 0; when the key is missing, the field
        // default makes this 1.
        return Math.max(0, maxOptionSelectionCount);
    }

    public final boolean isAllowQuantitySelect() {

        return allowQuantitySelect;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes by the caller show through
     * getProducts. setOptions and setSelectedOptions below do the same.
     */
    public final void setProducts(ArrayList products) {

        this.products = products;
    }

    public final void setOptions(ArrayList options) {

        this.options = options;
    }

    public final void setSelectedOptions(ArrayList selectedOptions) {

        this.selectedOptions = selectedOptions;
    }

    public final boolean isCollapsedByDefault() {

        return isCollapsedByDefault;
    }

    public final boolean getHidden() {
        return hidden;
    }

    /**
     * One option of a modifier, with price, image, nutrition and flags, ordered by sort through
     * compareTo.
     */
    public static class ModifierOption implements Serializable, Comparable {

        /** The product id the option stands for (its id). */
        public final String getProductId() {
            return id;
        }

        public MenuV4Product.Nutrition.NutritionInfoPart nutritionInfoPart;
        /**
         * Gson uses the implicit no-argument constructor here, so a missing "active" key leaves
         * the option active.
         */
        @SerializedName("active")
        private boolean active = true;

        @SerializedName("selected")
        private boolean selected;

        @SerializedName("id")
        private String id;

        @SerializedName("sort")
        private int sort;

        @SerializedName("title")
        private String title;

        @SerializedName("imageUrl")
        private String image;

        @SerializedName("price")
        private double price;

        @SerializedName("nutrition")
        private List<MenuV4Product.Nutrition> providedNutritionalInformation;

        public final boolean isActive() {
            return active;
        }

        public final String getId() {

            return id;
        }

        public final String getImage() {

            return image;
        }

        public final double getPrice() {
            return price;
        }

        public final List<MenuV4Product.Nutrition> getProvidedNutritionalInformation() {

            return providedNutritionalInformation;
        }

        public final String getTitle() {

            return title != null ? title : "";
        }

        public final boolean isSelected() {

            return selected;
        }

        @Override
        public final int compareTo(Object o) {
            ModifierOption other = (ModifierOption) o;
            return Integer.compare(sort, other.sort);
        }

        /**
         * Nulling the list affects every ProductModifier copy that shares this option object,
         * since the copy constructor shares elements.
         */
        public final void clearProvidedNutritionalInformation() {

            this.providedNutritionalInformation = null;
        }

    }

    /**
     * One product offered inside a modifier, with its category id, availability, price and
     * prep-time padding. Unlike ModifierOption, it has setters, so callers update it in place.
     */
    public static class ModifierProduct implements Serializable, Comparable {

        /** The product id the option stands for (its id). */
        public final String getProductId() {
            return id;
        }
        @SerializedName("active")
        private boolean active = true;

        @SerializedName("selected")
        private boolean selected;

        /**
         * Unlike "active", this field has no initializer, so a product is unavailable unless the
         * JSON sets "available" or setAvailable is called.
         */
        @SerializedName("available")
        private boolean available;

        @SerializedName("categoryId")
        private String categoryId;

        @SerializedName("id")
        private String id;

        @SerializedName("imageUrl")
        private String image;

        @SerializedName("title")
        private String title;

        @SerializedName("price")
        private double price;

        @SerializedName("prepTimePadding")
        private Integer prepTimePadding;

        @SerializedName("sort")
        private int sort;

        @SerializedName("nutrition")
        private List<MenuV4Product.Nutrition> providedNutritionalInformation;

        public MenuV4Product.Nutrition.NutritionInfoPart nutritionInfoPart;

        public final boolean isActive() {
            return active;
        }

        public final String getCategoryId() {

            return categoryId;
        }

        public final String getId() {

            return id;
        }

        public final String getImage() {

            return image;
        }

        public final Integer getPrepTimePadding() {

            return prepTimePadding;
        }

        public final double getPrice() {
            return price;
        }

        public final List<MenuV4Product.Nutrition> getProvidedNutritionalInformation() {

            return providedNutritionalInformation;
        }

        public final String getTitle() {

            return title != null ? title : "";
        }

        public final boolean isAvailable() {

            return available;
        }

        public final boolean isSelected() {

            return selected;
        }

        public final void setAvailable(boolean available) {

            this.available = available;
        }

        public final void setCategoryId(String categoryId) {

            this.categoryId = categoryId;
        }

        public final void setImage(String image) {

            this.image = image;
        }

        public final void setPrepTimePadding(Integer prepTimePadding) {

            this.prepTimePadding = prepTimePadding;
        }

        /**
         * Takes a boxed Double and unboxes it into the primitive field, so passing null throws
         * NullPointerException.
         */
        public final void setPrice(Double price) {

            this.price = price;
        }

        public final void clearProvidedNutritionalInformation() {

            this.providedNutritionalInformation = null;
        }

        public final void setTitle(String title) {

            this.title = title;
        }

        @Override
        public final int compareTo(Object o) {
            ModifierProduct other = (ModifierProduct) o;
            return Integer.compare(sort, other.sort);
        }
    }

}
