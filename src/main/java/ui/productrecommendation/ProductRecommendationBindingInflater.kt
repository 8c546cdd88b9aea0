/*
 * Builds the view holder for the product recommendation dialog by inflating its layout and
 * resolving each required child view by id. The object is itself a function of inflater, optional
 * parent and attach flag, so it can be handed over wherever such a function is expected. Lookups
 * run in a fixed order inside one block, and the first missing view stops the block. The id
 * recorded just before that lookup then names the view in the thrown exception. When every view is
 * found, they are passed positionally into ProductViewHolder, with the root cast to LinearLayout.
 */
package ui.productrecommendation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.checkout4.ProductViewHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.base.ui.custom_views.PlusMinusCounter
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView

object ProductRecommendationBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ProductViewHolder {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ProductViewHolder {
        // Inflates without attaching so the view can be added by hand below. When attachToRoot is
        // true the container must be non-null, since the double-bang throws a NullPointerException
        // otherwise.
        val view: View = inflater.inflate(R.layout.dialog_product_recommendations, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        // Holds the id of the view being looked up, for the error message if it is missing
        var i = R.id.caloriesTv
        // Each lookup first stores its id in i, then returns from this block on null. Control then
        // falls through to the throw with i naming exactly the view that was absent.
        run {
            val caloriesTv: TextView = ViewBindings.findChildViewById<TextView>(view, i) ?: return@run
            i = R.id.defaultRecommendationMessageTv
            val defaultRecommendationMessageTv: DefaultFontTextView =
                ViewBindings.findChildViewById<DefaultFontTextView>(view, i) ?: return@run
            i = R.id.divider
            val divider: View = ViewBindings.findChildViewById<View>(view, i) ?: return@run
            i = R.id.infoBodyTv
            val infoBodyTv: DefaultFontTextView = ViewBindings.findChildViewById<DefaultFontTextView>(view, i) ?: return@run
            i = R.id.infoContainer
            val infoContainer: MaterialCardView = ViewBindings.findChildViewById<MaterialCardView>(view, i) ?: return@run
            i = R.id.infoIv
            val infoIv: ImageView = ViewBindings.findChildViewById<ImageView>(view, i) ?: return@run
            i = R.id.infoTitleTv
            val infoTitleTv: DefaultFontTextView = ViewBindings.findChildViewById<DefaultFontTextView>(view, i) ?: return@run
            i = R.id.linearLayout
            // The linearLayout view is only checked for presence; its result is neither kept nor
            // passed to the holder.
            ViewBindings.findChildViewById<ConstraintLayout>(view, i) ?: return@run
            i = R.id.nutritionNoteTv
            val nutritionNoteTv: DefaultFontTextView = ViewBindings.findChildViewById<DefaultFontTextView>(view, i) ?: return@run
            i = R.id.productContainer
            val productContainer: MaterialCardView = ViewBindings.findChildViewById<MaterialCardView>(view, i) ?: return@run
            i = R.id.productDescriptionTv
            val productDescriptionTv: TextView = ViewBindings.findChildViewById<TextView>(view, i) ?: return@run
            i = R.id.productIv
            val productIv: ShapeableImageView = ViewBindings.findChildViewById<ShapeableImageView>(view, i) ?: return@run
            i = R.id.productTitleTv
            val productTitleTv: TextView = ViewBindings.findChildViewById<TextView>(view, i) ?: return@run
            i = R.id.quantityCounter
            val quantityCounter: PlusMinusCounter = ViewBindings.findChildViewById<PlusMinusCounter>(view, i) ?: return@run
            i = R.id.submitBtn
            val submitBtn: PepperButton = ViewBindings.findChildViewById<PepperButton>(view, i) ?: return@run
            i = R.id.subtitleTv
            val subtitleTv: CustomFontTextView = ViewBindings.findChildViewById<CustomFontTextView>(view, i) ?: return@run
            i = R.id.titleTv
            val titleTv: CustomFontTextView = ViewBindings.findChildViewById<CustomFontTextView>(view, i) ?: return@run
            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with a ClassCastException. The argument order must match the holder's constructor,
            // since the parameters are positional.
            return ProductViewHolder(
                view as LinearLayout,
                caloriesTv,
                defaultRecommendationMessageTv,
                divider,
                infoBodyTv,
                infoContainer,
                infoIv,
                infoTitleTv,
                nutritionNoteTv,
                productContainer,
                productDescriptionTv,
                productIv,
                productTitleTv,
                quantityCounter,
                submitBtn,
                subtitleTv,
                titleTv
            )
        }
        // Reached only when a lookup came back null; getResourceName turns the stored id into its
        // full resource name for the message.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
