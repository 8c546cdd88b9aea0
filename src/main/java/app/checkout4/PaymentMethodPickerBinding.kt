package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout dialog_payment_method_picker: the payment method picker with the saved card's details.
 */
class PaymentMethodPickerBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val addPaymentMethodContainer: LinearLayout,
    @JvmField val amountView: DefaultFontTextView,
    @JvmField val cardDivider: View,
    @JvmField val cardIcon: ImageView,
    @JvmField val cardInfo: CardImageBinding,
    @JvmField val cardNameText: DefaultFontTextView,
    @JvmField val detailsView: LinearLayout,
    @JvmField val dividerTop: View,
    @JvmField val headerView: LinearLayout,
    @JvmField val noticeView: DefaultFontTextView,
    @JvmField val payWithCardContainer: LinearLayout,
    @JvmField val payWithGPayContainer: LinearLayout,
    @JvmField val sectionView: LinearLayout,
    @JvmField val subtitleView: DefaultFontTextView,
    @JvmField val updatePaymentMethodContainer: LinearLayout,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PaymentMethodPickerBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PaymentMethodPickerBinding {
            val root = inflater.inflate(R.layout.dialog_payment_method_picker, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): PaymentMethodPickerBinding {
            var id = R.id.addPaymentMethodContainer
            run {
                val addPaymentMethodContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.amountView
                val amountView = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.cardDivider
                val cardDivider = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.cardIcon
                val cardIcon = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.incExpiredView
                val cardInfoView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                val cardInfo = CardImageBinding(cardInfoView as MaterialCardView, cardInfoView, 0)
                id = R.id.cardNameText
                val cardNameText = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.detailsView
                val detailsView = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.dividerTop
                val dividerTop = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.headerView
                val headerView = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.noticeView
                val noticeView = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.payWithCardContainer
                val payWithCardContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.payWithGPayContainer
                val payWithGPayContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.sectionView
                val sectionView = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.subtitleView
                val subtitleView = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.updatePaymentMethodContainer
                val updatePaymentMethodContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                return PaymentMethodPickerBinding(rootView as LinearLayout, addPaymentMethodContainer, amountView, cardDivider, cardIcon, cardInfo, cardNameText, detailsView, dividerTop, headerView, noticeView, payWithCardContainer, payWithGPayContainer, sectionView, subtitleView, updatePaymentMethodContainer)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
