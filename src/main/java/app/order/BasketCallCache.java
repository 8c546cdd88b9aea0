/*
 * Bundles basket items, an optional time slot, a timestamp and an OrderV4 result into one
 * immutable value whose equality and hash cover all four fields.
 */
package app.order;

import com.dorvono.peppersdk.model.order.OrderV4;

import java.util.List;

public final class BasketCallCache {
    public final List items;
    public final OrderV4 result;
    public final long timestamp;
    public final TimeSlot timeSlot;

    /**
     * The constructor takes the time slot before the timestamp, unlike the field order, and only
     * result is passed to m7.n_2.o together with its name.
     */
    public BasketCallCache(List items2, TimeSlot timeSlot2, long timestamp2, OrderV4 result2) {
        m7.n_2.o(result2, "result");
        this.items = items2;
        this.timeSlot = timeSlot2;
        this.timestamp = timestamp2;
        this.result = result2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasketCallCache)) {
            return false;
        }
        BasketCallCache basketCallCache = (BasketCallCache) obj;
        // The object fields go through m7.n_2.f, while timestamp is compared as a primitive long.
        if (!m7.n_2.f(this.items, basketCallCache.items) || !m7.n_2.f(this.timeSlot, basketCallCache.timeSlot) || this.timestamp != basketCallCache.timestamp || !m7.n_2.f(this.result, basketCallCache.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences items and result directly, so both must be non-null for hashing; a
        // null timeSlot adds 0. Example: items hash 1, no slot, timestamp 0 and result hash 2 give
        // ((1·31+0)·31+0)·31+2 = 29793.
        int hashCode = this.items.hashCode() * 31;
        TimeSlot timeSlot2 = this.timeSlot;
        int hashCode2 = (hashCode + (timeSlot2 == null ? 0 : timeSlot2.hashCode())) * 31;
        return this.result.hashCode() + ((Long.hashCode(this.timestamp) + hashCode2) * 31);
    }

    @Override
    public final String toString() {
        return "BaskedCallCache(items=" + this.items + ", timeSlot=" + this.timeSlot + ", timestamp=" + this.timestamp + ", result=" + this.result + ")";
    }
}
