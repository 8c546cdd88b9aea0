package app.preorder.categories

import app.checkin2.AppLogger
import app.order.OrderNote
import app.model2.SelectedFilter
import com.dorvono.peppersdk.model.menu.ProductModifier
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier
import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption

/**
 * The small functions of the pre-order menu and order helpers, one instance per kind (the constants below), as the
 * callers hand them to the Rx function adapters and collection helpers. The kinds run the functions of
 * PreorderMenuMappers.kt.
 */
class PreorderMenuMappers private constructor(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Menu stream failures are logged, so the subscription ends without a crash.
        0 -> AppLogger.logError("Unable to load menu", p1 as Throwable)
        1 -> p1
        2 -> listSize(p1 as List<*>)
        3 -> logMenuSearchError(p1 as Throwable)
        4 -> isEmptyList(p1 as List<*>)
        5 -> hasItems(p1 as List<*>)
        // A modifier's selected products are (count, product id) pairs.
        6 -> p1 as Pair<*, *>
        // Each option is labelled with its quantity.
        7 -> Pair<Number, OrderV4ItemModifierOption>((p1 as OrderV4ItemModifierOption).getQuantity(), p1)
        8 -> modifierOptionLabel(p1 as Pair<Number, OrderV4ItemModifierOption>)
        9 -> isModifierIdEmpty(p1 as OrderV4ItemModifier)
        10 -> mapProductModifier(p1 as ProductModifier)
        11 -> isTagFilter(p1 as SelectedFilter)
        12 -> mapValues(p1 as Map<*, *>)
        13 -> hasEntries(p1 as List<*>)
        else -> printStackTraceOnError(p1 as Throwable)
    }

    companion object {
        @JvmField val LOG_MENU_ERROR = PreorderMenuMappers(0)
        // The search screen reads it as whether the menu offers filters (its filter button shows).
        @JvmField val LIST_AS_IS = PreorderMenuMappers(5)
        @JvmField val LIST_COUNT = PreorderMenuMappers(2)
        @JvmField val LOG_ERROR_NO_ARGS = PreorderMenuMappers(3)
        @JvmField val IS_EMPTY_LIST = PreorderMenuMappers(4)
        @JvmField val HAS_ITEMS = PreorderMenuMappers(5)
        @JvmField val SELECTED_PRODUCT_ENTRY = PreorderMenuMappers(6)
        @JvmField val MODIFIER_OPTION_NAME = PreorderMenuMappers(7)
        @JvmField val OPTION_LABEL = PreorderMenuMappers(8)
        @JvmField val MODIFIER_FILTER = PreorderMenuMappers(9)
        @JvmField val PRODUCT_MODIFIER_LABEL = PreorderMenuMappers(10)
        @JvmField val TAG_MATCH = PreorderMenuMappers(11)
        @JvmField val MAP_CATEGORY_GROUPS = PreorderMenuMappers(12)
        @JvmField val MAP_ORDERS = PreorderMenuMappers(13)
        @JvmField val ON_ERROR = PreorderMenuMappers(14)

        /** The text of a note line (title: message), for the joined notes of an order request. */
        @JvmField val TITLE_FORMAT: (Any?) -> CharSequence = { line ->
            when (line) {
                is OrderNote -> formatOrderNote(line)
                else -> line.toString()
            }
        }
    }
}
