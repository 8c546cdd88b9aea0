package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_view_bill: the table's bill: items, adjustments, payments and tips lists, the placeholders and the pay/split/order-more controls.
 */
class FragmentViewBillBinding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val adjustmentsRv: RecyclerView,
    @JvmField val adjustmentsRvContainer: MaterialCardView,
    @JvmField val adjustmentsTitleTv: DefaultFontTextView,
    @JvmField val contentContainer: LinearLayout,
    @JvmField val itemsRv: RecyclerView,
    @JvmField val itemsRvContainer: MaterialCardView,
    @JvmField val mpoPlaceholderBodyTv: DefaultFontTextView,
    @JvmField val mpoPlaceholderContainer: LinearLayout,
    @JvmField val mpoPlaceholderIv: ImageView,
    @JvmField val mpoPlaceholderTitleTv: DefaultFontTextView,
    @JvmField val orderMoreBtn: FloatingActionButton,
    @JvmField val payBtn: PepperButton,
    @JvmField val paymentsControlContainer: MaterialCardView,
    @JvmField val paymentsRv: RecyclerView,
    @JvmField val paymentsRvContainer: MaterialCardView,
    @JvmField val paymentsTitleTv: DefaultFontTextView,
    @JvmField val placeholderContainer: LinearLayout,
    @JvmField val placeholderTv: DefaultFontTextView,
    @JvmField val splitBtn: PepperButton,
    @JvmField val tipsRv: RecyclerView,
    @JvmField val tipsRvContainer: MaterialCardView,
    @JvmField val tipsTitleTv: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentViewBillBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentViewBillBinding {
            val root = inflater.inflate(R.layout.fragment_view_bill, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentViewBillBinding {
            var id = R.id.adjustmentsRv
            run {
                val adjustmentsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.adjustmentsRvContainer
                val adjustmentsRvContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.adjustmentsTitleTv
                val adjustmentsTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.contentContainer
                val contentContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.itemsRv
                val itemsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.itemsRvContainer
                val itemsRvContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.mpoPlaceholderBodyTv
                val mpoPlaceholderBodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.mpoPlaceholderContainer
                val mpoPlaceholderContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.mpoPlaceholderIv
                val mpoPlaceholderIv = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.mpoPlaceholderTitleTv
                val mpoPlaceholderTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.orderMoreBtn
                val orderMoreBtn = ViewBindings.findChildViewById<FloatingActionButton>(rootView, id) ?: return@run
                id = R.id.payBtn
                val payBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.paymentsControlContainer
                val paymentsControlContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.paymentsRv
                val paymentsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.paymentsRvContainer
                val paymentsRvContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.paymentsTitleTv
                val paymentsTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.placeholderContainer
                val placeholderContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.placeholderTv
                val placeholderTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.splitBtn
                val splitBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.tipsRv
                val tipsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.tipsRvContainer
                val tipsRvContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.tipsTitleTv
                val tipsTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return FragmentViewBillBinding(rootView as CoordinatorLayout, adjustmentsRv, adjustmentsRvContainer, adjustmentsTitleTv, contentContainer, itemsRv, itemsRvContainer, mpoPlaceholderBodyTv, mpoPlaceholderContainer, mpoPlaceholderIv, mpoPlaceholderTitleTv, orderMoreBtn, payBtn, paymentsControlContainer, paymentsRv, paymentsRvContainer, paymentsTitleTv, placeholderContainer, placeholderTv, splitBtn, tipsRv, tipsRvContainer, tipsTitleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
