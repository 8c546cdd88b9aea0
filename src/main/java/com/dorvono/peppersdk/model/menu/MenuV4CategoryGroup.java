/*
 * An immutable group of category ids with a title, image and sort value. getDisplayType turns its
 * free-text displayCode into an int display type.
 */
package com.dorvono.peppersdk.model.menu;

import app.metrics.FragmentUtils;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import util.ArrayHelper;

public class MenuV4CategoryGroup implements Serializable {
    @SerializedName("id")
    private final String id;

    @SerializedName("title")
    private final String title;

    @SerializedName("categoryIds")
    private final List<String> categoryIds;

    @SerializedName("sort")
    private final int sort;

    @SerializedName("imageUrl")
    private final String imageUrl;

    @SerializedName("displayCode")
    private final String displayCode;

    public MenuV4CategoryGroup(String id, String title, List<String> categoryIds, int sort, String imageUrl, String displayCode) {
        this.id = id;
        this.title = title;
        this.categoryIds = categoryIds;
        this.sort = sort;
        this.imageUrl = imageUrl;
        this.displayCode = displayCode;
    }

    public final List<String> getCategoryIds() {
        return categoryIds;
    }

    public final int getDisplayType() {
        String displayCode = this.displayCode;

        // Each value from ArrayHelper.values(3) is tried in turn, and the first whose
        // FragmentUtils.sizeName equals displayCode, case included, is returned. A null or empty
        // code, or one with no match, gives 0.
        if (!TextUtils.isEmpty(displayCode)) {
            for (int displayType : ArrayHelper.values(3)) {
                if (TextUtils.equals(FragmentUtils.sizeName(displayType), displayCode))
                    return displayType;
            }
        }
        return 0;
    }

    public final String getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    /**
     * The value is only stored here; nothing in this class orders groups by it.
     */
    public final int getSort() {
        return sort;
    }

    public final String getTitle() {
        return title;
    }
}
