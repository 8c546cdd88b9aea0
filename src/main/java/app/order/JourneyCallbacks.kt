package app.order

import app.api.MenuApi
import com.dorvono.peppersdk.model.menu.MenuV4
import com.dorvono.peppersdk.model.menu.MenuV4Category
import com.dorvono.peppersdk.model.menu.MenuV4CategoryGroup
import com.dorvono.peppersdk.model.menu.MenuV4Options
import com.dorvono.peppersdk.model.menu.MenuV4Product
import product.menu.CustomisableProduct
import com.dorvono.peppersdk.model.locations.Location
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase.JourneyError
import com.gourmetburgerkitchen.app.R
import delivery.DeliveryOption
import io.reactivex.Completable
import io.reactivex.Observable
import menu.selectDefaultVariant
import ordering.OrderScenario
import rx.adapters.ClearSessionEvent

/**
 * The pre-order journey's loading steps, which the pre-order activity wires into its streams
 * (R8 merged one class; [kind] names the step):
 *  - 3 / 8: the location was fetched (it becomes the journey's location and ends the initial load) / failed (fatal);
 *  - 9 / 10 / 11: the location's readiness message (null when it takes orders now) / publish it / failure;
 *  - 12 / 13 / 14: per distinct location, reload its time slots when pre-ordering / (no values) / failure;
 *  - 0: the time slots arrived: none is an error, else the first one is picked when none is;
 *  - 2: show a readiness message;  4: a confirmed time slot is selected;
 *  - 5: the basket (its time slot) arrived after the initial load: basket calculations may run;  6: the ordering mode sets the journey's scenario;
 *  - 7: a checkout request is checked against the scenario;
 *  - 16 / 19 / 1: a new journey state is published / the basket is recalculated for it / that failed;
 *  - 22: the menu for a (location, mode) key is loaded through [MenuApi] into the menu state.
 *  - 23 / 24 / 15: the location's time slots, as loaded (map) / published to the journey's timeslots (doOnSuccess) /
 *    nothing more to wait for (flatMap); the steps of loadTimeslots.
 *  - 25 / 26 / 27: the menu (basketSubject) as category groups with their products (map) / that failed (the menu error) /
 *    (filtered categories, menu) -> the menu's category groups by id (the journey's menuCategoryGroups);
 *  - 28 / 29 (clearBasket, on subscribe, after the order was placed): the basket's lines are emptied / the order's notes.
 */
