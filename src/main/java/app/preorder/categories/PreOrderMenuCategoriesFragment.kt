package app.preorder.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import app.basket.BaseProductFragment
import app.basket.PreorderView
import app.checkout.PreOrderActions
import app.checkout4.FragmentPreorderMenuCategoriesBinding
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.gourmetburgerkitchen.app.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import menucategories.MenuAdapter

/**
 * The menu's category groups screen of the pre-order journey: a list of the groups (a click opens the menu of
 * that group), the pre-order header and filters panel, the basket bar, and a placeholder when there is nothing
 * to show. The filters panel is opened and closed through [filtersVisible]; back closes it while it is open.
 */
class PreOrderMenuCategoriesFragment :
    InjectedPresenterView<PreorderView, PreOrderPresenter, FragmentPreorderMenuCategoriesBinding>(),
    PreorderView {

    override val screenName: String = "PreOrderMenuCategoriesFragment"

    override val title: String get() = getString(R.string.preorder_screen_title)

    override val viewModel: PreorderView get() = this

    /** Whether the filters panel is open; starts closed. */
    @JvmField
    val filtersVisible: io.reactivex.subjects.b_2<Boolean> = io.reactivex.subjects.b_2.B(false)

    /** Closes the filters panel on back while it is open. */
    @JvmField
    val backPressedCallback = androidx.fragment.app.o0_2(7, this)

    /** The category groups list; a click on a group opens its menu. */
    val adapter: MenuAdapter by lazy {
        MenuAdapter(uiDecorator, PreorderMenuObservers(this, 0)).apply { setHasStableIds(true) }
    }

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPreorderMenuCategoriesBinding =
        PreorderMenuBindingInflater::inflate

    override fun initViews() {
        super.initViews()
        val b = binding
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        (activity as? PreOrderOC2Activity)?.run {
            bindHeader(b.incPreOrderHeaderContainer)
            bindFilters(b.incPreOrderFilters, b.incPreOrderHeaderContainer)
        }
        uiDecorator.styleToolbar(b.incPreOrderHeaderContainer.toolbar)
        uiDecorator.styleToolbarTitle(b.incPreOrderHeaderContainer.titleTv)
        b.incPreOrderHeaderContainer.toolbarBack.setOnClickListener(ClickHandler(this, 0))
        b.contentOverlay.setOnClickListener(ClickHandler(this, 1))
        b.categoryGroupsRv.adapter = adapter
        updateToolbarTitle()

        val presenter = presenter
        val categories = presenter.stateSubject.observeOn(AndroidSchedulers.mainThread())
        val loading = presenter.loadingSubject.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
        val filtersOpen = filtersVisible.distinctUntilChanged()

        addDisposable2(categories.subscribe(observer(4)))
        addDisposable2(loading.subscribe(observer(3)))
        addDisposable2(filtersOpen.subscribe(observer(2)))
        addDisposable2(filtersOpen.skip(1).subscribe(observer(6)))

        // The basket bar: shown with the basket's count and total once it has something, a tap goes to the basket.
        uiDecorator.styleCard(b.incViewBasketButton.root)
        b.incViewBasketButton.root.setOnClickListener { presenter.parentPresenter.onCheckoutRequested() }
        val basketBar = PreOrderActions(b, 5, configDataManager)
        addDisposable2(presenter.preOrderUseCase.basketState.observeOn(AndroidSchedulers.mainThread()).subscribe { basketBar(it) })

        // Placeholder: shown once loading is over and there are no groups.
        val placeholder = Observable.combineLatest(
            categories,
            filtersOpen,
            loading,
        ) { list, open, isLoading -> Triple((list as List<*>).isEmpty(), open, isLoading) }
        addDisposable2(placeholder.subscribe(observer(5)))

        // Header filter button: shown with the list, switching to an apply action while the panel is open.
        val toolbarState = Observable.combineLatest(categories, filtersOpen) { list, open ->
            Triple((list as List<*>).isNotEmpty(), open, 0)
        }
        addDisposable2(toolbarState.subscribe(observer(1)))
    }

    /** An Rx consumer handing each value to the screen's observer callback of [kind]. */
    private fun observer(kind: Int): Consumer<Any?> {
        val callback = PreorderMenuObservers(this, kind)
        return Consumer { value -> callback(value) }
    }

    /** Shows the screen title in the pre-order header: the filters title while the panel is open. */
    fun updateToolbarTitle() {
        val open = filtersVisible.C() == true
        binding.incPreOrderHeaderContainer.title.text =
            getString(if (open) R.string.filters_screen_title else R.string.preorder_screen_title)
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        @JvmField
        val FLAGS = 0
    }
}
