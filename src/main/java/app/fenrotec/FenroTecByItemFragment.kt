/*
 * Builds the by-item split screen. setupViews styles the views, attaches two list adapters, wires
 * the confirm and back buttons, and subscribes to the presenter's streams. Three chains run.
 * First, the presenter's items go through a FunctionPredicateAdapter to FenroTecByItemConsumer
 * kind 1. Second, the selection and payment states are combined for consumer kind 3's neighbour,
 * kind 2. Third, the items, filtered by FenroTecAction kind 0 and paired with users, feed consumer
 * kind 3. Each subscription is added to disposables, and the lazy fields are built on first read
 * by FenroTecByItemProvider, chosen by kind.
 */
package app.fenrotec

import app.util.ViewUtils
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.viewbinding.ViewBinding
import com.elnono.base.ui.custom_views.PepperButton
import app.checkin2.FunctionPredicateAdapter
import app.checkout.handlers.FunctionAdapter
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.d1_2
import io.reactivex.internal.operators.observable.f1_2
import io.reactivex.internal.operators.observable.t_2
import io.reactivex.internal.operators.observable.v_2
import io.reactivex.schedulers.Schedulers
import app.theme.ThemeManager
import app.theme.ThemeColors
import app.sheet.ActionDetailsHost
import app.binding.ProductAdapter
import app.callbacks.CombineFunction
import app.checkout3.CheckoutLambdas
import app.checkout4.FenroTecByItemBinding

class FenroTecByItemFragment : TenantBaseFragment<ActionDetailsHost, PhysicalStampFragment, FenroTecByItemBinding>(), ActionDetailsHost {
    override val fragmentTag: String = "FenroTecByItemFragment"
    /**
     * Each lazy field gets its own provider instance, which differs only by kind. The value is
     * computed on first access, not at construction.
     */
    override val screenName: String by lazy(FenroTecByItemProvider(this, 1))
    override val self: ActionDetailsHost = this
    private val orderId: String by lazy(FenroTecByItemProvider(this, 0))
    private val itemsAdapter: ProductAdapter by lazy(FenroTecByItemProvider(this, 2))
    private val paymentsAdapter: ProductAdapter by lazy(FenroTecByItemProvider(this, 3))
    /** The paying user's id, read by the item comparator (CheckoutRuleLambda kind 4). */
    val payerNameLazy: Lazy<String?> = lazy(FenroTecByItemProvider(this, 4))

    override val analyticsScreen: Function3<LayoutInflater, ViewGroup?, Boolean, ViewBinding>? get() = ModuleScope.instance

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    override fun setupViews(): Unit {
        val binding: FenroTecByItemBinding = this.binding
        uiDecorator.styleText(binding.titleText, true)
        uiDecorator.styleText(binding.subtitleText, true)
        uiDecorator.styleBackground(binding.footerView)
        val buttonDecorator: ThemeManager = uiDecorator
        val confirmButton: PepperButton = binding.confirmButton
        buttonDecorator.styleButton(confirmButton)
        val themeManager: ThemeManager = this.uiDecorator
        val backButton: ImageButton? = binding.backButton
        if (backButton != null) {
            val colors: ThemeColors = themeManager.colors
            val primaryColor: Int = colors.buttonColor
            val secondaryColor: Int = colors.disabledButtonColor
            val textColor: Int = colors.rippleColor
            val stateListDrawable: StateListDrawable = StateListDrawable()
            // StateListDrawable uses the first state set that matches, so the negated entry must
            // stay ahead of the positive one. Both entries use the same corner radius.
            stateListDrawable.addState(intArrayOf(-16842910), ThemeManager.roundedDrawable(secondaryColor, themeManager.cornerRadius()))
            stateListDrawable.addState(intArrayOf(16842910), ThemeManager.roundedDrawable(primaryColor, themeManager.cornerRadius()))
            // The ripple draws rippleColor over the state list and has no mask.
            backButton.background = RippleDrawable(ColorStateList.valueOf(textColor), stateListDrawable, null)
            backButton.imageTintList = ColorStateList.valueOf(colors.iconTint)
        }
        // The button starts disabled, and setupViews itself never enables it.
        confirmButton.isEnabled = false
        val itemsAdapter: ProductAdapter = this.itemsAdapter
        binding.itemsList.adapter = itemsAdapter
        val paymentsAdapter: ProductAdapter = this.paymentsAdapter
        binding.paymentsList.adapter = paymentsAdapter
        // Both listeners receive this fragment: kind 0 goes to the confirm button and kind 1 to
        // the back button.
        confirmButton.setOnClickListener(OrderSplitClickListener(this, 0))
        // A null backButton is skipped here as in the styling block.
        backButton?.setOnClickListener(OrderSplitClickListener(this, 1))
        val p: PhysicalStampFragment = presenter()
        // The same computation scheduler is passed into the first chain and used again by
        // subscribeOn in the last one.
        val scheduler = Schedulers.computation()
        val subscribedItems: f1_2 = p.items.p(scheduler)
        val itemsConsumer = FenroTecByItemConsumer(this, 0)
        val itemsMapper = FunctionPredicateAdapter(29, itemsConsumer)
        // FenroTecByItemConsumer kind 0 goes into the mapper, and kind 1 receives the results.
        val itemsDisposable = ViewUtils.subscribe(d1_2(subscribedItems, itemsMapper, 0), FenroTecByItemConsumer(this, 1))
        val disposables = this.disposables
        disposables.add(itemsDisposable)
        val selectionPresenter: PhysicalStampFragment = presenter()
        val paymentPresenter: PhysicalStampFragment = presenter()
        val combineSelection = CheckoutLambdas.ITEM_LIST_PAIR
        val selectionCombiner = CombineFunction(combineSelection, 19)
        val paymentState = paymentPresenter.paymentState
        // combineLatest emits only after both selectionState and paymentState have emitted once.
        // After that it emits again each time either one changes, using the latest value of the
        // other.
        val selection = Observable.combineLatest(selectionPresenter.selectionState, paymentState, selectionCombiner)
        disposables.add(ViewUtils.subscribe(selection, FenroTecByItemConsumer(this, 2)))
        val itemsPresenter: PhysicalStampFragment = presenter()
        val unpaidFilter = FenroTecAction.ExcludeDeletedFilter
        // The kind 0 action keeps only items whose paid flag is false.
        val unpaidMapper = FunctionAdapter(0, unpaidFilter)
        val items: v_2 = itemsPresenter.items
        val unpaidItems = d1_2(items, unpaidMapper, 0)
        val users: t_2 = presenter().users.k()
        val pairItemsWithUsers = CheckoutLambdas.BILL_LIST_PAIR
        // subscribeOn moves the subscription of the combined items-and-users stream onto the
        // computation scheduler, and the combined values go to consumer kind 3.
        disposables.add(ViewUtils.subscribe(Observable.combineLatest(unpaidItems, users, CombineFunction(pairItemsWithUsers, 20)).subscribeOn(scheduler),
                FenroTecByItemConsumer(this, 3)))
    }
}
