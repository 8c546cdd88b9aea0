/*
 * Generic reply holding one page of results under "items" together with a PagedListSummary under
 * "page" that describes the paging state.
 */
package com.dorvono.peppersdk.model.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedItemsListResponse<T> {
    @SerializedName("items")
    private final List<T> items;

    /**
     * Decoded from the JSON key "page", not "pageSummary".
     */
    @SerializedName("page")
    private final PagedListSummary pageSummary;

    public PagedItemsListResponse(List<T> items, PagedListSummary pager) {
        this.items = items;
        this.pageSummary = pager;
    }

    public final List<T> getItems() {
        return this.items;
    }

    public final PagedListSummary getPageSummary() {
        return this.pageSummary;
    }
}
