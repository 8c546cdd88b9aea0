/*
 * Shows a bill as four lists plus pay, split and order-more buttons, all styled through
 * uiDecorator and driven by the presenter. initViews styles every view, attaches the four lazily
 * built CartAdapters, then opens seven subscriptions, each through a ViewBillUpdater whose index
 * decides what the emitted value changes; each subscription is added to disposables3. The fragment
 * also serves as its own ActionDetailsHost through viewModel, and each button reports clicks
 * through a BillActionListener with its own index.
 */
package app.billing

import android.os.Bundle
import app.cart.CartAdapter
import app.checkout3.CheckoutLambdas
import com.gourmetburgerkitchen.app.R
import databinding.FragmentViewBillBinding
import io.reactivex.Observable
import app.sheet.ActionDetailsHost
import a3.observe
import app.extensions.toColorStateList

class ViewBillFragment : BillingBaseFragment<Any, BillingPresenter, FragmentViewBillBinding>(),
    ActionDetailsHost {

    override val screenName: String = "ViewBillFragment"

    override val title: String by lazy { getString(R.string.view_bill_screen_title) }

    private val self = this

    /**
     * Returns the fragment itself through self, so this same instance meets the ActionDetailsHost
     * contract.
     */
    override val viewModel: ActionDetailsHost
        get() = self

    /**
     * Built on first access, which initViews triggers when it assigns the adapter to itemsRv, so
     * uiDecorator and configDataManager are read at that point; only this adapter passes reverse =
     * true.
     */
    val itemsAdapter: CartAdapter by lazy {
        CartAdapter(
            reverse = true,
            uiDecorator = uiDecorator,
            configDataManager = configDataManager,
        )
    }
    /**
     * The adjustments, payments and tips adapters differ only in the list they are fed; each
     * passes reverse = false.
     */
    val adjustmentsAdapter: CartAdapter by lazy {
        CartAdapter(
            reverse = false,
            uiDecorator = uiDecorator,
            configDataManager = configDataManager,
        )
    }
    val paymentsAdapter: CartAdapter by lazy {
        CartAdapter(
            reverse = false,
            uiDecorator = uiDecorator,
            configDataManager = configDataManager,
        )
    }
    val tipsAdapter: CartAdapter by lazy {
        CartAdapter(
            reverse = false,
            uiDecorator = uiDecorator,
            configDataManager = configDataManager,
        )
    }

    /**
     * Returns the inflater object itself, a function of inflater, container and attach flag that
     * yields the binding.
     */
    override fun createBinding() = ViewBillInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only reads the presenter; the value is not used here.
        presenter
    }

    override fun initViews() {
        uiDecorator.styleListCard(binding.itemsRvContainer, true)
        uiDecorator.styleListCard(binding.adjustmentsRvContainer, true)
        uiDecorator.styleListCard(binding.paymentsRvContainer, true)
        uiDecorator.styleListCard(binding.tipsRvContainer, true)

        uiDecorator.styleTitle(binding.adjustmentsTitleTv)
        uiDecorator.styleTitle(binding.paymentsTitleTv)
        uiDecorator.styleTitle(binding.tipsTitleTv)
        uiDecorator.styleText(binding.placeholderTv)
        uiDecorator.styleButton(binding.payBtn)
        uiDecorator.styleButton(binding.splitBtn)
        // The payments control card gets the theme background colour before decorateCard runs on
        // it.
        binding.paymentsControlContainer.run {
            setCardBackgroundColor(uiDecorator.theme.cardBackgroundColor)
            uiDecorator.decorateCard(this)
        }

        uiDecorator.styleText(binding.mpoPlaceholderTitleTv)
        uiDecorator.styleText(binding.mpoPlaceholderBodyTv)
        uiDecorator.styleFab(binding.orderMoreBtn)

        val iconTintList = uiDecorator.theme.iconTint.toColorStateList()
        binding.mpoPlaceholderIv.imageTintList = iconTintList

        // Assigning each adapter here is also the first access to its lazy property.
        binding.itemsRv.adapter = itemsAdapter
        binding.adjustmentsRv.adapter = adjustmentsAdapter
        binding.paymentsRv.adapter = paymentsAdapter
        binding.tipsRv.adapter = tipsAdapter

        // The index tells ViewBillUpdater how to apply each value: 0 to 3 fill the items,
        // adjustments, payments and tips lists in that order, so splitState feeds the items list
        // and historyState the tips list; 4 sets the pay button amount.
        disposables3.add(presenter.splitState.observe(ViewBillUpdater(this, 0)))
        disposables3.add(presenter.paymentState.observe(ViewBillUpdater(this, 1)))
        disposables3.add(presenter.overdueState.observe(ViewBillUpdater(this, 2)))
        disposables3.add(presenter.historyState.observe(ViewBillUpdater(this, 3)))
        disposables3.add(presenter.billFlow.observe(ViewBillUpdater(this, 4)))
        // combineLatest emits once both streams have emitted, then again on any later emission
        // from either; index 5 reads the combined value as a Pair of isBillEmpty and isMpoAllowed.
        disposables3.add(
            Observable.combineLatest(
                presenter.combinedState,
                presenter.billSettings,
                app.callbacks.CombineFunction(CheckoutLambdas.EMPTY_CAN_ADD_PAIR, 0)
            ).observe(ViewBillUpdater(this, 5))
        )
        // Index 6 falls through to the updater's else branch, which reads a Boolean to choose the
        // host or joiner placeholder text.
        disposables3.add(presenter.dueState.observe(ViewBillUpdater(this, 6)))

        // Each button gets its own listener index: 0 for pay, 1 for split, 2 for order more.
        binding.payBtn.setOnClickListener(BillActionListener(this, 0))
        binding.splitBtn.setOnClickListener(BillActionListener(this, 1))
        binding.orderMoreBtn.setOnClickListener(BillActionListener(this, 2))
    }
}
