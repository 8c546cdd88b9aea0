/*
 * Bundles many two-argument functions into one Function2 class: the constructor's index picks
 * which branch of invoke runs, and the companion holds one shared instance per index under a
 * descriptive name. Most branches cast both arguments to the types they expect, then compare them,
 * pair them or derive one value from them. Several branches call a, b, d or h, which switch on the
 * same index again, so one helper acts differently per instance. For example, index 1 compares
 * lists with ==, index 12 concatenates lists and index 16 filters the menu. Indexes without their
 * own branch, such as 29, return the first argument.
 */
package app.locations2

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.location.Location
import android.widget.TextView
import com.dorvono.peppersdk.model.api.LoyaltyBalanceResponse
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.locations.Location as StoreLocation
import com.dorvono.peppersdk.model.menu.MenuV4
import com.dorvono.peppersdk.model.settings.TenantSettings
import optional.OptionalValue
import app.model2.FilterType
import app.model2.SelectedFilter
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney as Journey
import kotlin.jvm.internal.Lambda
import app.order.CategoryGroupWithItems
import app.order.CategoryWithProducts
import app.order.MenuCategoryGroup
import app.order.PostponedProductRecommendation
import menu.hasAllTags
import menu.hasNoExcludedAllergens
import menu.selectDefaultVariant
import app.preorder.main.DisplayMode
import product.menu.CustomisableProduct
import app.awards.RewardDetailsStep
import app.handlers.StampMode
import app.startorder.OrderMode
import app.util.ViewUtils

