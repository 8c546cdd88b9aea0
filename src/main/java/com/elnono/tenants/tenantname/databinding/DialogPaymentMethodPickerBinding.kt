package com.elnono.tenants.tenantname.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.checkout4.CardImageBinding
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout dialog_payment_method_picker: picking how to pay: add, pay with card, Google Pay or update the card.
 */
class DialogPaymentMethodPickerBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val addPaymentMethodContainer: LinearLayout,
    @JvmField val addPaymentMethodLogo: ImageView,
    @JvmField val addPaymentMethodTv: DefaultFontTextView,
    @JvmField val cardDivider: View,
    @JvmField val incExpiredView: CardImageBinding,
    @JvmField val payWithCardContainer: LinearLayout,
    @JvmField val payWithCardLogo: ImageView,
    @JvmField val payWithCardTv: DefaultFontTextView,
    @JvmField val payWithGPayContainer: LinearLayout,
    @JvmField val payWithGPayTv: DefaultFontTextView,
    @JvmField val paymentOptionsContainer: MaterialCardView,
    @JvmField val titleTv: DefaultFontTextView,
    @JvmField val updatePaymentMethodContainer: LinearLayout,
    @JvmField val updatePaymentMethodLogo: ImageView,
    @JvmField val updatePaymentMethodTv: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogPaymentMethodPickerBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogPaymentMethodPickerBinding {
            val root = inflater.inflate(R.layout.dialog_payment_method_picker, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): DialogPaymentMethodPickerBinding {
            var id = R.id.addPaymentMethodContainer
            run {
                val addPaymentMethodContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.addPaymentMethodLogo
                val addPaymentMethodLogo = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.addPaymentMethodTv
                val addPaymentMethodTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.cardDivider
                val cardDivider = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.incExpiredView
                val incExpiredViewView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                val incExpiredView = CardImageBinding(incExpiredViewView as MaterialCardView, incExpiredViewView, 0)
                id = R.id.payWithCardContainer
                val payWithCardContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.payWithCardLogo
                val payWithCardLogo = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.payWithCardTv
                val payWithCardTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.payWithGPayContainer
                val payWithGPayContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.payWithGPayLogo
                ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.payWithGPayTv
                val payWithGPayTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.paymentOptionsContainer
                val paymentOptionsContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.updatePaymentMethodContainer
                val updatePaymentMethodContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.updatePaymentMethodLogo
                val updatePaymentMethodLogo = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.updatePaymentMethodTv
                val updatePaymentMethodTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return DialogPaymentMethodPickerBinding(rootView as LinearLayout, addPaymentMethodContainer, addPaymentMethodLogo, addPaymentMethodTv, cardDivider, incExpiredView, payWithCardContainer, payWithCardLogo, payWithCardTv, payWithGPayContainer, payWithGPayTv, paymentOptionsContainer, titleTv, updatePaymentMethodContainer, updatePaymentMethodLogo, updatePaymentMethodTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
