/*
 * A category of tags with its own id, title, sort and filter flag and a list of Tag values;
 * withTags gives a copy carrying a different tag list.
 */
package com.dorvono.peppersdk.model.menu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TagCategory implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("isFilter")
    private Boolean isFilter;

    @SerializedName("sort")
    private Integer sort;

    @SerializedName("values")
    private List<Tag> tags;

    /**
     * Copies id, title, isFilter and sort into a new instance and stores the given list itself.
     * The source keeps its own tags, while the caller's list is shared with the result.
     */
    public final TagCategory withTags(List<Tag> tags) {
        TagCategory tagCat = new TagCategory();
        tagCat.id = this.id;
        tagCat.title = this.title;
        tagCat.isFilter = isFilter;
        tagCat.sort = sort;
        tagCat.tags = tags;
                return tagCat;
    }

    public final boolean isFilter() {
        // The boxed flag reads as false when the key is absent or null.
        return isFilter != null && isFilter.booleanValue();
    }

    public final String getId() {
        return id;
    }
    public final int getSort() {
        // A missing sort reads as 0, so such categories order alongside those with sort 0.
        return sort == null ? 0 : sort;
    }

    public final List<Tag> getTags() {
        return tags;
    }

    public final String getTitle() {
        return title;
    }

    public static class Tag implements Serializable {

        @SerializedName("id")
        private final String id;

        @SerializedName("title")
        private final String title;

        @SerializedName("sort")
        private final Integer sort;

        @SerializedName("imageUrl")
        private final String imageUrl;

        public Tag(String id, String title, Integer sort, String imageUrl) {
            this.id = id;
            this.title = title;
            this.sort = sort;
            this.imageUrl = imageUrl;
        }
        public final String getId() {
            return id;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        /**
         * Unlike TagCategory.getSort, this returns the boxed value, which is null when the key is
         * absent.
         */
        public final Integer getSort() {
            return sort;
        }

        public final String getTitle() {
            return title;
        }
    }
}