/** Two-argument functions that combine or compare values. The index selects the behaviour. */
class FilterFunctions(
    val index: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts p1 and p2 itself, so an argument of the wrong type for this index fails
     * with a ClassCastException instead of giving a default.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        // Leading and trailing whitespace is ignored, so " a" and "a " count as equal.
        0 -> (p1 as String).trim() == (p2 as String).trim()
        1 -> a(p1 as List<*>, p2 as List<*>)
        2 -> {
            val location = (p1 as OptionalValue<*>).value as Location?
            val other = (p2 as OptionalValue<*>).value
            // If either OptionalValue is empty the result is false; two present locations count as
            // near under 5 metres apart, since Location.distanceTo measures in metres.
            if (location == null) {
                false
            } else {
                val otherLocation = other as Location?
                if (otherLocation == null) false else location.distanceTo(otherLocation) < 5.0
            }
        }
        // The Long is ignored and d hands back p1 as it is.
        3 -> d(p1, p2 as Long)
        4 -> {
            val award = p1 as Award
            val mode = p2 as StampMode
            // The award is keyed by its id and the mode by its name.
            Pair(award.id, mode.name)
        }
        5 -> Pair(p1 as StampMode, p2 as StampMode)
        6 -> Pair(p1 as Award, p2 as RewardDetailsStep)
        7 -> {
            val old = p1 as PostponedProductRecommendation
            val new = p2 as PostponedProductRecommendation
            // Two recommendations count as the same when the trigger id, recommendation id,
            // product group id and product id all match; a null on both sides counts as a match
            // because ?. turns each side into null.
            old.triggerProduct?.productId == new.triggerProduct?.productId &&
                old.recommendation?.productId == new.recommendation?.productId &&
                old.product?.groupId == new.product?.groupId &&
                old.product?.productId == new.product?.productId
        }
        8 -> h(p1 as Boolean, p2 as DisplayMode)
        9 -> {
            val hasCategories = p1 as Boolean
            val showCategoryPicker = (p2 as Boolean)
            // True only when there are no categories and the picker is requested.
            !hasCategories && showCategoryPicker
        }
        // With index 10, a compares through ViewUtils.contentsMatch instead of ==.
        10 -> a(p1 as List<*>, p2 as List<*>)
        11 -> h(p1 as Boolean, p2 as DisplayMode)
        // With index 12, b appends the second list to the first.
        12 -> b(p1 as List<*>, p2 as List<*>)
        13 -> {
            val categoryGroups = p1 as Collection<Any?>
            // Either way a new list is returned, so the caller's collection is never changed; with
            // the flag set, PREVIOUS_ORDERS comes first.
            if (p2 as Boolean) {
                val list = categoryGroups.toMutableList()
                list.add(0, MenuCategoryGroup.PREVIOUS_ORDERS)
                list
            } else {
                categoryGroups.toList()
            }
        }
        14 -> Pair(p1 as StoreLocation, p2 as Journey)
        15 -> Pair(p1 as List<*>, p2 as MenuV4)
        16 -> b(p1 as List<*>, p2 as List<*>)
        17 -> {
            val catGroups = p1 as Map<*, *>
            val products = p2 as List<CategoryWithProducts>
            // An empty map gives an empty list without scanning the products.
            if (catGroups.isEmpty()) {
                emptyList<CategoryGroupWithItems>()
            } else {
                val result = ArrayList<CategoryGroupWithItems>(catGroups.size)
                // Groups keep the map's iteration order and the map keys are not used. A product
                // whose category is in several groups appears in each of them.
                for (entry in catGroups.entries) {
                    val group = entry.value as MenuCategoryGroup
                    // For example, a group with category ids {1, 2} and products in categories 1
                    // and 3 keeps only the category-1 entry; a group that matches nothing is
                    // skipped.
                    val items = products.filter { group.categoryIds.contains(it.category.id) }
                    if (items.isNotEmpty()) {
                        result.add(CategoryGroupWithItems(group, items))
                    }
                }
                result
            }
        }
        18 -> Pair(p1 as Double, p2 as Boolean)
        19 -> a(p1 as List<*>, p2 as List<*>)
        20 -> {
            val containerSize = p1 as Rect
            val showPicker = p2 as Boolean
            // When the picker is hidden, the container's full height is returned; otherwise 0.
            if (!showPicker) containerSize.height() else 0
        }
        21 -> Pair(p1 as Boolean, p2 as CustomisableProduct)
        22 -> {
            val count = p1 as Int
            val price = p2 as Double
            // For example, count 3 and price 2.5 give 7.5.
            price * count.toDouble()
        }
        23 -> Pair(p1 as CustomisableProduct, p2 as Int)
        24 -> Pair(p1 as Boolean, (p2 as OptionalValue<*>).value)
        25 -> {
            // An empty OptionalValue gives null settings; only the pair's second element is kept.
            val pair = (p1 as OptionalValue<*>).value as Pair<*, *>?
            val mode = p2 as OrderMode
            Pair(pair?.second as TenantSettings?, mode)
        }
        26 -> Pair((p1 as OptionalValue<*>).value, (p2 as OptionalValue<*>).value)
        27 -> {
            val progressState = p1 as Boolean
            // The pair is taken apart as (balance, error), and either may be null.
            val (balance, error) = p2 as Pair<*, *>
            Triple(progressState, balance as LoyaltyBalanceResponse?, error as Throwable?)
        }
        28 -> {
            val position = (p1 as Number).toInt()
            val textView = p2 as TextView
            // The animator fades the text from transparent to opaque and is returned without being
            // started.
            val animator: Animator = ObjectAnimator.ofFloat(textView, "alpha", 0.0f, 1.0f)
            // Position 0 starts at once, and every other position waits 75 ms.
            animator.startDelay = if (position == 0) 0L else 75L
            animator
        }
        30 -> {
            // Each tick of the stamp animation interval starts the next prepared stamp's pop-in.
            val stampView = p1 as app.awards.ui.StampView
            stampView.startAnimation()
            stampView
        }
        else -> d(p1, p2 as Long)
    }

    /** Compares two lists. */
    fun a(old: List<*>, new: List<*>): Boolean = when (index) {
        // Index 19 has no case here, so it falls to the else branch and matches by content.
        1 -> old == new
        10 -> ViewUtils.contentsMatch(old, new)
        else -> ViewUtils.contentsMatch(old, new)
    }

    /** Concatenates the lists, or keeps only the menu products that match the selected filters. */
    fun b(menu: List<*>, selectedFilters: List<*>): List<*> = when (index) {
        12 -> menu + selectedFilters
        else -> {
            // With no filters, the same menu list comes back unfiltered.
            if (selectedFilters.isEmpty()) menu else {
                val tagsFilters = (selectedFilters as List<SelectedFilter>).filter { it.type == FilterType.TAG }
                val allergenFilters = (selectedFilters as List<SelectedFilter>).filter { it.type == FilterType.ALLERGEN }

                (menu as List<CategoryWithProducts>).mapNotNull { categoryWithProducts ->
                    val matchingProducts = categoryWithProducts.products.mapNotNull { product ->
                        val variants = product.subProducts
                        if (variants.isNullOrEmpty()) {
                            // A product without variants is kept only if it has every selected tag
                            // and none of the excluded allergens.
                            if (product.hasAllTags(tagsFilters) && product.hasNoExcludedAllergens(allergenFilters)) product else null
                        } else {
                            // If any variant carries an excluded allergen, the whole product is
                            // dropped, even if other variants match the tags.
                            val allSafe = variants.all { it.hasNoExcludedAllergens(allergenFilters) }
                            if (!allSafe) return@mapNotNull null
                            val safeMatches = buildList {
                                for (v in variants) {
                                    if (v.hasAllTags(tagsFilters)) add(v)
                                }
                            }.ifEmpty { return@mapNotNull null }
                            // Among the variants that have every tag, selectDefaultVariant picks
                            // the one that replaces the product; if there are none, the product is
                            // dropped.
                            selectDefaultVariant(safeMatches)
                        }
                    }

                    // Categories left with no matching products are removed from the result.
                    if (matchingProducts.isNotEmpty()) {
                        CategoryWithProducts(categoryWithProducts.category, matchingProducts)
                    } else {
                        null
                    }
                }
            }
        }
    }

    /** Returns the first argument unchanged. */
    fun d(t1: Any?, ignored: Long): Any? {
        // The Long argument is never read.
        return t1
    }

    /** Pairs the flag with the display mode. */
    fun h(hasCategories: Boolean, displayMode: DisplayMode): Pair<Boolean, DisplayMode> {
        return hasCategories to displayMode
    }

    /**
     * Each constant is one shared instance. The four aliases at the end are the same objects under
     * other names, so COMBINE_MENU === FILTER_GROUP_PRODUCTS.
     */
    companion object {
        val TEXT_SAME = FilterFunctions(0)
        val LIST_EQUALITY = FilterFunctions(1)
        val LOCATION_NEAR = FilterFunctions(2)
        val SELECTION_KEEP = FilterFunctions(3)
        val AWARD_MODE_PAIR = FilterFunctions(4)
        @JvmField val MODE_PAIR = FilterFunctions(5)
        val AWARD_SCREEN_PAIR = FilterFunctions(6)
        val CART_ITEM_SAME = FilterFunctions(7)
        val DISPLAY_MODE_PAIR = FilterFunctions(8)
        val BOOLEAN_AND_NOT = FilterFunctions(9)
        val ORDER_LIST_EQUALITY = FilterFunctions(10)
        val DISPLAY_PAIR = FilterFunctions(11)
        @JvmField val LIST_CONCAT = FilterFunctions(12)
        @JvmField val CATEGORY_GROUPS_WITH_ORDERS = FilterFunctions(13)
        val LOCATION_PAIR = FilterFunctions(14)
        val LIST_MENU_PAIR = FilterFunctions(15)
        val FILTER_GROUP_PRODUCTS = FilterFunctions(16)
        val GROUPS_WITH_PRODUCTS = FilterFunctions(17)
        val PRICE_VALID_PAIR = FilterFunctions(18)
        val LIST_EQUALITY_ALT = FilterFunctions(19)
        val VIEW_HEIGHT = FilterFunctions(20)
        val EXPAND_PRODUCT_PAIR = FilterFunctions(21)
        @JvmField val PRICE_TIMES_COUNT = FilterFunctions(22)
        @JvmField val PRODUCT_QUANTITY_PAIR = FilterFunctions(23)
        val LOADING_PAIR = FilterFunctions(24)
        val TENANT_SETTINGS_PAIR = FilterFunctions(25)
        @JvmField val RESULT_PAIR = FilterFunctions(26)
        @JvmField val LOYALTY_TRIPLE = FilterFunctions(27)
        val FADE_ANIMATOR = FilterFunctions(28)
        /**
         * Index 29 has no branch of its own, so invoke's else branch returns p1.
         */
        val DEFAULT_KEEP = FilterFunctions(29)

        /** Starts one prepared stamp's animation per tick of the stamp dialog's interval (stamp, tick) and passes the stamp on. */
        @JvmField val combiner = FilterFunctions(30)

        // The pre-order journey's menu pipeline and the preorder presenter read these under their own names.
        /** (categories with products, selected filters) -> the filtered categories. */
        @JvmField val COMBINE_MENU = FILTER_GROUP_PRODUCTS
        /** (filtered categories, menu) -> the pair. */
        @JvmField val COMBINE_BASKET = LIST_MENU_PAIR
        /** (category groups by id, categories) -> the groups with their items. */
        @JvmField val COMBINE_ITEMS = GROUPS_WITH_PRODUCTS
        /** The comparer that drops repeated postponed product recommendations. */
        @JvmField val DISTINCT_KEY = CART_ITEM_SAME
    }
}
