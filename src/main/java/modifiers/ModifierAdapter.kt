/*
 * Shows a list of product modifier groups, each with a header (title, quantity label, selection
 * summary, chevron) above a nested options list. onCreateViewHolder styles each holder's views and
 * gives it its own ProductModifierAdapter. Those nested adapters share one RecycledViewPool. A
 * header click flips the item's own collapsed flag, so later binds read that state. A full bind
 * sets the title and summary, applies the collapse state without animation and submits either
 * options or products. Payload binds either replay the collapse animation or push new selections
 * into the nested adapter and refresh the summary.
 */
package modifiers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.view.View.OnClickListener as ActionClickListener
import app.theme.ThemeManager
import app.diff.MultiTypeDiffCallback
import app.format.PriceFormatUtils
import app.menu.modifier.ModifierOptionItem
import app.menu.modifier.ModifierProductItem
import app.menu.modifier.ProductModifierAdapter
import app.order.OrderItemUtils
import app.preorder.productdetails.ProductDetailsHandler
import app.rx2.ExpandCollapseAnimation
import app.tenant.TenantConfig
import args.NamedArgument
import app.ui.list.BaseListAdapter
import extensions.setVisible
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.menu.ProductModifier
import kotlin.math.max

/**
 * Adapter for the RecyclerView that contains the list of product modifiers.
 * <p>
 * Each modifier consists of some header controls and a list of options.
 */
