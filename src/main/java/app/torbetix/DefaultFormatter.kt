/*
 * Holds many unrelated three-argument combinations in one class, each chosen by the integer kind.
 * invoke casts its untyped arguments to the types that kind expects. It then returns a tuple, a
 * flag, a view binding, a filtered list or a built state object. A wrong argument type, or a null
 * where a non-null type is cast, makes the cast throw. The companion keeps shared preset
 * instances, and each preset's behaviour follows only from its number.
 */
package app.torbetix

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bill2.JourneyStep as Screen
import app.checkout4.CheckoutBinding
import app.debug.localization.DebugLocalizationField
import app.model2.MenuFilterGroup as FilterGroup
import app.model2.SelectedFilter
import app.menu.filter.FilterGroup as MenuFilterGroup
import app.menu.filter.FilterItem as MenuFilterItem
import app.model2.MenuFilter
import app.order.CategoryWithProducts
import app.order.ProductFilters
import app.order.ProductListState
import app.order2.FilterRequest
import app.preorder.main.DisplayMode
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.locations.Location
import functions.TriFunction
import kotlin.jvm.internal.Lambda
import product.menu.CustomisableProduct
import rx.adapters.ClearSessionEvent
import text.StringExtensions
import kotlin.Triple as ValueTriple

/** Three-argument combiner; [kind] selects which combination is applied. */
class DefaultFormatter(@JvmField val kind: Int) : Lambda<Any?>(3), TriFunction {

    /**
     * Both branches build the same Triple, so kind never changes the result. For example, (4.5,
     * true, 9.0) gives Triple(4.5, true, 9.0).
     */
    fun combineTotals(amount: Double, isValid: Boolean, total: Double) = when (kind) {
        6 -> ValueTriple(amount, isValid, total)
        else -> ValueTriple(amount, isValid, total)
    }

