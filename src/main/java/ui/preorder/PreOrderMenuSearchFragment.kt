/*
 * Drives the pre-order menu search screen. It styles views from the UI decorator, wires input and
 * click listeners, then turns presenter streams into view state through RxJava subscriptions
 * collected in disposables. searchEnabledSubject is the shared switch for the filters panel: it
 * feeds the toolbar button state, the overlay and basket bar animation, the back-press callback
 * and the spinner and placeholder logic. initViews reads both the binding and the presenter
 * eagerly and subscribes at once, so both must be ready when it runs. Menu items flow from the
 * presenter into the lazily built adapter, and basket totals flow into the bar at the bottom.
 */
package ui.preorder

import app.checkout.DispatchLambda
import app.checkout.PreOrderActions
import android.animation.LayoutTransition
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.menu.filter.DividerDecoration
import app.menu.filter.MenuSearchAdapter
import app.menu.filter.SwipeToDeleteHelper
import app.preorder.FunctionAdapter
import app.preorder.categories.PreorderMenuMappers
import app.rx2.CurrencyFormatter
import app.torbetix.CombineLatestMapper
import app.torbetix.DefaultFormatter
import app.preorder.main.PresenterCallback
import combine.Combine5Adapter
import com.google.android.material.card.MaterialCardView
import com.google.android.material.datepicker.p_2
import com.gourmetburgerkitchen.app.R
import app.checkout4.BasketBarBinding
import app.checkout4.FragmentOrderMenuSearchBinding
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import app.util.ViewUtils
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import mvp.BaseView

