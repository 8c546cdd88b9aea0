/*
 * Lets the user pick a quantity for one order item with a counter from 0 to 20, and shows the
 * resulting price on the confirm button. onCreate reads the item from the arguments and dismisses
 * at once if it is missing. setupViews then seeds the counter and relabels the button on every
 * count change. The button hands the count to onQuantityChanged before dismissing.
 */
package app.payment2

import android.os.Bundle
import app.checkout4.ButtonCounterBinding
import app.tenant.TenantConfig
import app.order.ProductCalculations
import app.rx2.CurrencyFormatter
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.order.OrderV4Item
import javax.inject.Inject

class PreorderOc2QuantityDialog :
    HiltViewBindingFragmentE<ButtonCounterBinding>() {

    private var orderItem: OrderV4Item? = null
    var onQuantityChanged: ((Int) -> Unit)? = null

    /** Hands a picked quantity to [onQuantityChanged] (for Java callers). */
    fun onQuantityChanged(quantity: Int) {
        onQuantityChanged?.invoke(quantity)
    }

    @Inject
    lateinit var tenantConfig: TenantConfig

    override fun fragmentTag() = "PreorderOC2BasketQuantityDialog"

    override val bindingInflater get() = DialogBindingInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderItem = arguments?.getSerializable("item") as? OrderV4Item
        if (orderItem == null) dismissAllowingStateLoss()
    }

    override fun setupViews() {
        binding.also { binding ->
            themeManager.styleCounter(binding.counter)
            themeManager.stylePrimaryButton(binding.actionButton)

            // Bundle.getInt gives 0 for a missing key, so the fallback only matters when there are
            // no arguments at all.
            val initialValue = arguments?.getInt("initial_value") ?: DEFAULT_INDEX
            updateButtonLabel(initialValue)
            binding.counter.apply {
                setMinCount(0)
                setMaxCount(20)
                count = initialValue
                setOnCountChangeListener { count ->
                    updateButtonLabel(count)
                }
            }

            binding.actionButton.setOnClickListener {
                onQuantityChanged?.invoke(binding.counter.count)
                dismiss()
            }
        }
    }

    fun updateButtonLabel(total: Int) {
        // With no item there is nothing to price, and the button text is left as it was.
        orderItem?.let {
            // Unit price times the picked count: an item totalling 12.0 for quantity 3 gives 4.0
            // each, so a count of 5 shows 20.0, formatted with tenantConfig.
            val amount = (ProductCalculations.getItemTotalPrice(it) / it.quantity) * total

            binding.actionButton.text = appResources.getString(
                R.string.preorder_oc2_basket_quantity_btn,
                CurrencyFormatter.formatCurrency(tenantConfig, amount)
            )
        }
    }
    companion object {
        private const val DEFAULT_INDEX = 0

        /** The dialog for [item], starting at [initialValue]; [onChanged] gets the quantity picked. */
        @JvmStatic
        fun newInstance(item: OrderV4Item, initialValue: Int, onChanged: (Any?) -> Any?): PreorderOc2QuantityDialog =
            PreorderOc2QuantityDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("item", item)
                    putInt("initial_value", initialValue)
                }
                // Adapts the general function to the Int callback; whatever it returns is dropped.
                onQuantityChanged = { quantity -> onChanged(quantity) }
            }
    }
}
