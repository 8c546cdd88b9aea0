/*
 * Handles three preorder activity callbacks, chosen by the mode set at construction. Mode 0
 * toggles a filter in the use case's selected-filter list and logs it. Mode 1 shows a screen by
 * swapping in a cached or newly built fragment with slide, fade and, where possible,
 * shared-element transitions. Any other mode logs a pickup time slot and selects it. In mode 1 the
 * activity's fragment cache is first pruned to the screens still on the view model's stack, and
 * the shown fragment is stored under its screen afterwards, so returning to a stacked screen
 * reuses its fragment.
 */
package app.preorder

import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.transition.Slide
import androidx.transition.TransitionSet
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import app.base.BaseFragment
import app.model2.FilterType
import app.model2.SelectedFilter
import app.order.TimeSlot
import app.preorder.main.PreOrderMainFragment
import app.preorder.categories.PreOrderMenuCategoriesFragment
import app.preorder.productdetails.ProductDetailsOC2Fragment
import app.checkout.PreOrderCheckoutFragment
import ui.preorder.PreOrderMenuSearchFragment
import app.checkin2.AppLogger
import app.checkin2.EventTracker
import app.ui.preorder.SimpleBasketFragment
import java.util.Stack

class PreOrderNavigationHandler(private val activity: PreOrderOC2Activity, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // The argument must be a Triple of filter type, nullable group key and filter key;
                // each part is cast, so any other shape throws.
                val (filter, groupKey, filterKey) = arg as Triple<*, *, *>
                val safeFilter = filter as FilterType
                val safeGroupKey = groupKey as String?
                val safeFilterKey = filterKey as String
                // The item id joins group and key with a slash: group "diet" and key "vegan" give
                // "diet/vegan", while a null or empty group gives just the key.
                EventTracker.logEvent(
                    "Preoder_Filter_Ticked",
                    Pair(
                        "item_id",
                        if (safeGroupKey.isNullOrEmpty()) safeFilterKey else safeGroupKey + "/" + safeFilterKey
                    ),
                    Pair("item_category", safeFilter.name)
                )

                val viewModel = activity.getPresenter() as PreOrderJourneyViewModel
                AppLogger.logMessage(viewModel.getLogTag(), "handleFilterClicked($safeFilter, $safeGroupKey, $safeFilterKey}) called")
                val subject = viewModel.preOrderUseCase.selectedFilters
                // The edit works on a fresh mutable copy, so the subject's current list is left
                // untouched, and a subject with no value starts from an empty list.
                val updated = (subject.value ?: emptyList()).toMutableList()
                // Ticking an already selected filter removes it, otherwise it is added
                if (!updated.removeAll { (filterType, groupKey, filterKey) ->
                        filterType == safeFilter && groupKey == safeGroupKey && filterKey == safeFilterKey
                    }
                ) {
                    updated.add(SelectedFilter(safeFilter, safeGroupKey, safeFilterKey))
                }
                // The whole new list is emitted at once, so subscribers see a single update per
                // tick.
                subject.onNext(updated)
            }
            1 -> {
                val screen = arg as Screen
                // Reaching the root screen ends the activity instead of showing a fragment.
                if (screen == RootScreen.INSTANCE) {
                    activity.finishAfterTransition()
                } else {
                    val stackScreens = (activity.getPresenter() as PreOrderJourneyViewModel).screenStack.b() as Stack<Screen>
                    val fragmentsCache = activity.fragmentsCache
                    // The keys are filtered into a new list before removal, so the map is not
                    // changed while it is iterated. Fragments of screens no longer on the stack
                    // are dropped and get rebuilt if their screen is shown again.
                    fragmentsCache.keys
                        .filter { !stackScreens.contains(it) }
                        .forEach { fragmentsCache.remove(it) }
                    // Collects view and transition-name pairs that the commit below registers as
                    // shared elements; it stays empty when no shared transition applies.
                    val predicate = ArrayList<Pair<View, String>>()
                    // A cached fragment is reused as it is, so its arguments and shared-element
                    // transitions are not set again and no shared elements are added.
                    val fragment: BaseFragment = if (screen in fragmentsCache) {
                        fragmentsCache[screen]!!
                    } else {
                        when (screen) {
                            is MenuScreen -> PreOrderMainFragment().apply {
                                arguments = bundleOf(
                                    "cat_group" to screen.categoryGroup,
                                    "is_single_cat_group_in_menu" to screen.isSingleCategoryGroupInMenu
                                )
                            }
                            is SummaryScreen -> PreOrderMenuCategoriesFragment()
                            is HomeScreen -> PreOrderMenuSearchFragment().also { fragment ->
                                activity.findViewById<View>(R.id.actionToolbarSecondaryBtn)?.let { anchorView ->
                                    anchorView.transitionName?.let { name ->
                                        fragment.sharedElementEnterTransition = q1.h_2()
                                        fragment.sharedElementReturnTransition = q1.h_2()
                                        // The toolbar button is shared only when it exists and
                                        // carries a transition name; otherwise the search fragment
                                        // opens without a shared element.
                                        predicate.add(Pair(anchorView, name))
                                    }
                                }
                            }
                            is OrderScreen -> PreOrderCheckoutFragment()
                            is CheckoutScreen -> SimpleBasketFragment()
                            is ProductDetailsScreen -> ProductDetailsOC2Fragment().apply {
                                arguments = bundleOf(
                                    "product" to screen.product,
                                    "showPickerIfAvailable" to screen.showVariantsIfAvailable
                                )
                            }.also { fragment ->
                                // Each held view is handed out once and then cleared
                                val imageView = screen.productImageView?.let { holder ->
                                    synchronized(holder.lock) {
                                        // Reading and clearing happen inside one lock, so two
                                        // concurrent navigations cannot both receive the same
                                        // view.
                                        holder.value.also { if (it != null) holder.value = null }
                                    }
                                } as View?
                                val textView = screen.productTextView?.let { holder ->
                                    synchronized(holder.lock) {
                                        holder.value.also { if (it != null) holder.value = null }
                                    }
                                } as View?
                                if (imageView != null && textView != null) {
                                    // Shared transitions are set only when both views were still
                                    // held. If either was already taken, nothing is shared,
                                    // although the other view has still been cleared.
                                    fragment.sharedElementEnterTransition = q1.t0_2(activity).c()
                                    fragment.sharedElementReturnTransition = q1.t0_2(activity).c()
                                    // Views with a null or blank transition name are not
                                    // registered as shared elements.
                                    imageView.transitionName
                                        ?.takeIf { it.isNotBlank() }
                                        ?.let { predicate.add(Pair(imageView, it)) }
                                    textView.transitionName
                                        ?.takeIf { it.isNotBlank() }
                                        ?.let { predicate.add(Pair(textView, it)) }
                                }
                            }
                            else -> throw IllegalArgumentException("Unsupported nav class")
                        }
                    }
                    // The enter transition is rebuilt on every show, cached fragments included:
                    // the content, buttons and checkout containers slide in from the bottom while
                    // the header fades, both running together.
                    fragment.enterTransition = TransitionSet().apply {
                        val slide = Slide(Gravity.BOTTOM).apply {
                            addTarget(R.id.contentContainer)
                            addTarget(R.id.buttonsContainer)
                            addTarget(R.id.checkoutContentContainer)
                        }
                        addTransition(slide)
                        addTransition(androidx.transition.Fade().apply {
                            addTarget(R.id.incPreOrderHeaderContainer)
                        })
                        setOrdering(TransitionSet.ORDERING_TOGETHER)
                    }
                    activity.supportFragmentManager.commit {
                        // Reordering is allowed, which shared-element transitions between
                        // fragments rely on.
                        setReorderingAllowed(true)
                        predicate.forEach { (view, name) -> addSharedElement(view, name) }
                        // The fragment's own screen tag is used, so the fragment manager can find
                        // it again by that tag.
                        replace(R.id.fragmentContainer, fragment, fragment.screenTag())
                    }
                    // Stored after the commit is scheduled, so later navigations reuse this
                    // instance for as long as its screen stays on the stack.
                    fragmentsCache[screen] = fragment
                }
            }
            else -> {
                val slot = arg as TimeSlot
                // Picking the first slot counts as ASAP for the event, and selectTimeSlot is
                // always called here with false as its second argument.
                val isAsap = slot == TimeSlot.firstSlot
                EventTracker.logEvent("Order_Timeslot_Picked", Pair("Is_Asap", isAsap))
                activity.preOrderUseCase.selectTimeSlot(slot, false)
            }
        }
    }
}
