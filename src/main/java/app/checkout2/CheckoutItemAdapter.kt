/*
 * Binds checkout price rows, each a title plus a formatted price, into a RecyclerView list. The
 * same holder type is created for every view type, and its two text views are passed to
 * impressionTracker when the holder is made. Binding bolds both texts for important rows and sets
 * the top margin from the previous row's importance, so it reads the neighbouring item as well as
 * the current one.
 */
package app.checkout2

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rx2.formatCurrency
import app.tenant.TenantConfig
import app.theme.ThemeManager
import app.ui.list.BaseListAdapter
import app.util.toDp

/**
 * Expects every list entry to be a PriceInfoItem despite the Any? element type.
 */
class CheckoutItemAdapter(val impressionTracker: ThemeManager, val currencyFormatter: TenantConfig) : BaseListAdapter<Any?, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PriceInfoViewHolder(parent).apply {
        impressionTracker.track(titleText)
        impressionTracker.track(priceText)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts throw ClassCastException if the holder or item is of another type.
        holder as PriceInfoViewHolder
        val item = getItem(position) as PriceInfoItem
        val boldTitle =
            SpannableStringBuilder().apply {
                if (item.important) {
                    // The bold span covers only the appended title, and SPAN_EXCLUSIVE_EXCLUSIVE
                    // keeps it from extending to text added later.
                    append(item.title, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    append(item.title)
                }
            }.let(::SpannedString)
        holder.titleText.text = boldTitle

        val boldPrice =
            SpannableStringBuilder().apply {
                if (item.important) {
                    // The price goes through currencyFormatter's formatCurrency and is bolded
                    // under the same rule as the title.
                    append(this@CheckoutItemAdapter.currencyFormatter.formatCurrency(item.price), StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    append(this@CheckoutItemAdapter.currencyFormatter.formatCurrency(item.price))
                }
            }.let(::SpannedString)
        holder.priceText.text = boldPrice

        // An important row directly after another important row gets an 8dp top margin; otherwise the margin is reset.
        if (item.important && itemCount > 1 && position > 0 && (getItem(position - 1) as PriceInfoItem).important && holder.itemView.layoutParams is ViewGroup.MarginLayoutParams) {
            holder.itemView.layoutParams = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = 8f.toDp(holder.itemView.resources).toInt() }
        } else if ((holder.itemView.layoutParams?.let { (it as? ViewGroup.MarginLayoutParams)?.topMargin } ?: 0) != 0) {
            holder.itemView.layoutParams = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = 0 }
        }
    }

    /**
     * The id is the item's hashCode widened to Long, so items with equal hash codes share an id.
     */
    override fun getItemId(position: Int) = (getItem(position) as PriceInfoItem).hashCode().toLong()
}
