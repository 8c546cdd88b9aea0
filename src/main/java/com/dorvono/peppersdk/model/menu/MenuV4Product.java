/*
 * A menu product as parsed by Gson, holding price, availability, grouping, imagery and listing
 * colours. It refers to other menu data by id: modifier ids, tag ids and allergen ids. The nested
 * Nutrition class groups NutritionInfoPart name/value pairs under a title. Getters return stored
 * values unchanged, so list, set and boxed fields are null when their keys are missing from the
 * JSON.
 */
package com.dorvono.peppersdk.model.menu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class MenuV4Product implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("shortDescription")
    private String shortDescription;

    @SerializedName("longDescription")
    private String longDescription;

    @SerializedName("sort")
    private int sort;

    /**
     * Held as a double with no currency field alongside it; a missing key leaves 0.0.
     */
    @SerializedName("price")
    private double price;

    /**
     * The JSON key is "prepTimeMins". The boxed type keeps an absent value (null) distinct from 0.
     */
    @SerializedName("prepTimeMins")
    private Integer prepTimePadding;

    /**
     * Either "isAvailable" or "available" fills this field. With neither key present, the default
     * from the implicit no-argument constructor leaves the product available.
     */
    @SerializedName(value = "isAvailable", alternate = "available")
    private boolean isAvailable = true;

    @SerializedName("productGroupId")
    private String productGroupId;

    @SerializedName("productGroupName")
    private String productGroupName;

    /**
     * Boxed, so it is null when the key is missing, and the result of isGroupDefault() must be
     * checked for null before unboxing.
     */
    @SerializedName("productGroupDefault")
    private Boolean groupDefault;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Holds modifier ids as strings only, while the ProductModifier objects themselves sit in
     * MenuV4Category.
     */
    @SerializedName("modifiers")
    private List<String> productModifierIds;

    @SerializedName("suggestions")
    private List<ProductRecommendation> productRecommendations;

    @SerializedName("tags")
    private List<String> tagIds;

    /**
     * Held as a Set, so an id repeated in the JSON array is stored once.
     */
    @SerializedName("allergens")
    private Set<String> allergensIds;

    @SerializedName("nutrition")
    private List<Nutrition> nutritionalInformation;

    @SerializedName("dynamicImagery")
    private ProductDynamicImageConfig dynamicImageConfig;

    @SerializedName("listingImageUrl")
    private String listingImageUrl;

    @SerializedName("listingBackgroundImageUrl")
    private String listingBackgroundImageUrl;

    /**
     * The JSON keys spell "Colour" while the Java names use "Color"; both colour values are kept
     * as raw strings.
     */
    @SerializedName("listingTextColour")
    private String listingTextColor;

    @SerializedName("listingBackgroundColour")
    private String listingBackgroundColor;

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getShortDescription() {
        return shortDescription;
    }

    public final String getLongDescription() {
        return longDescription;
    }

    public final int getSort() {
        return sort;
    }

    public final double getPrice() {
        return price;
    }

    public final Integer getPrepTimePadding() {
        return prepTimePadding;
    }

    public final boolean isAvailable() {
        return isAvailable;
    }

    public final String getProductGroupId() {
        return productGroupId;
    }

    public final String getProductGroupName() {
        return productGroupName;
    }

    public final Boolean isGroupDefault() {
        return groupDefault;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final List<String> getProductModifierIds() {

        return productModifierIds;
    }

    public final List<ProductRecommendation> getProductRecommendations() {

        return productRecommendations;
    }

    public final List<String> getTagIds() {
        return tagIds;
    }

    /**
     * The set is returned raw-typed; its elements are the allergen id strings.
     */
    public final Set getAllergenIds() {
        return allergensIds;
    }

    public final List<Nutrition> getNutritionalInformation() {
        return nutritionalInformation;
    }

    public final ProductDynamicImageConfig getDynamicImageConfig() {
        return dynamicImageConfig;
    }

    public final String getListingImageUrl() {
        return listingImageUrl;
    }

    public final String getListingBackgroundImageUrl() {
        return listingBackgroundImageUrl;
    }

    public final String getListingTextColor() {
        return listingTextColor;
    }

    public final String getListingBackgroundColor() {
        return listingBackgroundColor;
    }

    public static class Nutrition implements Serializable {
        @SerializedName("title")
        private String title;

        @SerializedName("values")
        private List<NutritionInfoPart> values;

        public final String getTitle() {
            return title;
        }

        public final List<NutritionInfoPart> getValues() {
            return values;
        }

        /**
         * An immutable nutrient/value pair; the value is kept as a string and is not parsed as a
         * number.
         */
        public static class NutritionInfoPart implements Serializable {
            @SerializedName("nutrient")
            private final String nutrient;

            @SerializedName("value")
            private final String value;

            public NutritionInfoPart(String nutrient, String value) {
                this.nutrient = nutrient;
                this.value = value;
            }

            public final String getNutrient() {
                return nutrient;
            }

            public final String getValue() {
                return value;
            }
        }
    }

}
