package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.base.ui.custom_views.PlusMinusCounter
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout dialog_product_recommendations (written like the generated binding).
 */
class ProductViewHolder(
    @JvmField val rootView: LinearLayout,
    @JvmField val caloriesTv: TextView,
    @JvmField val defaultRecommendationMessageTv: DefaultFontTextView,
    @JvmField val divider: View,
    @JvmField val infoBodyTv: DefaultFontTextView,
    @JvmField val infoContainer: MaterialCardView,
    @JvmField val infoIv: ImageView,
    @JvmField val infoTitleTv: DefaultFontTextView,
    @JvmField val nutritionNoteTv: DefaultFontTextView,
    @JvmField val productContainer: MaterialCardView,
    @JvmField val productDescriptionTv: TextView,
    @JvmField val productIv: ShapeableImageView,
    @JvmField val productTitleTv: TextView,
    @JvmField val quantityCounter: PlusMinusCounter,
    @JvmField val submitBtn: PepperButton,
    @JvmField val subtitleTv: CustomFontTextView,
    @JvmField val titleTv: CustomFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ProductViewHolder = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProductViewHolder {
            val root = inflater.inflate(R.layout.dialog_product_recommendations, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ProductViewHolder {
            var id = R.id.caloriesTv
            run {
                val caloriesTv = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.defaultRecommendationMessageTv
                val defaultRecommendationMessageTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.divider
                val divider = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.infoBodyTv
                val infoBodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.infoContainer
                val infoContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.infoIv
                val infoIv = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.infoTitleTv
                val infoTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.nutritionNoteTv
                val nutritionNoteTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.productContainer
                val productContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.productDescriptionTv
                val productDescriptionTv = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.productIv
                val productIv = ViewBindings.findChildViewById<ShapeableImageView>(rootView, id) ?: return@run
                id = R.id.productTitleTv
                val productTitleTv = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.quantityCounter
                val quantityCounter = ViewBindings.findChildViewById<PlusMinusCounter>(rootView, id) ?: return@run
                id = R.id.submitBtn
                val submitBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.subtitleTv
                val subtitleTv = ViewBindings.findChildViewById<CustomFontTextView>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(rootView, id) ?: return@run
                return ProductViewHolder(rootView as LinearLayout, caloriesTv, defaultRecommendationMessageTv, divider, infoBodyTv, infoContainer, infoIv, infoTitleTv, nutritionNoteTv, productContainer, productDescriptionTv, productIv, productTitleTv, quantityCounter, submitBtn, subtitleTv, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
