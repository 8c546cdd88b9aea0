/*
 * An immutable suggestion pointing at another product by id, with title, description and image.
 * getTypeCode turns its type string into one of the TYPE_ constants.
 */
package com.dorvono.peppersdk.model.menu;

import android.text.TextUtils;

import app.codes.EnumLabels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

import util.ArrayHelper;

public class ProductRecommendation implements Serializable {
    /** Type codes of {@link #getTypeCode()}: suggest a related product, buy one get one free, none. */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_BOGOF = 2;
    public static final int TYPE_NONE = 3;

    @SerializedName("type")
    private final String type;

    @SerializedName("productId")
    private final String productId;

    @SerializedName("title")
    private final String title;

    @SerializedName("description")
    private final String description;

    @SerializedName("imageUrl")
    private final String imageUrl;

    public ProductRecommendation(String type, String productId, String title, String description, String imageUrl) {
        this.type = type;
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    public final String getDescription() {
        return description;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getTitle() {
        return title;
    }

    public final int getTypeCode() {
        String type = this.type;

        if (!TextUtils.isEmpty(type)) {
            // Lower-casing with Locale.ROOT makes "BOGOF" and "bogof" in the JSON compare the
            // same, whatever the device locale is.
            type = type.toLowerCase(Locale.ROOT);

            // Returns the first value from ArrayHelper.values(3) whose EnumLabels.actionName
            // equals the lowered type. A null, empty or unmatched type falls back to 3, which is
            // TYPE_NONE.
            for (int actionType : ArrayHelper.values(3)) {
                if (TextUtils.equals(type, EnumLabels.actionName(actionType))) return actionType;
            }
        }
        return 3;
    }
}
