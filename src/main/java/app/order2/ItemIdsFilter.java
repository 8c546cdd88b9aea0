/*
 * Holds a list of item ids as a Criterion, stored without copying.
 */
package app.order2;

import java.util.List;

public final class ItemIdsFilter implements Criterion {
    public final List itemIds;

    public ItemIdsFilter(List itemIds) {
        m7.n_2.o(itemIds, "itemIds");
        this.itemIds = itemIds;
    }
}
