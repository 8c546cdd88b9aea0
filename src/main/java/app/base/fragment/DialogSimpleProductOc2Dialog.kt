/*
 * Builds the typed view binding for the simple product dialog layout. It inflates the layout,
 * attaches it if asked, then looks up six required child views in a fixed order and hands them,
 * with the root, to DialogSimpleProductOc2Binding. The first child view not found stops the lookup
 * and raises a NullPointerException that names that view's resource.
 */
package app.base.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.checkout4.DialogSimpleProductOc2Binding
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.base.ui.custom_views.PlusMinusCounter
import com.elnono.tenants.tenantname.ui.customViews.product_nutrition.ProductNutritionsContainer

/**
 * The object itself is the inflate function, so it can be passed wherever a (LayoutInflater,
 * ViewGroup?, Boolean) function is expected. It holds no state, and each call inflates a fresh
 * view tree.
 */
object DialogSimpleProductOc2Dialog : (LayoutInflater, ViewGroup?, Boolean) -> DialogSimpleProductOc2Binding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogSimpleProductOc2Binding {
        // Inflating with attach set to false returns the layout's own root, which the binding
        // needs; attaching with true would return the parent instead, so the view is attached by
        // hand below.
        val root = inflater.inflate(R.layout.dialog_simple_product_oc2, parent, false)
        if (attachToParent)
            // If attachToParent is true and parent is null, this throws NullPointerException
            // before any lookup runs.
            parent!!.addView(root)

        // id holds the view looked up last, so a missing one can be named in the error
        var id = R.id.addToBasketBtn
        // Each lookup runs only after the one before it succeeds. For example, if buyNowBtn is
        // absent, id already holds R.id.buyNowBtn when control falls through to the throw.
        val addToBasketBtn = ViewBindings.findChildViewById<PepperButton>(root, R.id.addToBasketBtn)
        if (addToBasketBtn != null) {
            id = R.id.buyNowBtn
            val buyNowBtn = ViewBindings.findChildViewById<PepperButton>(root, R.id.buyNowBtn)
            if (buyNowBtn != null) {
                id = R.id.nutritionCardContainer
                val nutritionCardContainer =
                    ViewBindings.findChildViewById<MaterialCardView>(root, R.id.nutritionCardContainer)
                if (nutritionCardContainer != null) {
                    id = R.id.nutritionContainer
                    val nutritionContainer =
                        ViewBindings.findChildViewById<ProductNutritionsContainer>(root, R.id.nutritionContainer)
                    if (nutritionContainer != null) {
                        id = R.id.quantityCounter
                        val quantityCounter =
                            ViewBindings.findChildViewById<PlusMinusCounter>(root, R.id.quantityCounter)
                        if (quantityCounter != null) {
                            id = R.id.titleTv
                            val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.titleTv)
                            if (titleTv != null) {
                                // The layout's root must be a LinearLayout; any other root type
                                // makes this cast throw ClassCastException.
                                return DialogSimpleProductOc2Binding(
                                    root as LinearLayout,
                                    addToBasketBtn,
                                    buyNowBtn,
                                    nutritionCardContainer,
                                    nutritionContainer,
                                    quantityCounter,
                                    titleTv
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
