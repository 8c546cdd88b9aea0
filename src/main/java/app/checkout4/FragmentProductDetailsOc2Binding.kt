package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.base.ui.custom_views.PlusMinusCounter
import com.elnono.tenants.tenantname.ui.customViews.AspectRatioCardView
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.prod_variant_picker.ProductVariantPickerContainer
import com.elnono.tenants.tenantname.ui.customViews.product_nutrition.ProductNutritionsContainer
import com.elnono.tenants.tenantname.ui.customViews.v4.CustomProductVisualiserImageView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.imageview.ShapeableImageView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_product_details_oc2 (written like the generated binding).
 */
class FragmentProductDetailsOc2Binding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val addToBasketBtn: PepperButton,
    @JvmField val allergenMessageTv: DefaultFontTextView,
    @JvmField val allergensChipGroup: ChipGroup,
    @JvmField val allergensContainerGroup: Group,
    @JvmField val allergensLabelTv: DefaultFontTextView,
    @JvmField val buttonsContainer: LinearLayout,
    @JvmField val buyNowBtn: PepperButton,
    @JvmField val contentContainer: MaterialCardView,
    @JvmField val contentOverlay: View,
    @JvmField val contentScrollView: NestedScrollView,
    @JvmField val customProductVisualisationIv: CustomProductVisualiserImageView,
    @JvmField val customProductVisualisationPadding: AspectRatioCardView,
    @JvmField val customisationsRv: RecyclerView,
    @JvmField val customiseCard: MaterialCardView,
    @JvmField val descriptionCard: MaterialCardView,
    @JvmField val divider: View,
    @JvmField val expandedDetailsDivider: View,
    @JvmField val longDescription: DefaultFontTextView,
    @JvmField val moreInfoBtn: DefaultFontTextView,
    @JvmField val nutritionsContainer: ProductNutritionsContainer,
    @JvmField val parentContainer: LinearLayout,
    @JvmField val productImage: ShapeableImageView,
    @JvmField val quantityCounter: PlusMinusCounter,
    @JvmField val shortDescription: DefaultFontTextView,
    @JvmField val tagsChipGroup: ChipGroup,
    @JvmField val tagsContainerGroup: Group,
    @JvmField val tagsLabelTv: DefaultFontTextView,
    @JvmField val title: CustomFontTextView,
    @JvmField val toolbar: Toolbar,
    @JvmField val variantPickerContainer: ProductVariantPickerContainer,
) : t1.a_2 {

    // The views under the names the product details screen uses.
    @JvmField val container: ProductVariantPickerContainer = variantPickerContainer
    @JvmField val modifiersList: RecyclerView = customisationsRv
    @JvmField val counter: PlusMinusCounter = quantityCounter
    @JvmField val nameText: CustomFontTextView = title
    @JvmField val titleText: CustomFontTextView = title
    @JvmField val addButton: PepperButton = addToBasketBtn
    @JvmField val checkoutButton: PepperButton = buyNowBtn
    @JvmField val headerCard: MaterialCardView = descriptionCard
    @JvmField val priceCard: MaterialCardView = contentContainer
    @JvmField val imageCard: AspectRatioCardView = customProductVisualisationPadding
    @JvmField val decoratedView: ProductNutritionsContainer = nutritionsContainer
    @JvmField val icon: DefaultFontTextView = allergensLabelTv
    @JvmField val badge: DefaultFontTextView = tagsLabelTv
    @JvmField val priceText: DefaultFontTextView = longDescription
    @JvmField val descriptionText: DefaultFontTextView = shortDescription
    @JvmField val subtitleText: DefaultFontTextView = moreInfoBtn
    @JvmField val dividerA: View = divider
    @JvmField val dividerB: View = expandedDetailsDivider

    override fun a(): View = rootView

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentProductDetailsOc2Binding {
            val root = inflater.inflate(R.layout.fragment_product_details_oc2, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentProductDetailsOc2Binding {
            var id = R.id.addToBasketBtn
            run {
                val addToBasketBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.allergenMessageTv
                val allergenMessageTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.allergensChipGroup
                val allergensChipGroup = ViewBindings.findChildViewById<ChipGroup>(rootView, id) ?: return@run
                id = R.id.allergensContainerGroup
                val allergensContainerGroup = ViewBindings.findChildViewById<Group>(rootView, id) ?: return@run
                id = R.id.allergensLabelTv
                val allergensLabelTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.buttonsContainer
                val buttonsContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.buyNowBtn
                val buyNowBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.contentContainer
                val contentContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.contentOverlay
                val contentOverlay = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.contentScrollView
                val contentScrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, id) ?: return@run
                id = R.id.customProductVisualisationIv
                val customProductVisualisationIv = ViewBindings.findChildViewById<CustomProductVisualiserImageView>(rootView, id) ?: return@run
                id = R.id.customProductVisualisationPadding
                val customProductVisualisationPadding = ViewBindings.findChildViewById<AspectRatioCardView>(rootView, id) ?: return@run
                id = R.id.customisationsRv
                val customisationsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.customiseCard
                val customiseCard = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.descriptionCard
                val descriptionCard = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.divider
                val divider = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.expandedDetailsDivider
                val expandedDetailsDivider = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.longDescription
                val longDescription = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.moreInfoBtn
                val moreInfoBtn = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.nutritionsContainer
                val nutritionsContainer = ViewBindings.findChildViewById<ProductNutritionsContainer>(rootView, id) ?: return@run
                id = R.id.parentContainer
                val parentContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.productImage
                val productImage = ViewBindings.findChildViewById<ShapeableImageView>(rootView, id) ?: return@run
                id = R.id.quantityCounter
                val quantityCounter = ViewBindings.findChildViewById<PlusMinusCounter>(rootView, id) ?: return@run
                id = R.id.shortDescription
                val shortDescription = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.tagsChipGroup
                val tagsChipGroup = ViewBindings.findChildViewById<ChipGroup>(rootView, id) ?: return@run
                id = R.id.tagsContainerGroup
                val tagsContainerGroup = ViewBindings.findChildViewById<Group>(rootView, id) ?: return@run
                id = R.id.tagsLabelTv
                val tagsLabelTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.title
                val title = ViewBindings.findChildViewById<CustomFontTextView>(rootView, id) ?: return@run
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(rootView, id) ?: return@run
                id = R.id.variantPickerContainer
                val variantPickerContainer = ViewBindings.findChildViewById<ProductVariantPickerContainer>(rootView, id) ?: return@run
                return FragmentProductDetailsOc2Binding(rootView as CoordinatorLayout, addToBasketBtn, allergenMessageTv, allergensChipGroup, allergensContainerGroup, allergensLabelTv, buttonsContainer, buyNowBtn, contentContainer, contentOverlay, contentScrollView, customProductVisualisationIv, customProductVisualisationPadding, customisationsRv, customiseCard, descriptionCard, divider, expandedDetailsDivider, longDescription, moreInfoBtn, nutritionsContainer, parentContainer, productImage, quantityCounter, shortDescription, tagsChipGroup, tagsContainerGroup, tagsLabelTv, title, toolbar, variantPickerContainer)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
