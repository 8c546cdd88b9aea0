package app.bill.checkout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ListPopupWindow
import androidx.core.widget.doAfterTextChanged
import androidx.viewbinding.ViewBinding
import app.callbacks.BaseCheckoutPresenter
import app.checkout.flow.CheckoutRuleLambda
import app.checkout2.AwardAdapter
import app.checkout2.CardDisplayHelper
import app.checkout2.CardListAdapter
import app.checkout2.CheckoutItemAdapter
import app.checkout2.OrderItemAdapter
import app.checkout2.OrderNoteAdapter
import app.checkout4.CheckoutBinding
import app.customtip.EnterCustomTipDialog
import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import app.sheet.ActionDetailsHost
import app.sheet.BaseFragment3
import app.tenant.AppResources
import app.ui.contract.BaseScreenView
import app.util.ViewUtils
import com.gourmetburgerkitchen.app.R
import io.reactivex.Observable
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Base of the checkout screens (pre-order checkout and bill checkout): binds the presenter's
 * streams to the checkout views through [CheckoutFragmentCallback], owns the lists' adapters and
 * shows the tip, gift-card and error dialogs. The Hilt bases fill the injected fields.
 */
abstract class PaymentTipsFragment<PresenterView : BaseScreenView, Presenter : BaseCheckoutPresenter, CustomViewBinding : ViewBinding> :
    BaseFragment3<ActionDetailsHost, Presenter, CustomViewBinding>() {

    /** Set by the pre-order Hilt base. */
    lateinit var paymentTipsHelper: CardDisplayHelper

    /** Set by the bill Hilt base; falls back to [paymentTipsHelper]. */
    lateinit var checkoutHelper: CardDisplayHelper

    val amountAdapter: Lazy<AwardAdapter> = lazy { CheckoutFragmentProvider(this, 0)() as AwardAdapter }
    val optionsAdapter: Lazy<OrderItemAdapter> = lazy { CheckoutFragmentProvider(this, 2)() as OrderItemAdapter }
    val rewardsAdapter: Lazy<OrderNoteAdapter> = lazy { CheckoutFragmentProvider(this, 3)() as OrderNoteAdapter }
    val historyAdapter: Lazy<CheckoutItemAdapter> = lazy { CheckoutFragmentProvider(this, 4)() as CheckoutItemAdapter }
    val tipsAdapter: Lazy<CardListAdapter> = lazy { CheckoutFragmentProvider(this, 6)() as CardListAdapter }

    /** The context the screen's texts are read from. */
    val orderAppContext: Context
        get() = requireContext()

    /** Shows and hides the screen's loading indicator. */
    val orderUIConfigController = LoadingIndicator()

    /** Keeps the scroll-to-end button in step with the content's layout while the view lives. */
    private var navigateToBottomListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    class LoadingIndicator {
        fun bindLoading(view: View, loading: Boolean) {
            ViewUtils.setVisible(view, loading)
        }
    }

    /** Handler for events the host screen sends; the pre-order screen gives its own. */
    open fun getEventHandler(): (Any?) -> Any? = { Unit }

    /** The layout of the screen; by default the plain checkout content. */
    @Suppress("UNCHECKED_CAST")
    open fun inflate(): (LayoutInflater, ViewGroup?, Boolean) -> CustomViewBinding =
        { inflater, parent, attach ->
            val root = inflater.inflate(R.layout.inc_order_checkout_content, parent, false)
            if (attach) parent?.addView(root)
            CheckoutBinding.bind(root) as CustomViewBinding
        }

    /** Click handler for the order item rows: the screen's event handler. */
    open fun getBindingInflater(): ((Any?) -> Any?)? = getEventHandler()

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> CustomViewBinding = inflate()

    /** What the tips section does when it is (re)set up; the screens give their own. */
    open fun initializeTipsUi() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!this::checkoutHelper.isInitialized && this::paymentTipsHelper.isInitialized) {
            checkoutHelper = paymentTipsHelper
        }
        if (!this::paymentTipsHelper.isInitialized && this::checkoutHelper.isInitialized) {
            paymentTipsHelper = checkoutHelper
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews() {
        (presenter as BaseCheckoutPresenter).bindStreams()
        typedBinding.awardsPickerRv.adapter = amountAdapter.value
        typedBinding.itemsRv.adapter = optionsAdapter.value
        typedBinding.orderNotesRv.adapter = rewardsAdapter.value
        typedBinding.paymentInfosRv.adapter = historyAdapter.value
        typedBinding.tipsRv.adapter = tipsAdapter.value
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateNavigateToBottom() }
        navigateToBottomListener = layoutListener
        typedBinding.scrollingContainer.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        typedBinding.navigateToBottomBtn.setOnClickListener {
            typedBinding.scrollingContainer.fullScroll(View.FOCUS_DOWN)
        }
        // The pay button, its overlay (points at the section still to fill in), the payment method
        // buttons (the picker with the methods on offer) and the custom tip entry.
        typedBinding.payBtn.setOnClickListener(BillClickListener(this, 0))
        typedBinding.payBtnOverlay.setOnClickListener(BillClickListener(this, 2))
        val pickMethod = View.OnClickListener {
            disposables.add((presenter as BaseCheckoutPresenter).readyStateObservable.take(1)
                .subscribe({ CheckoutFragmentCallback(this, 22)(it) }, { BaseCheckoutPresenter.handleError(presenter as BaseCheckoutPresenter, it as Throwable) }))
        }
        typedBinding.changePaymentMethodBtn.setOnClickListener(pickMethod)
        typedBinding.selectPaymentMethodBtn.setOnClickListener(pickMethod)
        typedBinding.tipsContainerCustomTipLabelTv.setOnClickListener(BillClickListener(this, 4))
        typedBinding.storeTipAsDefaultCb.setOnClickListener(BillClickListener(this, 6))
        typedBinding.phoneNumberEt.doAfterTextChanged { CheckoutFragmentCallback(this, 16)(it?.toString().orEmpty()) }
        subscribeToPresenter()
    }

    /** Binds the presenter's streams to the views; a second call replaces the earlier bindings. */
    fun subscribeToPresenter() {
        disposables.clear()
        val presenter = presenter as BaseCheckoutPresenter
        // The streams by what both checkout presenters emit on them (the observe* names don't say it):
        // the amount to pay, the gift card, the item rows, the order notes, the summary lines, the
        // phone number's need and the selected tip.
        bind(presenter.observeDeliveryState(), 1)
        bind(presenter.observeDeliveryState(), 19)
        bind(presenter.isProcessingSubject, 2)
        // Pay is enabled while no section still needs the user (the overlay then points at it).
        bind(presenter.giftCardObservable.map { it == false }, 3)
        bind(presenter.observeTipAmount(), 7)
        bind(presenter.observeTipAmount(), 8)
        bind(presenter.observePaymentMethods(), 9)
        bind(presenter.observeGiftCardBalance(), 10)
        bind(presenter.observeSavedPayment(), 11)
        bind(presenter.orderSource, 12)
        bind(presenter.readyStateObservable, 13)
        bind(presenter.observeGiftCardSuggestions(), 14)
        bind(presenter.userNameSubject, 15)
        bind(presenter.uiStateSubject, 17)
        bind(presenter.observeOrderItems(), 18)
        // "Save as my default tip" is ticked while the submit step saves the selected tip.
        bind(presenter.isSubmittingSubject, 21)
        // It is enabled while the selected tip is a preset other than the saved default (not a custom one).
        bind(presenter.flagSubject, 20)
    }

    private fun bind(stream: Observable<*>, index: Int) {
        val callback = CheckoutFragmentCallback(this, index)
        disposables.add(
            stream.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback(it) }, { BaseCheckoutPresenter.handleError(presenter as BaseCheckoutPresenter, it) })
        )
    }

    /** Shows the button that scrolls to the end only while the content runs past the screen. */
    fun updateNavigateToBottom() {
        val scroll = typedBinding.scrollingContainer
        val content = scroll.getChildAt(0)
        val more = content != null && content.height > scroll.height + scroll.scrollY
        ViewUtils.setVisible(typedBinding.navigateToBottomBtn, more)
    }

    /** Closes the gift card entry: the field loses focus and the keyboard goes away. */
    fun clearGiftCard() {
        typedBinding.giftCardEt.clearFocus()
        ViewUtils.hideKeyboard(typedBinding.giftCardEt)
    }

    fun showErrorDialog(message: String?) {
        showOrQueueDialog(CustomDialogFragment.newInstance(DialogType.ERROR, null, message))
    }

    fun showError(message: String?) = showErrorDialog(message)

    /** Shows the dialog; OK on an order-placed one ends the ordering journey, as the basket's order-placed OK does. */
    fun showDialog(dialog: CustomDialogFragment) {
        if (dialog.arguments?.getSerializable("dialogType") in ORDER_PLACED_TYPES && dialog.primaryClickListener == null) {
            dialog.primaryClickListener = View.OnClickListener { activity?.finish() }
        }
        showOrQueueDialog(dialog)
    }

    /** The app's strings (the injected resource manager). */
    fun stringProvider(): AppResources = resourceManager

    /** Asks whether the tip is right; the answer goes to [emitter]. */
    fun showTipConfirmationDialog(message: CharSequence, emitter: SingleEmitter<Boolean>) {
        val dialog = CustomDialogFragment.newInstance(DialogType.MESSAGE, null, message)
        dialog.primaryButtonText = getString(R.string.button_ok)
        dialog.secondaryButtonText = getString(R.string.button_cancel)
        dialog.primaryClickListener = View.OnClickListener { emitter.onSuccess(true) }
        dialog.secondaryClickListener = View.OnClickListener { emitter.onSuccess(false) }
        dialog.isCancelable = false
        showOrQueueDialog(dialog)
    }

    override fun onDestroyView() {
        // The view is already detached here; its listener went into the window's observer when
        // it was attached, so it is removed from there.
        navigateToBottomListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        navigateToBottomListener = null
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_TIP_STATE = 0

        /** The checkout's "order placed" dialogs (card or Google Pay, ahead or at the table). */
        private val ORDER_PLACED_TYPES = setOf(
            DialogType.PREORDER_CARD_SUCCESS, DialogType.PREORDER_GPAY_SUCCESS,
            DialogType.OTT_CARD_SUCCESS, DialogType.OTT_GPAY_SUCCESS,
        )

        /** Opens the custom tip entry; the amount entered becomes the selected tip. */
        @JvmStatic
        fun showCustomTipDialog(fragment: PaymentTipsFragment<*, *, *>) {
            EnterCustomTipDialog().apply {
                onConfirm = CheckoutRuleLambda(2, fragment)
            }.show(fragment.childFragmentManager, "EnterCustomTipDialog")
        }

        @JvmStatic
        fun clearGiftCard(fragment: PaymentTipsFragment<*, *, *>) = fragment.clearGiftCard()

        /** Shows the suggestions while the gift card field has focus and there are some. */
        @JvmStatic
        fun showPopup(fragment: PaymentTipsFragment<*, *, *>, popup: ListPopupWindow, data: List<*>) {
            if (fragment.view == null) return
            if (fragment.typedBinding.giftCardEt.hasFocus() && data.isNotEmpty()) {
                popup.anchorView = fragment.typedBinding.giftCardEtLay
                popup.show()
            } else {
                popup.dismiss()
            }
        }

        /** Refreshes the suggestions popup after its list changed. */
        @JvmStatic
        fun updateSuggestionPopup(fragment: PaymentTipsFragment<*, *, *>, popup: ListPopupWindow, data: List<*>) {
            if (data.isEmpty()) {
                popup.dismiss()
            } else {
                showPopup(fragment, popup, data)
            }
        }
    }
}

/** The checkout base as the bill-checkout helpers name it. */
typealias CheckoutFragment = PaymentTipsFragment<*, *, *>
