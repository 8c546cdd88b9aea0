/*
 * Holds a product's dynamic imagery settings. These are a type string mapped to an imagery type,
 * containers that each have position, size, count and a division string, a map of image models
 * keyed by string, and a base image URL. getImageryType and ContainerModel.getOrientationType turn
 * JSON strings into the int codes named in ImageryType and OrientationType, and each has its own
 * fallback.
 */
package com.dorvono.peppersdk.model.menu;

import android.text.TextUtils;

import app.codes.EnumLabels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import util.ArrayHelper;

public class ProductDynamicImageConfig implements Serializable {

    @SerializedName("type")
    private final String type;

    @SerializedName("containers")
    private final List<ContainerModel> containers;

    @SerializedName("images")
    private final Map<String, ImageModel> imageModels;

    @SerializedName("baseImageUrl")
    private final String baseImageUrl;

    public ProductDynamicImageConfig(String type, List<ContainerModel> containers, Map<String, ImageModel> imageModels, String baseImageUrl) {
        this.type = type;
        this.containers = containers;
        this.imageModels = imageModels;
        this.baseImageUrl = baseImageUrl;
    }

    public final List<ContainerModel> getContainers() {
        return containers;
    }

    public final Map<String, ImageModel> getImageModels() {
        return imageModels;
    }

    public final String getBaseImageUrl() {
        return baseImageUrl;
    }

    public final int getImageryType() {

        String type = this.type;

        // Returns the first value from ArrayHelper.values(2) whose EnumLabels.containerName equals
        // type exactly, case included. A null type matches only a null label, and no match falls
        // back to 1, which is ImageryType.COLUMN_BASED.
        for (int value : ArrayHelper.values(2)) {
            if (TextUtils.equals(EnumLabels.containerName(value), type)) { return value; }
        }
        return 1;
    }

    public static class ContainerModel implements Serializable {
        /**
         * Gson builds ContainerModel through its implicit no-argument constructor, so missing keys
         * keep x and y at 0 and width and height at 1.
         */
        @SerializedName("x")
        private float x = 0;

        @SerializedName("y")
        private float y = 0;

        @SerializedName("width")
        private float width = 1;

        @SerializedName("height")
        private float height = 1;

        @SerializedName("suitableFor")
        private List<String> suitableFor;

        @SerializedName("count")
        private int count;

        /**
         * The JSON key is "division"; getOrientationType reads it.
         */
        @SerializedName("division")
        private String orientation;

        public final int getCount() {
            return count;
        }

        public final float getHeight() {
            return height;
        }

        public final int getOrientationType() {
            String orientation = this.orientation;
            if (!TextUtils.isEmpty(orientation)) {
                // Lower-casing with Locale.ROOT makes "ROW", "Row" and "row" compare the same
                // whatever the device locale is.
                String lowerOrientation = orientation != null ? orientation.toLowerCase(Locale.ROOT) : null;
                for (int value : ArrayHelper.values(3)) {
                    if (TextUtils.equals(lowerOrientation, EnumLabels.layoutName(value))) { return value; }
                }
            }
            // A null, empty or unmatched division returns EnumLabels.DEFAULT_VALUE.
            return EnumLabels.DEFAULT_VALUE;
        }

        public final List<String> getSuitableFor() {
            return suitableFor;
        }

        public final float getWidth() {
            return width;
        }

        public final float getX() {
            return x;
        }

        public final float getY() {
            return y;
        }
    }

    /**
     * An immutable image URL paired with a sort value; nothing in this class orders the map's
     * entries by that sort.
     */
    public static class ImageModel implements Serializable {
        @SerializedName("imageUrl")
        private final String imageUrl;

        @SerializedName("sort")
        private final int sort;

        public ImageModel(String imageUrl, int sort) {
            this.imageUrl = imageUrl;
            this.sort = sort;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final int getSort() {
            return sort;
        }
    }


    /** The imagery types getImageryType() returns (EnumLabels.containerName gives their names). */
    public static final class ImageryType {
        public static final int COLUMN_BASED = 1;
        public static final int ROW_BASED = 2;

        private ImageryType() {
        }
    }

    /** The orientations ContainerModel.getOrientationType() returns (EnumLabels.layoutName gives their names). */
    public static final class OrientationType {
        public static final int COLUMN = 1;
        public static final int ROW = 2;
        public static final int STACK = 3;

        private OrientationType() {
        }
    }
}
