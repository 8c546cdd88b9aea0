/*
 * Inflates the payment method picker layout and gathers its views into a
 * DialogPaymentMethodPickerBinding. Each view is looked up by ID under the root and must exist.
 * The expired-card include is wrapped in its own CardImageBinding, and the GPay logo is only
 * checked for presence. All lookups finish before the binding is built, so a missing view never
 * yields a half-filled binding.
 */
package app.payment2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import app.checkout4.CardImageBinding
import com.elnono.tenants.tenantname.databinding.DialogPaymentMethodPickerBinding

object PaymentMethodPickerBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogPaymentMethodPickerBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogPaymentMethodPickerBinding {
        val root = inflater.inflate(R.layout.dialog_payment_method_picker, parent, false)
        // The root is inflated unattached and added here only when attachToParent is true. With a
        // null parent this path throws at parent!!, and either way the same root is what the
        // binding wraps.
        if (attachToParent) parent!!.addView(root)
        // Every lookup follows one rule: a view missing from the layout throws
        // NullPointerException carrying its resource name instead of returning null.
        val addPaymentMethodContainer: LinearLayout = ViewBindings.findChildViewById(root, R.id.addPaymentMethodContainer) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.addPaymentMethodContainer)}")
        val addPaymentMethodLogo: ImageView = ViewBindings.findChildViewById(root, R.id.addPaymentMethodLogo) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.addPaymentMethodLogo)}")
        val addPaymentMethodTv: DefaultFontTextView = ViewBindings.findChildViewById(root, R.id.addPaymentMethodTv) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.addPaymentMethodTv)}")
        // Kept as a plain View, so any view class under this ID satisfies the lookup.
        val cardDivider: View = ViewBindings.findChildViewById(root, R.id.cardDivider) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.cardDivider)}")
        // The include is found by the incExpiredView ID, then cast to MaterialCardView, which
        // throws ClassCastException for any other class. The same view is passed as both the first
        // and second CardImageBinding argument, along with 0.
        val incExpiredCard: View = ViewBindings.findChildViewById(root, R.id.incExpiredView) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.incExpiredView)}")
        val incExpiredView: CardImageBinding = CardImageBinding(incExpiredCard as MaterialCardView, incExpiredCard, 0)
        val payWithCardContainer: LinearLayout = ViewBindings.findChildViewById(root, R.id.payWithCardContainer) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.payWithCardContainer)}")
        val payWithCardLogo: ImageView = ViewBindings.findChildViewById(root, R.id.payWithCardLogo) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.payWithCardLogo)}")
        val payWithCardTv: DefaultFontTextView = ViewBindings.findChildViewById(root, R.id.payWithCardTv) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.payWithCardTv)}")
        val payWithGPayContainer: LinearLayout = ViewBindings.findChildViewById(root, R.id.payWithGPayContainer) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.payWithGPayContainer)}")
        // Only checked for presence; the binding does not hold this view.
        ViewBindings.findChildViewById<ImageView>(root, R.id.payWithGPayLogo) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.payWithGPayLogo)}")
        val payWithGPayTv: DefaultFontTextView = ViewBindings.findChildViewById(root, R.id.payWithGPayTv) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.payWithGPayTv)}")
        val paymentOptionsContainer: MaterialCardView = ViewBindings.findChildViewById(root, R.id.paymentOptionsContainer) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.paymentOptionsContainer)}")
        val titleTv: DefaultFontTextView = ViewBindings.findChildViewById(root, R.id.titleTv) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.titleTv)}")
        val updatePaymentMethodContainer: LinearLayout = ViewBindings.findChildViewById(root, R.id.updatePaymentMethodContainer) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.updatePaymentMethodContainer)}")
        val updatePaymentMethodLogo: ImageView = ViewBindings.findChildViewById(root, R.id.updatePaymentMethodLogo) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.updatePaymentMethodLogo)}")
        val updatePaymentMethodTv: DefaultFontTextView = ViewBindings.findChildViewById(root, R.id.updatePaymentMethodTv) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.updatePaymentMethodTv)}")
        // The arguments are positional, so their order must follow the binding's constructor. The
        // root cast throws ClassCastException if the layout's top view is not a LinearLayout.
        return DialogPaymentMethodPickerBinding(root as LinearLayout, addPaymentMethodContainer, addPaymentMethodLogo, addPaymentMethodTv, cardDivider, incExpiredView, payWithCardContainer, payWithCardLogo, payWithCardTv, payWithGPayContainer, payWithGPayTv, paymentOptionsContainer, titleTv, updatePaymentMethodContainer, updatePaymentMethodLogo, updatePaymentMethodTv)
    }
}
