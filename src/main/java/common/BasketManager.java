package common;

import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption;

import builders.OrderV4ItemBuilder;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The pre-order basket: a stream of its selected time slot (an optional value, empty once the session
 * is cleared or the mode has no slots) that also holds the basket's item lines and its calculated totals.
 */
public final class BasketManager extends b_2<Object> {
    /** The stream itself: the selected time slot (an optional value), which the journey names timeSlotSubject. */
    public final BehaviorSubject<Object> selection;

    public BasketManager() {
        this(BehaviorSubject.create());
    }

    private BasketManager(BehaviorSubject<Object> selection) {
        super(selection);
        this.selection = selection;
    }

    /** The item lines in the basket; starts empty. */
    public final BehaviorSubject<List<Object>> items = BehaviorSubject.createDefault(Collections.emptyList());
    public final BehaviorSubject<List<Object>> itemsSubject = items;
    /** The calculated totals of the basket, pushed once a calculation returns. */
    public final BehaviorSubject<Object> totals = BehaviorSubject.create();

    public final BehaviorSubject<List<Object>> basketItems = items;
    /** Item lists, each one only when it differs from the previous. */
    public final Observable<List<Object>> itemChanges = items.distinctUntilChanged();
    public final Observable<Object> basketTotals = totals;

    private List<Object> currentItems() {
        List<Object> current = items.getValue();
        return current == null ? new ArrayList<>() : new ArrayList<>(current);
    }

    /** Adds the item as a new line. */
    public synchronized void addItem(OrderV4Item item) {
        List<Object> updated = currentItems();
        updated.add(item);
        items.onNext(updated);
    }

    /** Adds the item's quantity to the line of the same product. */
    public synchronized void mergeItem(OrderV4Item item) {
        List<Object> updated = currentItems();
        for (int i = 0; i < updated.size(); i++) {
            OrderV4Item line = (OrderV4Item) updated.get(i);
            if (line.matchesProduct(item)) {
                OrderV4ItemBuilder builder = line.toRequestItem();
                builder.quantity = line.getQuantity() + item.getQuantity();
                updated.set(i, builder.build());
                items.onNext(updated);
                return;
            }
        }
        addItem(item);
    }

    /**
     * Sets the quantity of the item's line; a quantity of zero or less removes the line. Answers
     * whether the basket changed.
     */
    public synchronized boolean updateQuantity(OrderV4Item item, int quantity) {
        List<Object> updated = currentItems();
        // The item may come from the calculated order (priced by the server, its options with their quantities and
        // costs), so its line is the one of the same category, product and chosen options' ids.
        int index = -1;
        for (int i = 0; i < updated.size() && index < 0; i++) {
            OrderV4Item candidate = (OrderV4Item) updated.get(i);
            if (Objects.equals(candidate.getCategoryId(), item.getCategoryId()) && Objects.equals(candidate.getProductId(), item.getProductId())
                    && optionIds(candidate).equals(optionIds(item))) index = i;
        }
        if (index < 0) {
            return false;
        }
        OrderV4Item line = (OrderV4Item) updated.get(index);
        if (quantity <= 0) {
            updated.remove(index);
        } else if (line.getQuantity() == quantity) {
            return false;
        } else {
            OrderV4ItemBuilder builder = line.toRequestItem();
            builder.quantity = quantity;
            updated.set(index, builder.build());
        }
        items.onNext(updated);
        return true;
    }

    /** The ids of the item's chosen options, each after its modifier's id, sorted. */
    private static List<String> optionIds(OrderV4Item item) {
        List<String> ids = new ArrayList<>();
        for (OrderV4ItemModifier modifier : item.getModifiers() == null ? Collections.<OrderV4ItemModifier>emptyList() : item.getModifiers()) {
            if (modifier.getOptions() == null) continue;
            for (OrderV4ItemModifierOption option : modifier.getOptions()) ids.add(modifier.getId() + "/" + option.getId());
        }
        Collections.sort(ids);
        return ids;
    }
}
