/*
 * Holds one splittable order row's display and claim data, with value equality over its
 * constructor fields. matchesIgnoringIndex compares everything except inItemIndex, and equals adds
 * that index. The mutable selected flag takes no part in either.
 */
package app.order2

import app.util.sameContentAs
import com.dorvono.peppersdk.model.order.OrderUser

class SplittableOrderItem(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val claimedBy: OrderUser?,
    @JvmField val paid: Boolean,
    @JvmField val relatedIds: List<String>,
    @JvmField val price: Double,
    @JvmField val inItemIndex: Int,
    @JvmField val available: Boolean
) {

    /**
     * relatedIds are compared with sameContentAs rather than ==. price is compared as an exact
     * Double, so 1.0 and 0.9999 differ.
     */
    fun matchesIgnoringIndex(other: SplittableOrderItem): Boolean {
        return if (title != other.title) false
        else if (subtitle != other.subtitle) false
        else if (claimedBy != other.claimedBy) false
        else if (paid != other.paid) false
        else if (!relatedIds.sameContentAs(other.relatedIds)) false
        else if (price != other.price) false
        else available == other.available
    }

    @JvmField var selected = false
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Requires the exact same class, so an instance of a subclass never equals this one.
        if (javaClass != other?.javaClass) return false

        other as SplittableOrderItem

        if (!matchesIgnoringIndex(other)) return false
        if (inItemIndex != other.inItemIndex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (claimedBy?.hashCode() ?: 0)
        result = 31 * result + paid.hashCode()
        // Each id is multiplied by 31 and the results are summed, so [a, b] and [b, a] hash alike.
        // Overflow wraps silently.
        result = 31 * result + relatedIds.fold(0) { hash, id -> hash + 31 * id.hashCode() }
        result = 31 * result + price.hashCode()
        result = 31 * result + inItemIndex
        result = 31 * result + available.hashCode()
        return result
    }

    override fun toString(): String {
        return "SplittableOrderItem(title=$title, subtitle=$subtitle, claimedBy=$claimedBy, paid=$paid, relatedIds=$relatedIds, price=$price, inItemIndex=$inItemIndex, available=$available)"
    }
}
