/*
 * Turns the bill-split-by-percent layout into a FenroTecByPercentBinding and exposes the
 * conversion as a three-argument function reference named inflate. The layout is inflated and
 * optionally added to the parent. Then each required child is fetched by id in a fixed order, and
 * every fetch must give non-null before the next one runs. Only when all eighteen children are
 * found is the binding built around the root; otherwise a single exception names the first id that
 * was not found.
 */
package app.ui.fenrotec

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.base.ui.custom_views.PepperTextView
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText
import com.robinhood.ticker.TickerView

import app.checkout4.FenroTecByPercentBinding

import app.reflect.FunctionReferenceImpl

/**
 * The arity 3, the name and the signature string passed to the superclass describe invoke below.
 * If invoke's parameters or return type change, these constructor arguments must be changed with
 * them.
 */
object FenroTecByPercentBindingInflater : FunctionReferenceImpl(
    3,
    FenroTecByPercentBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elnono/tenants/tenantname/databinding/FragmentFenroTecByPercentBinding;",
    0
), (LayoutInflater, ViewGroup?, Boolean) -> FenroTecByPercentBinding {

    /**
     * p1 does the inflating, p2 is the optional parent and p3 says whether to attach. p2 may be
     * null only when p3 is false, because attaching dereferences it with !!, which throws
     * NullPointerException on null.
     */
    override operator fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FenroTecByPercentBinding {
        // With attachToRoot false the inflater returns the layout's own root, which the lookups
        // and the final LinearLayout cast rely on. Passing p2 still lets the inflater derive
        // layout params from the parent.
        val rootView = p1.inflate(R.layout.fragment_bill_split_by_percent, p2, false)
        if (p3) {
            // Attaching here, after inflation, keeps rootView as the inflated root whatever p3 is.
            // If a later lookup fails, the view has already been added to p2 when the exception is
            // thrown.
            p2!!.addView(rootView)
        }
        // id always holds the id of the lookup in progress and is reassigned before each one, so
        // the exception after the nested blocks reports exactly the view that was not found.
        var id = R.id.cancelCustomAmountBtn
        // Each result is cast to the nullable widget type the binding expects. A null result falls
        // through to the exception, while a view of another class fails the cast with
        // ClassCastException instead.
        val cancelCustomAmountBtn = hi.d_2.h(rootView, R.id.cancelCustomAmountBtn) as PepperButton?
        if (cancelCustomAmountBtn != null) {
            // Lookups run strictly in this order. For example, if cancelCustomAmountBtn and
            // decSplitCountBtn are found but decSplitCoversBtn is not, id is
            // R.id.decSplitCoversBtn when control reaches the throw.
            id = R.id.decSplitCountBtn
            val decSplitCountBtn = hi.d_2.h(rootView, R.id.decSplitCountBtn) as ImageView?
            if (decSplitCountBtn != null) {
                id = R.id.decSplitCoversBtn
                val decSplitCoversBtn = hi.d_2.h(rootView, R.id.decSplitCoversBtn) as ImageView?
                if (decSplitCoversBtn != null) {
                    id = R.id.incSplitCountBtn
                    val incSplitCountBtn = hi.d_2.h(rootView, R.id.incSplitCountBtn) as ImageView?
                    if (incSplitCountBtn != null) {
                        id = R.id.incSplitCoversBtn
                        val incSplitCoversBtn = hi.d_2.h(rootView, R.id.incSplitCoversBtn) as ImageView?
                        if (incSplitCoversBtn != null) {
                            id = R.id.orderPriceTv
                            // orderPriceTv receives the currency-formatted order price from
                            // FenroTecByPercentConsumer case 2.
                            val orderPriceTv = hi.d_2.h(rootView, R.id.orderPriceTv) as DefaultFontTextView?
                            if (orderPriceTv != null) {
                                id = R.id.payBtn
                                // payBtn is enabled and relabelled by consumer cases 1 and 5, and
                                // its clicks go to FenroTecClickListener with id 5.
                                val payBtn = hi.d_2.h(rootView, R.id.payBtn) as PepperButton?
                                if (payBtn != null) {
                                    id = R.id.splitCountSelectorContainer
                                    val splitCountSelectorContainer = hi.d_2.h(rootView, R.id.splitCountSelectorContainer) as LinearLayout?
                                    if (splitCountSelectorContainer != null) {
                                        id = R.id.splitCountSelectorTitleTv
                                        val splitCountSelectorTitleTv = hi.d_2.h(rootView, R.id.splitCountSelectorTitleTv) as PepperTextView?
                                        if (splitCountSelectorTitleTv != null) {
                                            id = R.id.splitCountTv
                                            // splitCountTv is a TickerView whose text consumer
                                            // case 4 sets to the split count.
                                            val splitCountTv = hi.d_2.h(rootView, R.id.splitCountTv) as TickerView?
                                            if (splitCountTv != null) {
                                                id = R.id.splitCoversSelectorContainer
                                                val splitCoversSelectorContainer = hi.d_2.h(rootView, R.id.splitCoversSelectorContainer) as LinearLayout?
                                                if (splitCoversSelectorContainer != null) {
                                                    id = R.id.splitCoversSelectorTitleTv
                                                    val splitCoversSelectorTitleTv = hi.d_2.h(rootView, R.id.splitCoversSelectorTitleTv) as PepperTextView?
                                                    if (splitCoversSelectorTitleTv != null) {
                                                        id = R.id.splitCoversTv
                                                        // splitCoversTv gets the cover count from consumer
                                                        // case 3, and the fragment colours it with the
                                                        // accent colour.
                                                        val splitCoversTv = hi.d_2.h(rootView, R.id.splitCoversTv) as TickerView?
                                                        if (splitCoversTv != null) {
                                                            id = R.id.titleTv
                                                            val titleTv = hi.d_2.h(rootView, R.id.titleTv) as CustomFontTextView?
                                                            if (titleTv != null) {
                                                                id = R.id.yourPriceContainer
                                                                val yourPriceContainer = hi.d_2.h(rootView, R.id.yourPriceContainer) as MaterialCardView?
                                                                if (yourPriceContainer != null) {
                                                                    id = R.id.yourPriceContainerTitleTv
                                                                    val yourPriceContainerTitleTv = hi.d_2.h(rootView, R.id.yourPriceContainerTitleTv) as DefaultFontTextView?
                                                                    if (yourPriceContainerTitleTv != null) {
                                                                        id = R.id.yourPriceEt
                                                                        // yourPriceEt gets its currency from the fragment's
                                                                        // setupViews, and consumer case 5 writes amounts
                                                                        // into it while its change listener is detached.
                                                                        val yourPriceEt = hi.d_2.h(rootView, R.id.yourPriceEt) as MoneyEditText?
                                                                        if (yourPriceEt != null) {
                                                                            id = R.id.yourPriceIv
                                                                            val yourPriceIv = hi.d_2.h(rootView, R.id.yourPriceIv) as AppCompatImageView?
                                                                            if (yourPriceIv != null) {
                                                                                // Reached only after all eighteen lookups succeed.
                                                                                // rootView is cast to LinearLayout, so the layout's
                                                                                // root must be one or ClassCastException is thrown.
                                                                                // Arguments follow lookup order and must match the
                                                                                // binding constructor's parameter order. The four
                                                                                // ImageView buttons share one type, as do the two
                                                                                // LinearLayout containers, so swapping any of them
                                                                                // would still compile.
                                                                                return FenroTecByPercentBinding(rootView as LinearLayout,
                                                                                    cancelCustomAmountBtn,
                                                                                    decSplitCountBtn,
                                                                                    decSplitCoversBtn,
                                                                                    incSplitCountBtn,
                                                                                    incSplitCoversBtn,
                                                                                    orderPriceTv,
                                                                                    payBtn,
                                                                                    splitCountSelectorContainer,
                                                                                    splitCountSelectorTitleTv,
                                                                                    splitCountTv,
                                                                                    splitCoversSelectorContainer,
                                                                                    splitCoversSelectorTitleTv,
                                                                                    splitCoversTv,
                                                                                    titleTv,
                                                                                    yourPriceContainer,
                                                                                    yourPriceContainerTitleTv,
                                                                                    yourPriceEt,
                                                                                    yourPriceIv,
                                                                                )
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here. getResourceName turns the remembered id into its full
        // package:type/entry name for the message, so a missing payBtn would be reported by its
        // payBtn entry name.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }
}