public class PreOrderMenuSearchFragment :
    HiltMvpFragment<BaseView, PreOrderPresenter, FragmentOrderMenuSearchBinding>() {
  public val logTag: String = "PreOrderMenuSearchFragment"

  public val selfRef: PreOrderMenuSearchFragment =
      this@PreOrderMenuSearchFragment

  /**
   * Starts at false, so both combineLatest streams below that include it can emit as soon as the
   * presenter streams have emitted, without waiting for the user to open the filters.
   */
  public val searchEnabledSubject: BehaviorSubject<kotlin.Boolean> =
      BehaviorSubject.createDefault(false)

  /**
   * Built on first access rather than with the fragment; in this class that first access is the
   * setAdapter call in initViews.
   */
  public val adapter: MenuSearchAdapter by lazy(DispatchLambda(5, this)::createAdapter)

  public val keyboardHider: PresenterCallback = PresenterCallback(this@PreOrderMenuSearchFragment,
      1)

  /** What DispatchLambda kind 5 builds the list adapter from; a product click hides the keyboard first. */
  public val orderUIConfigController get() = uiDecorator
  public val orderAppContext get() = resourceManager
  public val menuConfig get() = configDataManager
  public val itemListener get() = keyboardHider

  /**
   * Registered in onCreate but switched on only while the filters panel is open. At other times,
   * back presses pass to the dispatcher's other handlers.
   */
  public val backPressedCallback: androidx.fragment.app.o0_2 = androidx.fragment.app.o0_2(8,
      this@PreOrderMenuSearchFragment)

  override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderMenuSearchBinding
      = FragmentOrderMenuSearchBindingInflater

  public override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Tied to this fragment's lifecycle, so the dispatcher removes the callback when the
      // fragment is destroyed.
      requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
  }

  public override fun onResume() {
      super.onResume()
      val views: FragmentOrderMenuSearchBinding = binding
      // Posted to the edit text's message queue, so it runs on the main thread after onResume
      // returns and already queued work has been handled.
      views.searchEt.post(androidx.activity.d_2(21, this))
  }

  public override val screenName: String get() {
      return logTag
  }

  public override val title: String? get() {
      return null
  }

  public override val viewModel: BaseView get() = selfRef

  public override fun initViews() {
      super.initViews()
      val views: FragmentOrderMenuSearchBinding = binding
      // The filters panel is bound only when hosted by PreOrderOC2Activity; under any other
      // activity the included filters stay unbound.
      val preOrderOC2Activity: PreOrderOC2Activity? = activity as? PreOrderOC2Activity
      if (preOrderOC2Activity != null) {
          preOrderOC2Activity.bindFilters(views.incPreOrderFilters, null)
      }
      uiDecorator.styleToolbarButton(views.backBtn)
      uiDecorator.styleToolbarButton(views.actionToolbarBtn)
      val searchEt: PepperEditText = views.searchEt
      uiDecorator.styleEditText(searchEt)
      uiDecorator.styleCard(views.searchCardContainer, true)
      var colorStateList: ColorStateList = ColorStateList.valueOf(uiDecorator.colors.iconTint)
      views.searchIv.setImageTintList(colorStateList)
      colorStateList = ColorStateList.valueOf(uiDecorator.colors.iconTint)
      val clearBtn: ImageButton = views.clearBtn
      clearBtn.setImageTintList(colorStateList)
      ViewUtils.onTextChanged(searchEt, PreOrderActions(this@PreOrderMenuSearchFragment, 6, views))
      ViewUtils.onEditorAction(searchEt, DispatchLambda(4, views))
      // Dimmed overlay shown behind the filters panel.
      val overlayColor: Int = ColorUtils.setAlphaComponent(uiDecorator.colors.backgroundColor, 150)
      val contentOverlay: View = views.contentOverlay
      contentOverlay.setBackgroundColor(overlayColor)
      contentOverlay.setOnClickListener(SearchClickListener(this, 0))
      val rv: RecyclerView = views.menuItemsRv
      rv.setAdapter(adapter)
      rv.setHasFixedSize(true)
      // Up to 10 off-screen rows are kept ready to reattach without rebinding.
      val maxItems: Int = 10
      rv.setItemViewCacheSize(maxItems)
      val context: Context = requireContext()
      val dividerColor: Int = uiDecorator.dividerColor()
      val resources: Resources = getResources()
      // 16 dp on each side is converted to pixels for the divider insets; at a density of 2.0 that
      // gives 32 px.
      val leftInset: Int = ViewUtils.dpToPx(16.0F, resources).toInt()
      val resources_3: Resources = getResources()
      val rightInset: Int = ViewUtils.dpToPx(16.0F, resources_3).toInt()
      val itemDecorator: DividerDecoration = DividerDecoration(context, dividerColor, leftInset,
          rightInset)
      rv.addItemDecoration(itemDecorator)
      val swipeContext: Context = requireContext()
      // Each swiped item is passed to presenter.onItemSwiped.
      SwipeToDeleteHelper(swipeContext) { item -> presenter.onItemSwiped(item) }.attachToRecyclerView(rv)
      uiDecorator.styleCard(views.contentContainer, false)
      views.backBtn.setOnClickListener(SearchClickListener(this, 1))
      uiDecorator.styleSecondaryText(views.placeholderTv)
      val incViewBasketButton: BasketBarBinding = views.incViewBasketButton
      val basketContainer: MaterialCardView = incViewBasketButton.root
      // The basket bar starts hidden and appears only once basketSummary reports a non-zero count
      // or subtotal.
      ViewUtils.setVisible(basketContainer, false)
      val basketCard: MaterialCardView = incViewBasketButton.root
      basketCard.setOnClickListener(SearchClickListener(this, 2))
      basketCard.setCardBackgroundColor(uiDecorator.colors.actionBackground)
      uiDecorator.styleActionCard(basketCard)
      val basketTint: ColorStateList = ColorStateList.valueOf(uiDecorator.colors.actionForeground)
      incViewBasketButton.basketIcon.setImageTintList(basketTint)
      incViewBasketButton.itemCountView.setTextColor(uiDecorator.colors.actionForeground)
      incViewBasketButton.viewBasketButton.setTextColor(uiDecorator.colors.actionForeground)
      incViewBasketButton.totalValueView.setTextColor(uiDecorator.colors.actionForeground)
      clearBtn.setOnClickListener(p_2(14, views))
      views.touchInterceptor.setOnTouchListener(com.google.android.material.textfield.h_2(1, this))
      searchEt.setOnFocusChangeListener(com.google.android.material.datepicker.e_2(4, this))
      // If the placeholder container is not a ViewGroup, the cast leaves transitions untouched.
      // Nothing is enabled when the container has no LayoutTransition set.
      val placeholderContainer: ViewGroup? = views.placeholderContainer as? ViewGroup
      if (placeholderContainer != null) {
          val layoutTransition: LayoutTransition? = placeholderContainer.getLayoutTransition()
          if (layoutTransition != null) {
              layoutTransition.enableTransitionType(4)
          }
      }
      // A listener is added only when the shared-element enter transition is an androidx
      // Transition; the safe cast skips any other type.
      if (getSharedElementEnterTransition() != null) {
          val sharedTransition: androidx.transition.Transition? = getSharedElementEnterTransition() as? androidx.transition.Transition
          if (sharedTransition != null) {
              sharedTransition.addListener(q1.x0_2(this, 1))
          }
      }
      disposables.add(presenter.menuItems.subscribe(FunctionAdapter(13) { list: List<*> ->
          adapter.updateItems(list)
      }))
      val filterButtonVisible = presenter.availableFilters
          .map(FunctionAdapter(16, PreorderMenuMappers.LIST_AS_IS)).distinctUntilChanged()
      val selectedCount = presenter.selectedFilters
          .map(FunctionAdapter(17, PreorderMenuMappers.LIST_COUNT)).distinctUntilChanged()
      val filtersOpen = searchEnabledSubject.distinctUntilChanged()
      // combineLatest emits once all three sources have emitted, then again on any change.
      // distinctUntilChanged on each input drops repeated values, so the toolbar is rebuilt only
      // when one of them actually changes.
      val toolbarState = Observable.combineLatest(filterButtonVisible, selectedCount, filtersOpen,
          CombineLatestMapper(DefaultFormatter.sizeFilterMapper, 15))
      // Either the filter button with its badge, or the apply button while the filters are open.
      disposables.add(ViewUtils.subscribeNext(toolbarState) { state: Triple<*, *, *> ->
          val showButton: Boolean = state.first as Boolean
          // The triple carries, in order: whether the filter button should show, the
          // selected-filter count for the badge, and whether the filters panel is open.
          val badgeCount: Int = state.second as Int
          val showingFilters: Boolean = state.third as Boolean
          val filterButton: BadgeIconButton = binding.actionToolbarBtn
          // With the panel closed, button visibility follows the available filters and the badge
          // shows the selected count, so 3 selected filters give a badge of 3. With the panel
          // open, the button is always shown as apply and the badge is cleared to 0.
          if (!showingFilters) {
              ViewUtils.setVisible(filterButton, showButton)
              filterButton.setImageResource(R.drawable.ic_filter_list_white)
              filterButton.setOnClickListener(SearchClickListener(this, 3))
              filterButton.setContentDescription("Show Filters")
              filterButton.setBadgeCount(badgeCount)
          } else if (showingFilters) {
              ViewUtils.setVisible(filterButton, true)
              filterButton.setImageResource(R.drawable.ic_done_white)
              filterButton.setOnClickListener(SearchClickListener(this, 4))
              filterButton.setContentDescription("Apply Filters")
              filterButton.setBadgeCount(0)
          }
      })
      disposables.add(ViewUtils.subscribeNext(searchEnabledSubject.distinctUntilChanged()) { isVisible: Boolean ->
          backPressedCallback.isEnabled = isVisible
          val current: FragmentOrderMenuSearchBinding = binding
          val transition: q1.y0_2 = q1.y0_2()
          transition.V(q1.h_2())
          transition.V(androidx.transition.Fade())
          val filters = current.incPreOrderFilters
          transition.s(filters.filtersRv)
          transition.u(filters.filtersRv)
          q1.w0_2.a(current.contentContainer, transition)
          val overlay: View = current.contentOverlay
          ViewUtils.setVisible(overlay, isVisible)
          ViewUtils.setVisible(filters.filtersContainer, isVisible)
          val incButton: BasketBarBinding = current.incViewBasketButton
          if (isVisible) {
              // When the panel opens, the bar slides down by the gap between its top and the
              // root's height, which moves it past the bottom edge. For example, a root height of
              // 1800 and a bar top of 1650 give a shift of 150. When it closes, the bar returns to
              // its laid-out position.
              incButton.root.animate().translationY(current.root.height.toFloat() -
                  incButton.root.top).start()
          } else {
              incButton.root.animate().translationY(0.0F).start()
          }
      })
      disposables.add(ViewUtils.subscribeWithError(presenter.basketRepository.basketSummary, { summary ->
          val basketRoot: MaterialCardView = binding.incViewBasketButton.root
          val itemCount: Int = summary.totalItemCount
          val subtotal: Double = summary.subtotalPrice
          // The bar shows when item count plus subtotal is above zero. 0 items at 0.0 hides it,
          // while 2 items at 12.50 sum to 14.5 and show it.
          ViewUtils.setVisible(basketRoot, itemCount + subtotal > 0.0)
          binding.incViewBasketButton.itemCountView.setText(itemCount.toString())
          binding.incViewBasketButton.totalValueView.setText(CurrencyFormatter.formatCurrency(viewContext(), subtotal))
      }, PreorderMenuMappers.LOG_ERROR_NO_ARGS))
      val menuEmpty = presenter.menuItems.map(FunctionAdapter(14, PreorderMenuMappers.IS_EMPTY_LIST))
      val enoughForSearch = presenter.enoughForSearch
      val filtersApplied = presenter.selectedFilters.map(FunctionAdapter(15, PreorderMenuMappers.HAS_ITEMS))
      val loading = presenter.loading
      // MENU_STATE_COMBINER builds FeatureFlags from the five booleans in this order: menu empty,
      // enoughForSearch, filters applied, loading, filters panel open.
      val filterConfig = Observable.combineLatest(menuEmpty, enoughForSearch, filtersApplied, loading,
          searchEnabledSubject, Combine5Adapter(SearchStateCombiner.MENU_STATE_COMBINER, 2))
      disposables.add(ViewUtils.subscribeNext(filterConfig) { config: FeatureFlags ->
          val isEmpty: Boolean = config.menuEmpty
          val current: FragmentOrderMenuSearchBinding = binding
          val showFilters: Boolean = config.showFilters
          val progressBar = current.progressBar
          val placeholderTv = current.placeholderTv
          val placeholderLayout = current.placeholderContainer
          // While the filters panel is shown, the spinner and placeholder are both hidden and the
          // text is cleared, whatever the menu state.
          if (showFilters) {
              ViewUtils.setVisible(progressBar, false)
              ViewUtils.setVisible(placeholderLayout, false)
              placeholderTv.setText(null)
          } else {
              val searchable: Boolean = config.enoughForSearch
              // The spinner shows only when the list is empty, loading is true and enoughForSearch
              // is true. Empty, not loading and enoughForSearch falls through to the placeholder
              // branch instead.
              if (isEmpty && config.loading && searchable) {
                  ViewUtils.setVisible(progressBar, true)
                  ViewUtils.setVisible(placeholderLayout, false)
                  placeholderTv.setText(null)
              } else if (isEmpty && searchable) {
                  ViewUtils.setVisible(progressBar, false)
                  ViewUtils.setVisible(placeholderLayout, true)
                  // The wording depends on whether any filter is selected, so an empty result
                  // under filters gets its own message.
                  placeholderTv.setText(if (config.filtersApplied)
                      hostContext().getString(R.string.preorder_menu_search_no_results_w_filters_placeholder)
                  else
                      hostContext().getString(R.string.preorder_menu_search_no_results_placeholder))
              } else {
                  // A non-empty list, or enoughForSearch being false, shows neither the spinner
                  // nor the placeholder.
                  ViewUtils.setVisible(progressBar, false)
                  ViewUtils.setVisible(placeholderLayout, false)
                  placeholderTv.setText(null)
              }
          }
      })
  }

  public companion object {
    const val UNSET_INDEX: Int = 0
  }
}
