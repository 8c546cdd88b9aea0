/*
 * Hosts the pre-order menu screen: onCreate feeds the requested category group and single-group
 * flag into the presenter, and initViews binds the header, basket bar, category picker and menu
 * list, then subscribes each view element to Rx streams built from the presenter's subjects.
 * screenSubject holds the display mode and is combined into several of those streams, while
 * selectedItemSubject carries the category of the first visible menu row, which emitVisibleItem
 * derives from the presenter's current rows and categories. Every subscription made in initViews
 * is added to disposables. The presenter is cast to PreorderPresenterImpl throughout, so any other
 * presenter type fails at those casts.
 */
package app.preorder.main

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.o0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.c0_2

import bifunctions.PairCombiner

import colorutils.AlphaColors

import com.google.android.gms.internal.measurement.n3_2
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity

import app.checkout4.PreOrderMainBinding

import app.checkin.MapperAdapter

import helpers.RxViewHelpers

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.d1_2
import io.reactivex.internal.operators.observable.t_2
import io.reactivex.internal.operators.observable.v_2
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import app.menu.filter.CategoryHeaderRow
import app.menu.filter.DividerDecoration
import app.menu.filter.MenuCategory
import app.menu.filter.CheckoutState as MenuRow
import app.menu.filter.MenuSearchAdapter
import app.menu.filter.SwipeToDeleteHelper as MenuSwipeHelper
import app.menu.filter.ProductRow
import app.menu.filter.RecentOrderRow

import app.order.MenuCategoryGroup as CategoryGroup

import mvp.MvpView
import app.preorder.main.PreorderMenuActions as ToolbarListener
import app.preorder.main.PreorderMenuCallbacks as FragmentAction

import rx.adapters.ClearSessionEvent as OptionalValue

import pairfunctions.PairCombinations

import app.preorder.FunctionAdapter
import app.preorder.PreOrderStepFunction

import app.checkout.DispatchLambda as FragmentProvider

import trifunctions.TriCombinations
import trifunctions.TripleCombiner