class ModifierAdapter(
    val viewHelper: ThemeManager,
    val modifierHelper: TenantConfig,
    @JvmField val callback: ProductDetailsHandler
) : BaseListAdapter<ModifierItem, ModifierGroupViewHolder>(DIFF_CALLBACK) {

    /**
     * Every nested options list is given this pool, so option rows recycled from one group can be
     * reused by another.
     */
    val viewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModifierGroupViewHolder {
        val viewHolder = ModifierGroupViewHolder(parent)
        viewHelper.styleTitle(viewHolder.titleView)
        viewHelper.styleText(viewHolder.selectedLabel)
        viewHelper.styleIcon(viewHolder.chevron)
        val adapter = ProductModifierAdapter(viewHelper, modifierHelper)
        val optionsView = viewHolder.optionsRecycler
        optionsView.adapter = adapter
        // With no per-list view cache, rows leaving an options list go straight to the shared
        // pool.
        optionsView.setItemViewCacheSize(0)
        optionsView.setRecycledViewPool(viewPool)
        // disable changing, moving, and removing animations
        optionsView.itemAnimator = null
        viewHelper.styleText(viewHolder.selectedOptions)
        viewHolder.headerContainer.setOnClickListener(ActionClickListener {
            // The item is looked up at click time by the holder's current adapter position; if
            // that gives null or an item that is not a ProductModifierItem, the click does
            // nothing.
            val item = getItemOrNull(viewHolder.adapterPosition) as? ProductModifierItem ?: return@ActionClickListener
            // toggle the expansion state
            item.collapsed = !item.collapsed
            // and animate
            animateExpansion(item, viewHolder, true)
        })
        return viewHolder
    }

    override fun onBindViewHolder(holder: ModifierGroupViewHolder, position: Int) {
        val item = getItem(position) as ProductModifierItem
        val modifier = item.modifier
        val titleStr = modifier.title
        // A modifier counts as required when minOptionSelectionCount > 0, for example "Sauce" with
        // a minimum of 1 becomes "Sauce *"; a null title stays null and gets no asterisk.
        val titleToUse = if (modifier.minOptionSelectionCount > 0 && titleStr != null) {
            // add an asterisk to required modifiers
            "$titleStr *"
        } else {
            titleStr
        }
        holder.titleView.text = titleToUse
        holder.selectedOptions.text = OrderItemUtils.getSelectedModifierText(modifier)
        // Zero durations make a recycled holder take the item's state at once rather than
        // animating from the previous item's state.
        animateExpansion(item, holder, false)
        bindSummary(holder, modifier)
        val adapter = holder.optionsRecycler.adapter as ProductModifierAdapter
        val options = modifier.options
        // Options are checked before products; when both lists are empty, nothing is submitted to
        // the nested adapter. The final listener argument is 0 for options and 1 for products.
        when {
            options.isNotEmpty() -> {
                val modifiers = options.map { option -> ModifierOptionItem(option as ProductModifier.ModifierOption) }
                adapter.submitModifiers(
                    modifiers, modifier.selectedOptions,
                    modifier.maxOptionSelectionCount,
                    !modifier.isBundleModifier,
                    modifier.isAllowQuantitySelect,
                    ModifierSelectionListener(this, item, holder, 0)
                )
            }
            modifier.products.isNotEmpty() -> {
                val mods = modifier.products.map { product -> ModifierProductItem(product) }
                adapter.submitModifiers(
                    mods, modifier.selectedProducts,
                    modifier.maxOptionSelectionCount,
                    !modifier.isBundleModifier,
                    modifier.isAllowQuantitySelect,
                    ModifierSelectionListener(this, item, holder, 1)
                )
            }
        }
    }

    /**
     * Only the first payload is examined. A collapse payload replays the animation with delays. A
     * selection payload replaces the nested adapter's selected ids and marks every row with
     * "SELECTION_CHANGED", so rows rebind their selection without a full submit. Any other payload
     * list, including an empty one, goes to the superclass.
     */
    override fun onBindViewHolder(holder: ModifierGroupViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.getOrNull(0) == "payload_collapsed_changed") {
            val item = getItem(position) as ProductModifierItem
            animateExpansion(item, holder, true)
        } else if (payloads.getOrNull(0) == "payload_selection_changed") {
            val adapter = holder.optionsRecycler.adapter

            if (adapter is ProductModifierAdapter) {
                val modifier = (getItem(position) as ProductModifierItem).modifier
                when {
                    modifier.options.isNotEmpty() -> {
                        adapter.selectedIds = modifier.selectedOptions
                        adapter.notifyItemRangeChanged(0, adapter.itemCount, "SELECTION_CHANGED")
                    }
                    modifier.products.isNotEmpty() -> {
                        adapter.selectedIds = modifier.selectedProducts
                        adapter.notifyItemRangeChanged(0, adapter.itemCount, "SELECTION_CHANGED")
                    }
                }
            }

            // The summary text and quantity label are refreshed even when the nested adapter is
            // not a ProductModifierAdapter.
            val modifier = (getItem(position) as ProductModifierItem).modifier
            holder.selectedOptions.text = OrderItemUtils.getSelectedModifierText(modifier)
            bindSummary(holder, modifier)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    companion object {

        val DIFF_CALLBACK = MultiTypeDiffCallback(16)

        /**
         * With delay, expandItemDur = max(itemCount × 40, 300) and collapseOpDur =
         * max(expandItemDur / 2, 200). For example, 5 options give 300 and 200 ms, and 12 options
         * give 480 and 240 ms; without delay all durations are 0.
         */
        private fun animateExpansion(item: ProductModifierItem, holder: ModifierGroupViewHolder, delay: Boolean) {
            val expandOpDur: Long = if (delay) 200 else 0
            val expandItemDur: Long = if (delay) max((holder.optionsRecycler.adapter?.itemCount ?: 0) * 40L, 300L) else 0
            val collapseOpDur: Long = if (delay) max(expandItemDur / 2, 200L) else 0
            // When collapsed is true, this branch rotates the chevron to 0°, expands the options
            // list and then collapses the summary text. Setting startOffset = expandItemDur makes
            // the text start shrinking only after the list has finished growing.
            if (item.collapsed) {
                holder.chevron.animate().rotation(0F).setDuration(expandOpDur).start()
                val anim = ExpandCollapseAnimation.expand(holder.optionsRecycler, expandItemDur)
                if (anim != null) {
                    holder.optionsRecycler.startAnimation(anim)
                }
                val textView = holder.selectedOptions
                val text = textView.text
                if (text != null && !text.isBlank()) {
                    // If no animation comes back, the method returns, which leaves the summary
                    // text unanimated.
                    val anim2 = ExpandCollapseAnimation.collapse(textView, collapseOpDur) ?: return
                    anim2.startOffset = expandItemDur
                    textView.startAnimation(anim2)
                }
            } else {
                holder.chevron.animate().rotation(180F).setDuration(expandOpDur).start()
                val anim = ExpandCollapseAnimation.collapse(holder.optionsRecycler, expandItemDur)
                if (anim != null) {
                    holder.optionsRecycler.startAnimation(anim)
                }
                val textView = holder.selectedOptions
                val text = textView.text
                if (text != null && !text.isBlank()) {
                    val anim2 = ExpandCollapseAnimation.expand(textView, collapseOpDur) ?: return
                    textView.startAnimation(anim2)
                }
            }
        }

        /**
         * The label appears only when quantity selection is allowed and at least one selection is
         * required. The count is selectedOptions.size + selectedProducts.size, checked against
         * maxOptionSelectionCount: for example, 2 selected with a max of 3 formats "2" with
         * requiredQuantity "3". Otherwise the text is cleared and the label hidden.
         */
        @JvmStatic fun bindSummary(holder: ModifierGroupViewHolder, modifier: ProductModifier) {
            // check if we should show quantity modifiers
            if (modifier.isAllowQuantitySelect && modifier.minOptionSelectionCount > 0) {
                val qtyString = (modifier.selectedOptions.size + modifier.selectedProducts.size).toString()
                val requiredQuantity = modifier.maxOptionSelectionCount.toString()
                holder.selectedLabel.text = holder.selectedLabel.resources.getString(
                    R.string.product_details_quantity_modifier_label,
                    PriceFormatUtils.formatCount(qtyString),
                    NamedArgument("requiredQuantity", requiredQuantity)
                )
                holder.selectedLabel.setVisible(true)
            } else {
                holder.selectedLabel.text = null
                holder.selectedLabel.setVisible(false)
            }
        }
    }
}
