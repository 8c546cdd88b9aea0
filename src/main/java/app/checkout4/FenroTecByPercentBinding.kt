package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.base.ui.custom_views.PepperTextView
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.robinhood.ticker.TickerView

/**
 * View binding of layout fragment_bill_split_by_percent: splitting the bill by share: the split count and covers selectors, the order price, your price and the pay button.
 */
class FenroTecByPercentBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val cancelCustomAmountBtn: PepperButton,
    @JvmField val decSplitCountBtn: ImageView,
    @JvmField val decSplitCoversBtn: ImageView,
    @JvmField val incSplitCountBtn: ImageView,
    @JvmField val incSplitCoversBtn: ImageView,
    @JvmField val orderPriceTv: DefaultFontTextView,
    @JvmField val payBtn: PepperButton,
    @JvmField val splitCountSelectorContainer: LinearLayout,
    @JvmField val splitCountSelectorTitleTv: PepperTextView,
    @JvmField val splitCountTv: TickerView,
    @JvmField val splitCoversSelectorContainer: LinearLayout,
    @JvmField val splitCoversSelectorTitleTv: PepperTextView,
    @JvmField val splitCoversTv: TickerView,
    @JvmField val titleTv: CustomFontTextView,
    @JvmField val yourPriceContainer: MaterialCardView,
    @JvmField val yourPriceContainerTitleTv: DefaultFontTextView,
    @JvmField val yourPriceEt: MoneyEditText,
    @JvmField val yourPriceIv: AppCompatImageView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FenroTecByPercentBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FenroTecByPercentBinding {
            val root = inflater.inflate(R.layout.fragment_bill_split_by_percent, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FenroTecByPercentBinding {
            var id = R.id.cancelCustomAmountBtn
            run {
                val cancelCustomAmountBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.decSplitCountBtn
                val decSplitCountBtn = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.decSplitCoversBtn
                val decSplitCoversBtn = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.incSplitCountBtn
                val incSplitCountBtn = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.incSplitCoversBtn
                val incSplitCoversBtn = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.orderPriceTv
                val orderPriceTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.payBtn
                val payBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.splitCountSelectorContainer
                val splitCountSelectorContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.splitCountSelectorTitleTv
                val splitCountSelectorTitleTv = ViewBindings.findChildViewById<PepperTextView>(rootView, id) ?: return@run
                id = R.id.splitCountTv
                val splitCountTv = ViewBindings.findChildViewById<TickerView>(rootView, id) ?: return@run
                id = R.id.splitCoversSelectorContainer
                val splitCoversSelectorContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.splitCoversSelectorTitleTv
                val splitCoversSelectorTitleTv = ViewBindings.findChildViewById<PepperTextView>(rootView, id) ?: return@run
                id = R.id.splitCoversTv
                val splitCoversTv = ViewBindings.findChildViewById<TickerView>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(rootView, id) ?: return@run
                id = R.id.yourPriceContainer
                val yourPriceContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.yourPriceContainerTitleTv
                val yourPriceContainerTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.yourPriceEt
                val yourPriceEt = ViewBindings.findChildViewById<MoneyEditText>(rootView, id) ?: return@run
                id = R.id.yourPriceIv
                val yourPriceIv = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
                return FenroTecByPercentBinding(rootView as LinearLayout, cancelCustomAmountBtn, decSplitCountBtn, decSplitCoversBtn, incSplitCountBtn, incSplitCoversBtn, orderPriceTv, payBtn, splitCountSelectorContainer, splitCountSelectorTitleTv, splitCountTv, splitCoversSelectorContainer, splitCoversSelectorTitleTv, splitCoversTv, titleTv, yourPriceContainer, yourPriceContainerTitleTv, yourPriceEt, yourPriceIv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
