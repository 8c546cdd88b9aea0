/*
 * Holds a whole parsed menu: the option lists, the categories and a map of category groups. The
 * no-argument constructor seeds empty collections and a fresh MenuV4Options.
 */
package com.dorvono.peppersdk.model.menu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MenuV4 implements Serializable {
    @SerializedName("categories")
    private final List<MenuV4Category> categories;

    @SerializedName("categoryGroups")
    private final Map<String, MenuV4CategoryGroup> categoryGroups;

    @SerializedName("options")
    private final MenuV4Options options;

    public MenuV4() {
        this(new MenuV4Options(), Collections.emptyList(), Collections.emptyMap());
    }

    public MenuV4(MenuV4Options options, List<MenuV4Category> categories, Map<String, MenuV4CategoryGroup> categoryGroups) {
        this.options = options;
        this.categories = categories;
        this.categoryGroups = categoryGroups;
    }

    public final List getCategories() {

        // The list is returned raw-typed, so callers cast its elements to MenuV4Category. A null
        // field, such as one set from an explicit JSON null, gives an empty list.
        return categories == null ? Collections.emptyList() : categories;
    }

    public final Map getCategoryGroups() {

        return categoryGroups;
    }

    public final MenuV4Options getOptions() {

        return options;
    }

}
