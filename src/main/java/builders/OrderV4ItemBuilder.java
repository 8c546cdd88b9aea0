package builders;

import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier;

import java.util.List;

/**
 * Mutable copy of an order item's fields, used to change a few of them and build a new item.
 */
public final class OrderV4ItemBuilder {
    public String id;
    public String categoryId;
    public String categoryName;
    public String productId;
    public String productName;
    public List<OrderV4ItemModifier> modifiers;
    public Double cost;
    public int quantity;
    public String referenceId;
    public String parentReferenceId;
    public Integer prepTimePadding;
    public List<String> claimedBy;
    public Boolean deleted;
    public String note;

    public OrderV4Item build() {
        return new OrderV4Item(id, categoryId, categoryName, productId, productName, modifiers, cost, quantity,
                referenceId, parentReferenceId, prepTimePadding, claimedBy, deleted, note, null);
    }
}