class JourneyCallbacks(
    @JvmField val journey: PreOrderJourney,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val slots = value as List<TimeSlot>
                if (slots.isEmpty()) {
                    journey.errorSubject.onNext(JourneyError.PreOrderNoTimeSlotsError())
                } else if ((journey.timeSlotSubject.value as ClearSessionEvent?)?.value == null) {
                    journey.selectTimeSlot(slots[0], false)
                }
                Unit
            }

            1 -> {
                val error = value as Throwable
                journey.errorSubject.onNext(
                    JourneyError.BasketCalculationError(
                        journey.resourceManager.getString(R.string.error_basket_calculation),
                        true,
                        true,
                        error,
                    )
                )
                Unit
            }

            2 -> {
                val message = (value as ClearSessionEvent).value as String?
                if (!message.isNullOrEmpty()) {
                    journey.errorSubject.onNext(JourneyError.GeneralError(message, IllegalStateException(message)))
                }
                Unit
            }

            3 -> {
                journey.locationSubject.onNext(value as Location)
                journey.initialLoad.onComplete()
                Unit
            }

            4 -> {
                val slot = (if (value is ClearSessionEvent) value.value else value) as TimeSlot?
                if (slot != null) {
                    journey.selectTimeSlot(slot, true)
                }
                Unit
            }

            5 -> {
                journey.retryCount.onNext(1)
                Unit
            }

            6 -> {
                val scenario = when (value as DeliveryOption) {
                    DeliveryOption.PREORDER -> OrderScenario.PREORDER
                    DeliveryOption.ORDER_TO_TABLE -> OrderScenario.ORDER_TO_TABLE
                    DeliveryOption.TABLE -> OrderScenario.TABLE_ORDER
                    DeliveryOption.TAB -> OrderScenario.TAB
                    DeliveryOption.PAYATPOS -> OrderScenario.PAYATPOS
                    else -> null
                }
                if (scenario != null) {
                    journey.scenarioSubject.onNext(scenario)
                }
                Completable.complete()
            }

            7 -> {
                if (!journey.isScenarioAvailable()) {
                    // The same errors as the order request gives for a scenario that takes no
                    // orders now (ordinal 3: pre-order, 5: order to table).
                    val error = when (journey.getScenario().ordinal) {
                        3 -> JourneyError.PreOrderNoTimeSlotsError()
                        5 -> JourneyError.OTTLocationClosedError()
                        else -> {
                            val message = journey.resourceManager.getString(R.string.error_location_not_accepting_orders)
                            JourneyError.GeneralError(message, IllegalStateException(message))
                        }
                    }
                    journey.errorSubject.onNext(error)
                }
                Unit
            }

            8 -> {
                val error = value as Throwable
                val message = journey.resourceManager.getString(R.string.error_fetching_location_info)
                journey.errorSubject.onNext(JourneyError.FatalError(message, error))
                Unit
            }

            9 -> {
                val location = value as Location
                val openNow = location.openingHours?.isOpenNow() ?: true
                ClearSessionEvent(
                    if (openNow) null else journey.resourceManager.getString(R.string.error_location_not_accepting_orders)
                )
            }

            10 -> {
                journey.transactionReadinessMessage.onNext(value as Any)
                Unit
            }

            11, 14 -> {
                val error = value as Throwable
                val message = journey.resourceManager.getString(R.string.error_fetching_location_info)
                journey.errorSubject.onNext(JourneyError.GeneralError(message, error))
                Unit
            }

            12 -> {
                if (journey.transactionTypes.value == DeliveryOption.PREORDER) {
                    journey.loadTimeslots(false).toObservable<Any>()
                } else {
                    Observable.empty<Any>()
                }
            }

            13 -> Unit

            16 -> {
                journey.journeyState.onNext(value as Any)
                Unit
            }

            19 -> journey.refreshBasket(false)

            22 -> {
                val key = value as Pair<*, *>
                val location = key.first as Location
                val mode = key.second as DeliveryOption?
                val api = journey.sdkHelper.pepperSdk.getApi(MenuApi::class.java)
                api.getMenu(journey.configDataManager.tenantId, location.id, mode?.value, null, null)
                    .doOnSuccess {
                        journey.menuState.onNext(it)
                        // The menu's filter groups (its allergens and filter tag groups), which the filters panel lists.
                        @Suppress("UNCHECKED_CAST")
                        journey.filterOptions.onNext(PreorderFunctions.instance4.invoke(it) as List<Any>)
                        journey.basketSubject.onNext(it)
                    }
                    .ignoreElement()
                    .doOnError { PreOrderJourney.handleMenuError(journey, it) }
                    .onErrorComplete()
            }

            23 -> value as List<*>

            24 -> {
                @Suppress("UNCHECKED_CAST")
                journey.timeslots.onNext(value as List<TimeSlot>)
                Unit
            }

            15 -> io.reactivex.Single.just(value as Any)

            25 -> menuGroups(value as MenuV4)

            26 -> PreOrderJourney.handleMenuError(journey, value as Throwable)

            27 -> {
                val menu = (value as Pair<*, *>).second as MenuV4
                menu.categoryGroups.orEmpty().values.map { categoryGroup(it as MenuV4CategoryGroup) }
                    .sortedBy { it.sortOrder }.associateBy { it.categoryId }
            }

            28 -> journey.basket.items.onNext(emptyList())

            29 -> journey.notesSubject.onNext(emptyList<Any>())

            else -> throw IllegalStateException("Unknown journey step $kind")
        }
    }

    private fun categoryGroup(group: MenuV4CategoryGroup) =
        MenuCategoryGroup(group.id, group.title, group.categoryIds.orEmpty(), group.sort, group.imageUrl, false)

    /**
     * The menu's visible categories with their products, in the menu's groups (one group of all of them when it has none).
     * Products sharing a product group stand as one entry: the group's default variant, named after the group, carrying the variants.
     */
    private fun menuGroups(menu: MenuV4): List<CategoryGroupWithItems> {
        val categories = menu.categories.orEmpty().map { it as MenuV4Category }.filter { it.isVisible }.sortedBy { it.sort }
            .map { category -> CategoryWithProducts(category, category.products.orEmpty().sortedBy { it.sort }.map { product(category, it, menu.options) }
                .groupBy { it.groupId ?: it.productId }.values.map { if (it[0].groupId == null) it[0] else selectDefaultVariant(it) }) }
        val groups = menu.categoryGroups.orEmpty().values.map { categoryGroup(it as MenuV4CategoryGroup) }.sortedBy { it.sortOrder }
        if (groups.isEmpty()) {
            return listOf(CategoryGroupWithItems(MenuCategoryGroup("", null, categories.map { it.category.id }, 0, null, false), categories))
        }
        return groups.map { group -> CategoryGroupWithItems(group, categories.filter { group.categoryIds.contains(it.category.id) }) }
    }

    /**
     * A menu product as the menu screens show, filter and customise it: its modifiers are those of its category it
     * names, its tags and allergens the menu's tag categories (with the product's tags) and allergens it names.
     */
    private fun product(category: MenuV4Category, product: MenuV4Product, options: MenuV4Options?): CustomisableProduct {
        val modifierIds = product.productModifierIds.orEmpty()
        val tagIds = product.tagIds.orEmpty()
        val tags = options?.tagCategories.orEmpty().map { it.withTags(it.tags.orEmpty().filter { tag -> tagIds.contains(tag.id) }) }
            .filter { it.tags.isNotEmpty() }
        val allergens = options?.allergens.orEmpty().filter { product.allergenIds.orEmpty().contains(it.id) }
        return CustomisableProduct(
            product.id, product.title, category.id, category.title, product.price, product.shortDescription,
            product.longDescription, product.imageUrl, product.isAvailable && category.isAvailable, product.sort, null,
            tags, category.modifiers.orEmpty().filter { modifierIds.contains(it.id) }, product.productGroupId,
            product.productGroupName, product.isGroupDefault, product.prepTimePadding, product.productRecommendations, null,
            allergens, product.listingImageUrl, product.listingBackgroundImageUrl, 0, 0, product.dynamicImageConfig,
        )
    }
}
