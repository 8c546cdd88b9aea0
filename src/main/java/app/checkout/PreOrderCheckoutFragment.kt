/*
 * Shows the pre-order checkout screen on top of a presenter-based fragment base. It inflates its
 * own binding and lets a host pre-order activity bind the order header. It then hands its base
 * class the nested checkout content binding, through which the shared checkout views are reached.
 * Clicks and events go to handler objects built with this fragment, while cart and item changes go
 * through the presenter.
 */
package app.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.checkout2.CheckoutOrderItem
import app.checkout4.CheckoutBinding
import app.dialog.DialogType
import app.format.PriceFormatUtils
import com.dorvono.peppersdk.model.order.OrderV4Item
import databinding.FragmentPreorderCheckoutBinding as PreOrderBinding
import app.sheet.ActionDetailsHost
import app.util.show
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity

internal class PreOrderCheckoutFragment :
    HiltPresenterFragment<CheckoutView, BaseCheckoutPresenter, PreOrderBinding>(),
    CheckoutView {
    @JvmField
    val TAG = "PreOrderCheckoutNewFragment"

    /**
     * Points at the fragment itself, so viewModel returns this same fragment as its
     * ActionDetailsHost.
     */
    @JvmField
    val viewModelRef: PreOrderCheckoutFragment = this

    /**
     * Built once when the fragment is constructed, so getEventHandler returns the same handler on
     * every call.
     */
    @JvmField
    val eventHandler: (Any?) -> Any? = PreorderCheckoutHandler(this, 0)

    override fun getEventHandler(): (Any?) -> Any? = eventHandler

    override val screenName get() = TAG
    override val title: String? get() = null

    override val viewModel: ActionDetailsHost get() {
        return viewModelRef
    }

    companion object {

        const val DEFAULT_FLAG = 0

        const val INITIAL_STATE = 0
    }

    override fun inflate(): (LayoutInflater, ViewGroup?, Boolean) -> PreOrderBinding = PreOrderBinding::inflate

    /**
     * The shared checkout views live in the included content layout, not on the root binding.
     */
    override val typedBinding: CheckoutBinding get() = getBinding().incOrderCheckoutContent

    override fun initViews() {
        super.initViews()
        // The safe cast skips header binding when the host activity is not a PreOrderOC2Activity.
        getBinding().apply {
            // Let the host activity bind the header
            (this@PreOrderCheckoutFragment.activity as? PreOrderOC2Activity)?.bindOrderInfo(incPreOrderHeaderContainer)

            // Set up the toolbar
            incPreOrderHeaderContainer.title.text = orderAppContext.getString(R.string.bill_checkout_title)
            orderUIConfigController.bindLoading(this.preOrderLoading, false)
            // The clean-basket button is made visible and wired to a click listener built with
            // this fragment.
            this.incOrderCheckoutContent.cleanBasketBtn.run {
                show(true)
                setOnClickListener(CheckoutClickListener(this@PreOrderCheckoutFragment, 0))
            }
        }
    }

    /** The time format and texts the pre-order confirmation dialogs write their times with. */
    fun dateFormats(): PreorderTimeFormats.Formats =
        PreorderTimeFormats.Formats(android.text.format.DateFormat.getTimeFormat(requireContext()), strings())

    /** Asks whether to take the item off the order; confirming sets its quantity to 0. */
    fun confirmRemoveItem(item: CheckoutOrderItem) {
        val dialog = PriceFormatUtils.createDialog(DialogType.CONFIRM, null, getString(R.string.checkout_remove_item_text, item.title))
        // Only the primary button runs this. The item's extra must hold an OrderV4Item, or the
        // cast throws when the user confirms.
        dialog.primaryClickListener = View.OnClickListener {
            (getPresenter() as PreOrderCheckoutPresenter).preOrderUseCase.updateItem(item.extra as OrderV4Item, 0)
        }
        showOrQueueDialog(dialog)
    }

    override fun initializeTipsUi() {
        // Tip setup only refreshes cart info with null, the same presenter call that
        // DispatchLambda kind 0 makes.
        getPresenter().updateCartInfo(null)
    }


}