    /**
     * Reduces the two lists to flags. For example, menu [], filters [x] and loading false give
     * (true, true, false).
     */
    fun combineMenuState(menu: List<*>, filters: List<*>, isLoading: Boolean) = when (kind) {
        11 -> ValueTriple(menu.isEmpty(), filters.isNotEmpty(), isLoading)
        else -> ValueTriple(menu.isEmpty(), filters.isNotEmpty(), isLoading)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Kinds 6/7 and 11/13 give identical results. Any kind above 17 falls through to the
        // scrolling check at the end.
        return when (kind) {
            // True only when all three are true. For example, (true, false, true) gives false.
            0 -> {
                val b1 = first as Boolean
                val b2 = second as Boolean
                val b3 = third as Boolean
                b1 && b2 && b3
            }
            1 -> {
                val inf = first as LayoutInflater
                val parent = second as ViewGroup?
                val attachToParent = third as Boolean
                // The view is inflated unattached, with parent supplying layout params, and is
                // added by hand only when asked. Attaching with a null parent throws at parent!!.
                val view = inf.inflate(R.layout.fragment_order_checkout, parent, false)
                if (attachToParent) {
                    parent!!.addView(view)
                }
                CheckoutBinding.bind(view)
            }
            2 -> {
                val users = first as List<*>
                val pin = second as String
                val pass = third as String
                ValueTriple(users, pin, pass)
            }
            3 -> {
                val location = first as Location
                val orderId = second as String
                val tableNumber = third as String
                ValueTriple(location.id, orderId, tableNumber)
            }
            4 -> {
                val canOrderMore = first as Boolean
                val screen = second as Screen
                val items = third as List<*>
                // For example, (true, MAIN, [a]) gives true, while any other screen, an empty list
                // or false gives false.
                screen == Screen.MAIN && canOrderMore && items.isNotEmpty()
            }
            5 -> {
                val orderId = first as String
                val firstValue = (second as ClearSessionEvent).value
                val secondValue = (third as ClearSessionEvent).value
                // The constructor order differs from the argument order: the first event value
                // comes first and orderId second.
                FilterRequest(firstValue, orderId, secondValue)
            }
            6 -> combineTotals(first as Double, second as Boolean, third as Double)
            7 -> combineTotals(first as Double, second as Boolean, third as Double)
            8 -> {
                val fields = first as List<DebugLocalizationField>
                val keyFilter = second as String
                val valueFilter = third as String
                // With both filters set, a field must match the key (on key or displayKey) and
                // also the value. With only one filter set, just that one is checked. With both
                // blank, every field is kept. For example, key "home" and a blank value keep the
                // fields whose key or displayKey contains "home".
                fields.filter { field ->
                    if (!StringExtensions.isBlank(keyFilter) && !StringExtensions.isBlank(valueFilter)) {
                        (StringExtensions.contains(field.key, keyFilter, true) ||
                            StringExtensions.contains(field.displayKey, keyFilter, true)) &&
                            StringExtensions.contains(field.value, valueFilter, true)
                    } else if (StringExtensions.isBlank(keyFilter)) {
                        if (!StringExtensions.isBlank(valueFilter)) {
                            StringExtensions.contains(field.value, valueFilter, true)
                        } else {
                            true
                        }
                    } else {
                        StringExtensions.contains(field.key, keyFilter, true) ||
                            StringExtensions.contains(field.displayKey, keyFilter, true)
                    }
                }
            }
            9 -> {
                val menuProducts = first as List<CategoryWithProducts>
                val filters = second as List<FilterGroup>
                val selected = third as List<SelectedFilter>
                // Output groups keep the input order, one MenuFilterGroup for each input group.
                filters.map { group ->
                    val groupId = group.id
                    val items = (group.filters as List<MenuFilter>).map { item ->
                        val type = group.filterType
                        // A filter counts as selected only when its type, its id and its group id
                        // all match one selected entry.
                        val isSelected = selected.any {
                            it.type == type && it.filterId == item.id && it.groupId == groupId
                        }
                        // Ordinal 0 computes matchesAll, ordinal 1 always passes false, and any
                        // other ordinal throws.
                        when (type.ordinal) {
                            0 -> {
                                // Set when every product, or all sub-products of a product, match the tag.
                                val matchesAll = if (!isSelected) {
                                    // all() is true on an empty list. So with no categories, or
                                    // only empty categories, an unselected item here reports
                                    // matchesAll true.
                                    menuProducts.all { category ->
                                        (category.products as List<CustomisableProduct>).all { product ->
                                            val subProducts = product.subProducts
                                            // A product with sub-products is judged only by those
                                            // sub-products, not by its own tags.
                                            if (subProducts == null || subProducts.isEmpty()) {
                                                ProductFilters.hasTag(product, groupId, item.id)
                                            } else {
                                                subProducts.all {
                                                    ProductFilters.hasTag(it as CustomisableProduct, groupId, item.id)
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // A selected item skips the scan and always reports false.
                                    false
                                }
                                MenuFilterItem(isSelected, item.id, item.title, item.imageUrl, matchesAll)
                            }
                            1 -> MenuFilterItem(isSelected, item.id, item.title, item.imageUrl, false)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // items is copied into a new ArrayList before it is handed to the group.
                    MenuFilterGroup(group.filterType, groupId, group.title, ArrayList(items))
                }
            }
            // Kinds 10, 12, 14 and 16 repack their arguments unchanged. The casts only check their
            // types.
            10 -> {
                val hasFilters = first as Boolean
                val dm = second as DisplayMode
                val selectedCount = third as Int
                ValueTriple(hasFilters, dm, selectedCount)
            }
            11 -> combineMenuState(first as List<*>, second as List<*>, third as Boolean)
            12 -> {
                val hasFilters = first as Boolean
                val showingFilters = second as Boolean
                val selectedCount = third as Int
                ValueTriple(hasFilters, showingFilters, selectedCount)
            }
            13 -> combineMenuState(first as List<*>, second as List<*>, third as Boolean)
            14 -> {
                val hasFilters = first as Boolean
                val selectedSize = second as Int
                val show = third as Boolean
                ValueTriple(hasFilters, selectedSize, show)
            }
            15 -> {
                val items = first as List<*>
                val firstValue = (second as ClearSessionEvent).value
                val secondValue = (third as ClearSessionEvent).value
                // Unwraps both events before building the state, so the state receives their
                // values rather than the event objects.
                ProductListState(items, firstValue, secondValue)
            }
            16 -> {
                val product = first as CustomisableProduct
                val detailsExpanded = second as Boolean
                val permanent = third as Boolean
                ValueTriple(product, detailsExpanded, permanent)
            }
            // The pre-order journey's view state: journey state, menu state and selected tags
            // packed as they come.
            17 -> ValueTriple(first, second, third)
            else -> {
                // Kinds below 0 also land here. For example, (false, false, an event with a
                // non-null value) gives true. Any scrolling flag or a null selection gives false.
                val daysScrolling = first as Boolean
                val timesScrolling = second as Boolean
                val selection = (third as ClearSessionEvent).value
                !daysScrolling && !timesScrolling && selection != null
            }
        }
    }

    companion object {
        /**
         * Each preset runs whatever branch its number selects in invoke. For example,
         * checkoutBindingMapper (kind 0) returns the all-true flag, and totalsMapper (kind 1)
         * inflates the checkout layout.
         */
        @JvmField val checkoutBindingMapper = DefaultFormatter(0)
        @JvmField val totalsMapper = DefaultFormatter(1)
        @JvmField val totalsFlowMapper = DefaultFormatter(5)
        /** The bill's summary request (order id, award, criterion: kind 5), as the bill view model names it. */
        @JvmField val INSTANCE = totalsFlowMapper
        @JvmField val selectionMapper = DefaultFormatter(10)
        @JvmField val menuVisibilityMapper = DefaultFormatter(11)
        @JvmField val menuStateMapper = DefaultFormatter(2)
        @JvmField val filterVisibilityMapper = DefaultFormatter(12)
        @JvmField val filterStateMapper = DefaultFormatter(8)
        @JvmField val filterCountMapper = DefaultFormatter(13)
        @JvmField val tagGroupMapper = DefaultFormatter(9)
        @JvmField val productFilterMapper = DefaultFormatter(6)
        @JvmField val tagFilterMapper = DefaultFormatter(7)
        @JvmField val sizeFilterMapper = DefaultFormatter(14)


        @JvmField val moreItemsMapper = DefaultFormatter(4)
        @JvmField val orderLocationMapper = DefaultFormatter(3)
        @JvmField val userPinMapper = DefaultFormatter(15)
        @JvmField val productDetailMapper = DefaultFormatter(16)
        /**
         * STATE_COMBINER and dayScrollMapper are separate objects that are both kind 17, so both
         * pack their arguments as-is. No preset here uses the scrolling check in the else branch.
         */
        @JvmField val STATE_COMBINER = DefaultFormatter(17)
        @JvmField val dayScrollMapper = DefaultFormatter(17)
    }
}
