/*
 * Shows the items of a past order, lets the user tick which ones to keep, and passes the chosen
 * subset to listener either for adding to the basket or for buying now. The order comes in as a
 * fragment argument and is pushed into viewModel.configSubject. Per-item selections live as (item,
 * selected) pairs in configStateSubject: the adapter's toggle callback rewrites them and
 * RecentOrderItemsObserver renders them. setupViews also watches configStream for quantity and
 * subtotal, which label and enable the buttons, and configDataStream for buy-now visibility.
 */
package app.cart.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout4.FragmentRecentOrderItemsBinding
import app.extensions.observe
import extensions.setVisible
import app.order.RecentOrder
import app.order.StreamErrorHandlers
import app.rx2.CurrencyFormatter
import app.sheet.ActionDetailsHost
import app.text.formatPlural
import app.text.formatPluralCount
import app.text.formatPluralText
import com.gourmetburgerkitchen.app.R
import java.util.Date

class RecentOrderItemsFragment : HiltBaseFragment<Any, ConfigViewModel,
    FragmentRecentOrderItemsBinding>(), ActionDetailsHost {
  val actionDetailsHost: ActionDetailsHost
    get() = this

  companion object {
    /** The class's stability flag, which the click listeners (HapticClickListener) read first. */
    const val stability = 0
  }

  /** Receives the selected order and whether it should be bought right away. */
  var listener: ((RecentOrder, Boolean) -> Unit)? = null

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRecentOrderItemsBinding
    get() = RecentOrderItemsBindingInflater
  override val screenName: String
    get() = "RecentOrderItemsFragment"

  /**
   * Created on first use. Each toggle builds a new list and publishes it, so observers receive a
   * fresh list rather than seeing an in-place change. Items are matched by identity (===), so a
   * tap on an equal but distinct object changes nothing, and so does a tap while no list has been
   * published yet.
   */
  val adapter by lazy {
    CartItemAdapter (
      onProductItemToggled = { item ->
        val items = viewModel.configStateSubject.value
        if (items != null) {
          val updatedItems = items.toMutableList()
          val toggledItem = updatedItems.firstOrNull { it.first === item }
          if (toggledItem != null) {
            // Removing and re-inserting at the same index keeps the order. For example, toggling
            // the second of three items changes only position 1, from (item, true) to (item,
            // false).
            val index = updatedItems.indexOf(toggledItem)
            updatedItems.removeAt(index)
            updatedItems.add(index, Pair(item, !toggledItem.second))
            viewModel.configStateSubject.onNext(updatedItems)
          }
        }
      },
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A missing argument, or one that is not a RecentOrder, gives null, and the fragment then
    // closes at once instead of showing an empty list.
    val recentOrder = requireArguments().getParcelable<Parcelable>("recent_order") as? RecentOrder

    if (recentOrder != null) {
      viewModel.configSubject.onNext(recentOrder)
    } else {
      dismissAllowingStateLoss()
    }
  }

  override fun setupViews() {
    val addToBasketBtn = binding.addToBasketBtn
    val buyNowBtn = binding.buyNowBtn

    themeManager.applyTitleStyle(binding.titleTv)
    themeManager.applyBodyStyle(binding.nutritionNoteTv)
    themeManager.applyButtonStyle(addToBasketBtn)
    themeManager.applyButtonStyle(buyNowBtn)

    binding.itemsRv.adapter = adapter

    addToBasketBtn.setOnClickListener { submitOrder(false) }
    buyNowBtn.setOnClickListener { submitOrder(true) }

    addDisposable(viewModel.configStateSubject.observe(RecentOrderItemsObserver(this),
        StreamErrorHandlers.recentOrderItems))
    // The add-to-basket label goes through the quantity plural, so one item and several items read
    // differently. Both buttons are disabled while the quantity is 0.
    addDisposable(viewModel.configStream.observe({ (quantity, subtotal) ->
      binding.addToBasketBtn.text =
          appResources.getQuantityString(R.plurals.preorder_recent_order_add_to_basket, quantity,
              formatPluralCount(quantity),
              formatPluralText(CurrencyFormatter.formatPrice(appContext, subtotal)))

      binding.buyNowBtn.text =
          appResources.getString(R.string.preorder_buy_now_btn, formatPlural(
              CurrencyFormatter.formatPrice(appContext, subtotal)))

      binding.addToBasketBtn.isEnabled = quantity > 0
      binding.buyNowBtn.isEnabled = quantity > 0
    }, StreamErrorHandlers.recentOrderTotals))
    addDisposable(viewModel.configDataStream.observe({ isVisible ->
      binding.buyNowBtn.setVisible(isVisible)
    }, StreamErrorHandlers.buyNowVisibility))
  }

  /**
   * If there is no order, no ticked item, or the ticked quantities sum to zero or less, the
   * listener gets an order with no items, dated with the original date or with now when the order
   * is missing. Otherwise it gets the original date with only the ticked items; for example, three
   * items with the second unticked give a two-item order. With no listener set nothing is sent,
   * but the fragment is dismissed either way.
   */
  fun submitOrder(buyNow: Boolean) {
    val recentOrder = viewModel.configSubject.value
    val filteredItems = viewModel.configStateSubject.value?.filter {
      it.second
    }?.map {
      it.first
    }

    val updatedRecentOrder = if (recentOrder == null || filteredItems.isNullOrEmpty() ||
        filteredItems.sumBy { it.quantity } <= 0) {
      RecentOrder(recentOrder?.date ?: Date(), listOf())
    } else {
      RecentOrder(recentOrder.date, filteredItems)
    }

    listener?.invoke(updatedRecentOrder, buyNow)

    dismissAllowingStateLoss()
  }
}
