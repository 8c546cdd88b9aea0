/*
 * Holds one titled group of filters with its type and id; filterType, id and title are checked
 * non-null at construction, while the filters list is stored unchecked.
 */
package app.menu.filter;

import app.model2.FilterType;

import java.util.ArrayList;
import java.util.List;

public final class FilterGroup {
    public final FilterType filterType;
    public final List filters;
    public final String id;
    public final String title;

    public FilterGroup(FilterType filterType, String id, String title, ArrayList filters) {
        m7.n_2.o(filterType, "filterType");
        m7.n_2.o(id, "id");
        m7.n_2.o(title, "title");
        this.filterType = filterType;
        this.id = id;
        this.title = title;
        this.filters = filters;
    }
}