class PreOrderMainFragment : HiltBaseFragment<PreorderView, PreorderPresenter, PreOrderMainBinding>(),
    PreorderView {

    @JvmField
    var hasLoaded: Boolean = false

    @JvmField
    val screenTag = "PreOrderMainFragment"

    @JvmField
    val self: PreOrderMainFragment = this

    /**
     * Returns the fragment itself through self.
     */
    override val viewModel: MvpView get() {
        return self
    }

    override val title: String? get() {
        return null
    }

    override val screenName: String get() {
        return screenTag
    }

    /**
     * Built by FragmentProvider on first access; initViews casts it to MenuSearchAdapter, so the
     * provider must produce that type.
     */
    val adapter by lazy(FragmentProvider(2, this))

    /**
     * Starts at MAIN, so every stream combined with it has a mode from the first subscription, and
     * updateTitle can read its current value.
     */
    @JvmField
    val screenSubject = BehaviorSubject.createDefault(DisplayMode.MAIN)

    /**
     * The mode passed through IS_CATEGORIES_TYPE, used by the categories-with-state pipeline in
     * place of the raw mode.
     */
    @JvmField
    val screenState: Observable<*> =
        d1_2(screenSubject, FunctionAdapter(0, PreOrderStepFunction.IS_CATEGORIES_TYPE), 0)

    /**
     * Has no initial value; it emits only once emitVisibleItem finds a category.
     */
    @JvmField
    val selectedItemSubject = BehaviorSubject.create<MenuCategory>()

    @JvmField
    val screenCallback = MainScreenCallback(this, 0)

    /**
     * Registered in onCreate with the fragment as lifecycle owner, so the dispatcher removes it
     * when the fragment is destroyed.
     */
    @JvmField
    val backPressedCallback = o0_2(6, this)

    /** Tenant settings used to format the basket prices. */
    val currency get() = configDataManager

    // What the menu list adapter is built with.
    val orderUIConfigController get() = uiDecorator
    val orderAppContext get() = resourceManager
    val menuConfig get() = configDataManager

    @JvmField
    val itemListener = PresenterCallback(this, 0)

    /**
     * Hands over the binding's inflate function as a reference rather than an inflated binding.
     */
    override fun createBinding(): Function3<LayoutInflater, ViewGroup?, Boolean, PreOrderMainBinding> {
        return PreOrderMainBinding::inflate
    }

    companion object {
        @JvmField
        val INITIAL_STATE = 0

        /** The same initial state under the name the click listeners read. */
        @JvmField
        val initialFlag = INITIAL_STATE

        /** The same initial state under the name the fragment adapters read. */
        @JvmField
        val DEFAULT_INDEX = INITIAL_STATE

        // Publishes the category that owns the first visible row of the menu list.
        @JvmStatic
        fun emitVisibleItem(fragment: PreOrderMainFragment) {
            // Returns without emitting when the list has another kind of layout manager or none.
            val manager = fragment.binding.menuList.layoutManager as? LinearLayoutManager
                ?: return

            // This is -1 when nothing is visible; getOrNull then returns null, so nothing is
            // emitted.
            val position = manager.findFirstVisibleItemPosition()
            val presenter = fragment.presenter as PreorderPresenterImpl
            var category: MenuCategory? = null

            // Both presenter subjects must already hold values, so before the first menu load no
            // category is found.
            val rows = presenter.categoriesSubject.value as List<*>?
            if (rows != null) {
                val categories = presenter.selectedCategorySubject.value as List<*>?
                if (categories != null) {
                    val row = rows.getOrNull(position) as MenuRow?
                    if (row != null) {
                        // Example: rows [header A, product of A, header B] at position 1 give
                        // category A through the product's categoryId; a recent-order row maps to
                        // the category with a null id.
                        category = when (row) {
                            is CategoryHeaderRow -> row.category
                            is ProductRow -> categories.firstOrNull { c ->
                                (c as MenuCategory).id == row.product.categoryId
                            } as MenuCategory?
                            is RecentOrderRow -> categories.firstOrNull { c ->
                                (c as MenuCategory).id == null
                            } as MenuCategory?
                            else -> null
                        }
                    }
                }
            }

            // A row that matches no category emits nothing, so the last published category stays
            // selected.
            if (category != null) {
                fragment.selectedItemSubject.onNext(category)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When arguments exist, saved state is not consulted even if the key is missing there; a
        // missing or non-CategoryGroup value gives null.
        val categoryGroup = (arguments ?: savedInstanceState)
            ?.getParcelable<Parcelable>("cat_group") as? CategoryGroup
        val isSingleCategory: Boolean = (arguments ?: savedInstanceState)
            ?.getBoolean("is_single_cat_group_in_menu", false) ?: false

        val presenterImpl = presenter as PreorderPresenterImpl
        presenterImpl.filterSubject.onNext(OptionalValue(categoryGroup))
        // errorSubject receives the single-group flag; MenuLambda switches on its values to pick
        // all products or an empty list for a specific group.
        presenterImpl.errorSubject.onNext(isSingleCategory)

        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    fun updateTitle() {
        // Elevation is reset on every call.
        binding.incPreOrderHeaderContainer.appBar.elevation = 0f

        val scenario = (presenter as PreorderPresenterImpl).preOrderUseCase.currentScenario()

        // Filters mode overrides the scenario title.
        if (screenSubject.value == DisplayMode.FILTERS) {
            binding.incPreOrderHeaderContainer.title.text = getString(R.string.filters_screen_title)
        } else {
            val titleView = binding.incPreOrderHeaderContainer.title
            // Ordinals 3 and 5 are the pre-order and OTT scenarios
            titleView.text = when (scenario.ordinal) {
                // Any other ordinal reaches the throwing branch, and initViews calls this without
                // checking, so the screen supports only these two scenarios outside filters mode.
                3 -> getString(R.string.preorder_screen_title)
                5 -> getString(R.string.ott_screen_title)
                else -> throw IllegalArgumentException(
                    "Unsupported Scenario: " + (presenter as PreorderPresenterImpl).preOrderUseCase.currentScenario()
                )
            }
        }
    }

    override fun initViews() {
        super.initViews()

        // The enter transition waits at most 200 ms before starting.
        postponeEnterTransition(200, TimeUnit.MILLISECONDS)

        val b = binding

        (activity as? PreOrderOC2Activity)?.run {
            // Header and filter bindings run only when the host is a PreOrderOC2Activity; any
            // other host skips them.
            bindHeader(b.incPreOrderHeaderContainer)
            bindFilters(b.incPreOrderFilters, b.incPreOrderHeaderContainer)
        }

        updateTitle()

        uiDecorator().styleToolbar(b.toolbar)
        uiDecorator().styleToolbarTitle(b.incPreOrderHeaderContainer.titleTv)

        b.basketBar.run {
            // The basket bar starts hidden.
            RxViewHelpers.setVisible(root, false)
            root.setOnClickListener(PreorderClickListener(this@PreOrderMainFragment, 0))

            // basketState updates go to FragmentAction built with the binding first; errors go to
            // LOG_BASKET_ERROR.
            disposables.add(
                RxViewHelpers.subscribeWithError(
                    (presenter as PreorderPresenterImpl).preOrderUseCase.basketState,
                    FragmentAction(b, this@PreOrderMainFragment),
                    PreOrderStepFunction.LOG_BASKET_ERROR
                )
            )

            root.setCardBackgroundColor(uiDecorator().colors.cardBackground)
            uiDecorator().styleCard(root)
            basketIcon.imageTintList = ColorStateList.valueOf(uiDecorator().colors.cardForeground)
            itemCount.setTextColor(uiDecorator().colors.cardForeground)
            totalPrice.setTextColor(uiDecorator().colors.cardForeground)
            checkoutLabel.setTextColor(uiDecorator().colors.cardForeground)
        }

        uiDecorator().styleBackground(b.categoriesBar, false)

        b.categoriesPicker.run {
            this.uiDecorator = uiDecorator()
            // Here FragmentAction is built with the fragment first and the binding second, the
            // reverse of the basket bar's.
            onCategoryClickListener = FragmentAction(this@PreOrderMainFragment, b)::invoke
        }

        b.menuList.run {
            adapter = this@PreOrderMainFragment.adapter as MenuSearchAdapter
            // Fixed size tells RecyclerView that adapter changes don't resize the list itself; up
            // to 10 off-screen row views are kept for reuse.
            setHasFixedSize(true)
            setItemViewCacheSize(10)

            // Dividers use 16 dp insets on both sides, converted to pixels for the current
            // resources.
            addItemDecoration(
                DividerDecoration(
                    requireContext(),
                    uiDecorator().dividerColor(),
                    RxViewHelpers.dpToPx(16f, this@PreOrderMainFragment.resources).toInt(),
                    RxViewHelpers.dpToPx(16f, this@PreOrderMainFragment.resources).toInt(),
                )
            )

            MenuSwipeHelper(requireContext(), ToolbarListener(this@PreOrderMainFragment, 9))
                .attachTo(this)
        }

        // Receives the row lists that MenuLambda's handleMenuList publishes.
        disposables.add(
            RxViewHelpers.subscribeWithError(
                (presenter as PreorderPresenterImpl).categoriesSubject,
                ToolbarListener(this, 7),
                PreOrderStepFunction.LOG_ERROR
            )
        )

        // distinctUntilChanged keeps scrolling within one category from re-emitting it.
        disposables.add(
            RxViewHelpers.subscribeWithError(
                selectedItemSubject.distinctUntilChanged(),
                ToolbarListener(this, 8),
                PreOrderStepFunction.LOG_SCROLL_ERROR
            )
        )

        b.menuList.addOnScrollListener(c0_2(1, this))

        // Alpha 150 out of 255 leaves the dim colour at roughly 59 % opacity.
        val color = AlphaColors.withAlpha(uiDecorator().colors.dimColor, 150)
        b.overlay.setBackgroundColor(color)

        val hasMultipleItems = d1_2(
            (presenter as PreorderPresenterImpl).selectedCategorySubject,
            MapperAdapter(25, PreOrderStepFunction.HAS_MULTIPLE_ITEMS),
            0
        ).distinctUntilChanged()
        // combineLatest waits for each source's first value; screenSubject has one from the start,
        // so this waits on the first category list.
        val categoriesWithMode = Observable.combineLatest(
            hasMultipleItems,
            screenSubject.distinctUntilChanged(),
            PairCombiner(PairCombinations.CATEGORIES_WITH_MODE, 10)
        )
        val mappedCategories = d1_2(categoriesWithMode, MapperAdapter(26, ToolbarListener(this, 0)), 0)
        disposables.add(
            RxViewHelpers.subscribeNext(
                v_2(mappedCategories, MapperAdapter(27, PreOrderStepFunction.IDENTITY_BOOLEAN), 1).x(),
                ToolbarListener(this, 1)
            )
        )

        val hasMultipleEntries = d1_2(
            (presenter as PreorderPresenterImpl).selectedCategorySubject,
            MapperAdapter(28, PreOrderStepFunction.HAS_MULTIPLE_ENTRIES),
            0
        ).distinctUntilChanged()
        // Uses the derived screenState rather than the raw mode.
        val categoriesWithState = Observable.combineLatest(
            hasMultipleEntries,
            screenState.distinctUntilChanged(),
            PairCombiner(PairCombinations.CATEGORIES_WITH_STATE, 11)
        )
        disposables.add(RxViewHelpers.subscribeNext(categoriesWithState, ToolbarListener(this, 2)))

        val sameCategoryCount = PairCombiner(PairCombinations.SAME_CATEGORY_COUNT, 12)
        disposables.add(
            RxViewHelpers.subscribeNext(
                t_2((presenter as PreorderPresenterImpl).selectedCategorySubject, n3_2.b, sameCategoryCount, 0),
                ToolbarListener(this, 3)
            )
        )

        b.overlay.setOnClickListener(PreorderClickListener(this, 1))

        val hasCategories = d1_2(
            (presenter as PreorderPresenterImpl).selectedCategorySubject,
            MapperAdapter(29, PreOrderStepFunction.HAS_CATEGORIES),
            0
        ).distinctUntilChanged()
        val filtersWithMode = Observable.combineLatest(
            hasCategories,
            screenSubject.distinctUntilChanged(),
            PairCombiner(PairCombinations.FILTERS_WITH_MODE, 9)
        )
        // This subscription is added to disposables, so it is cleared along with them.
        disposables.add(
            RxViewHelpers.subscribeWithError(
                filtersWithMode,
                ToolbarListener(this, 4),
                PreOrderStepFunction.LOG_FILTER_ERROR
            )
        )

        // Runs once the view's message queue reaches it; skipped when there is no view.
        view?.post(PreorderDeferredRunnable(this, 0))

        val orderState = d1_2(
            (presenter as PreorderPresenterImpl).orderStream,
            MapperAdapter(23, PreOrderStepFunction.HAS_ORDER_ITEMS),
            0
        )
        val basketState = d1_2(
            (presenter as PreorderPresenterImpl).basketStream,
            MapperAdapter(24, PreOrderStepFunction.HAS_BASKET_ITEMS),
            0
        )
        // screenSubject is combined without distinctUntilChanged here, so a repeated mode still
        // re-emits the triple.
        val screenOrderState = Observable.combineLatest(
            orderState,
            screenSubject,
            basketState,
            TripleCombiner(TriCombinations.ORDER_STATE, 11)
        )
        disposables.add(
            RxViewHelpers.subscribeWithError(
                screenOrderState,
                ToolbarListener(this, 5),
                PreOrderStepFunction.LOG_ORDER_STATE_ERROR
            )
        )

        // Loading flags come from MenuLambda: kind 0 sends true, kind 1 sends false.
        disposables.add(
            RxViewHelpers.subscribeNext(
                (presenter as PreorderPresenterImpl).loadingSubject,
                ToolbarListener(this, 6)
            )
        )

        // The empty placeholder is updated whenever the menu rows, the ticked filters or the loading state change.
        val recentRows = Observable.combineLatest(
            (presenter as PreorderPresenterImpl).categoriesSubject,
            (presenter as PreorderPresenterImpl).basketStream,
            (presenter as PreorderPresenterImpl).loadingSubject,
            TripleCombiner(TriCombinations.RECENT_ROWS, 12)
        )
        // The combined value reaches ToolbarListener 10 only after categories, basket and loading
        // have each emitted once; errors go to LOG_RECENT_ROWS_ERROR.
        disposables.add(
            RxViewHelpers.subscribeWithError(
                recentRows,
                ToolbarListener(this, 10),
                PreOrderStepFunction.LOG_RECENT_ROWS_ERROR
            )
        )
    }

}
