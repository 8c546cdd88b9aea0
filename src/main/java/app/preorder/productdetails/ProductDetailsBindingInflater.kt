/*
 * Inflates the product details layout and collects its required child views into a
 * FragmentProductDetailsOc2Binding, in the same pattern as generated view binding code. The single
 * invoke method inflates the layout detached, optionally adds it to the parent, then looks up each
 * required id in turn. A failed lookup records only the first missing resource name in a shared
 * local, so every lookup runs before any decision is made. At the end the method either builds the
 * binding from the non-null results or throws a NullPointerException naming that first missing
 * view.
 */
package app.preorder.productdetails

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
import app.checkout4.FragmentProductDetailsOc2Binding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.imageview.ShapeableImageView
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.base.ui.custom_views.PlusMinusCounter
import com.elnono.tenants.tenantname.ui.customViews.AspectRatioCardView
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.prod_variant_picker.ProductVariantPickerContainer
import com.elnono.tenants.tenantname.ui.customViews.product_nutrition.ProductNutritionsContainer
import com.elnono.tenants.tenantname.ui.customViews.v4.CustomProductVisualiserImageView

/**
 * Because the object implements the three-argument function type, it can be passed directly
 * wherever a (LayoutInflater, ViewGroup?, Boolean) -> binding factory is expected, and it can be
 * called with plain call syntax.
 */
object ProductDetailsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductDetailsOc2Binding {
    /**
     * Returns either a fully populated binding or throws; it never returns a partial binding. The
     * arguments follow the usual inflater, parent, attachToParent order of generated binding
     * inflate methods.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProductDetailsOc2Binding {
        // The layout is always inflated with attachToRoot set to false, so inflate returns the
        // layout's own root view rather than the parent. A non-null parent still supplies layout
        // params for that root.
        val root: View = inflater.inflate(R.layout.fragment_product_details_oc2, parent, false)
        // When attachToParent is true, parent must be non-null, because a null parent throws
        // NullPointerException here before any view lookup. Attaching happens before the checks
        // below, so a later missing-view failure leaves the root already added to the parent.
        if (attachToParent) {
            parent!!.addView(root)
        }

        // Resource name of the first required view that could not be found
        var missingId: String? = null

        // Each id is kept in a local so that the same value is used both for the lookup and for
        // naming the view if it is absent.
        val addToBasketBtn: Int = R.id.addToBasketBtn

        // The search covers the root's descendants, not the root itself, and yields null when no
        // view carries the id.
        val addToBasketBtnNullable: PepperButton? = ViewBindings.findChildViewById(root, addToBasketBtn)
            ?: run {
                // The elvis keeps any name already recorded, so only the first miss in lookup
                // order is reported. For example, if both allergenMessageTv and title are missing,
                // the error names allergenMessageTv because it is checked earlier.
                missingId = missingId ?: root.resources.getResourceName(addToBasketBtn)
                // Yielding null instead of throwing lets the remaining lookups continue, which
                // defers the decision to the single check after every view has been looked up.
                null
            }
        val allergenMessageTv: Int = R.id.allergenMessageTv

        val allergenMessageTvNullable: DefaultFontTextView? = ViewBindings.findChildViewById(root, allergenMessageTv)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(allergenMessageTv)
                null
            }
        val allergensChipGroup: Int = R.id.allergensChipGroup

        val allergensChipGroupNullable: ChipGroup? = ViewBindings.findChildViewById(root, allergensChipGroup)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(allergensChipGroup)
                null
            }
        val allergensContainerGroup: Int = R.id.allergensContainerGroup

        // Group is a ConstraintLayout helper that still exists as a view in the hierarchy, so it
        // is found and required in the same way as the visible views.
        val allergensContainerGroupNullable: Group? = ViewBindings.findChildViewById(root, allergensContainerGroup)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(allergensContainerGroup)
                null
            }
        val allergensLabelTv: Int = R.id.allergensLabelTv

        val allergensLabelTvNullable: DefaultFontTextView? = ViewBindings.findChildViewById(root, allergensLabelTv)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(allergensLabelTv)
                null
            }
        val buttonsContainer: Int = R.id.buttonsContainer

        val buttonsContainerNullable: LinearLayout? = ViewBindings.findChildViewById(root, buttonsContainer)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(buttonsContainer)
                null
            }
        val buyNowBtn: Int = R.id.buyNowBtn

        val buyNowBtnNullable: PepperButton? = ViewBindings.findChildViewById(root, buyNowBtn)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(buyNowBtn)
                null
            }
        val contentContainer: Int = R.id.contentContainer

        // contentContainer, customiseCard and descriptionCard share the MaterialCardView type, but
        // each is a distinct required view checked by its own id.
        val contentContainerNullable: MaterialCardView? = ViewBindings.findChildViewById(root, contentContainer)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(contentContainer)
                null
            }
        val contentOverlay: Int = R.id.contentOverlay

        // This lookup is typed as plain View, so any view type carrying this id satisfies it; the
        // same holds for divider and expandedDetailsDivider below.
        val contentOverlayNullable: View? = ViewBindings.findChildViewById(root, contentOverlay)
        ?: run {
            missingId = missingId ?: root.resources.getResourceName(contentOverlay)
            null
        }

        val contentScrollView: Int = R.id.contentScrollView

        val contentScrollViewNullable: NestedScrollView? = ViewBindings.findChildViewById(root, contentScrollView)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(contentScrollView)
                null
            }
        val customProductVisualisationIv: Int = R.id.customProductVisualisationIv

        val customProductVisualisationIvNullable: CustomProductVisualiserImageView? =
            ViewBindings.findChildViewById(root, customProductVisualisationIv)
                ?: run {
                    missingId = missingId ?: root.resources.getResourceName(customProductVisualisationIv)
                    null
                }
        val customProductVisualisationPadding: Int = R.id.customProductVisualisationPadding

        val customProductVisualisationPaddingNullable: AspectRatioCardView? =
            ViewBindings.findChildViewById(root, customProductVisualisationPadding)
                ?: run {
                    missingId = missingId ?: root.resources.getResourceName(customProductVisualisationPadding)
                    null
                }
        // Only the RecyclerView reference is captured here, and this method assigns no adapter or
        // layout manager to it.
        val customisationsRv: Int = R.id.customisationsRv

        val customisationsRvNullable: RecyclerView? = ViewBindings.findChildViewById(root, customisationsRv)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(customisationsRv)
                null
            }
        val customiseCard: Int = R.id.customiseCard

        val customiseCardNullable: MaterialCardView? = ViewBindings.findChildViewById(root, customiseCard)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(customiseCard)
                null
            }
        val descriptionCard: Int = R.id.descriptionCard

        val descriptionCardNullable: MaterialCardView? = ViewBindings.findChildViewById(root, descriptionCard)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(descriptionCard)
                null
            }
        val divider: Int = R.id.divider

        val dividerNullable: View? = ViewBindings.findChildViewById(root, divider)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(divider)
                null
            }
        val expandedDetailsDivider: Int = R.id.expandedDetailsDivider

        val expandedDetailsDividerNullable: View? = ViewBindings.findChildViewById(root, expandedDetailsDivider)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(expandedDetailsDivider)
                null
            }
        val longDescription: Int = R.id.longDescription

        val longDescriptionNullable: DefaultFontTextView? = ViewBindings.findChildViewById(root, longDescription)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(longDescription)
                null
            }
        val moreInfoBtn: Int = R.id.moreInfoBtn

        val moreInfoBtnNullable: DefaultFontTextView? = ViewBindings.findChildViewById(root, moreInfoBtn)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(moreInfoBtn)
                null
            }
        val nutritionsContainer: Int = R.id.nutritionsContainer

        val nutritionsContainerNullable: ProductNutritionsContainer? =
            ViewBindings.findChildViewById(root, nutritionsContainer)
                ?: run {
                    missingId = missingId ?: root.resources.getResourceName(nutritionsContainer)
                    null
                }
        val parentContainer: Int = R.id.parentContainer

        val parentContainerNullable: LinearLayout? = ViewBindings.findChildViewById(root, parentContainer)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(parentContainer)
                null
            }
        val productImage: Int = R.id.productImage

        val productImageNullable: ShapeableImageView? = ViewBindings.findChildViewById(root, productImage)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(productImage)
                null
            }
        val quantityCounter: Int = R.id.quantityCounter

        val quantityCounterNullable: PlusMinusCounter? = ViewBindings.findChildViewById(root, quantityCounter)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(quantityCounter)
                null
            }
        val shortDescription: Int = R.id.shortDescription

        val shortDescriptionNullable: DefaultFontTextView? = ViewBindings.findChildViewById(root, shortDescription)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(shortDescription)
                null
            }
        val tagsChipGroup: Int = R.id.tagsChipGroup

        val tagsChipGroupNullable: ChipGroup? = ViewBindings.findChildViewById(root, tagsChipGroup)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(tagsChipGroup)
                null
            }
        val tagsContainerGroup: Int = R.id.tagsContainerGroup

        val tagsContainerGroupNullable: Group? = ViewBindings.findChildViewById(root, tagsContainerGroup)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(tagsContainerGroup)
                null
            }
        val tagsLabelTv: Int = R.id.tagsLabelTv

        val tagsLabelTvNullable: DefaultFontTextView? = ViewBindings.findChildViewById(root, tagsLabelTv)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(tagsLabelTv)
                null
            }
        val title: Int = R.id.title

        val titleNullable: CustomFontTextView? = ViewBindings.findChildViewById(root, title)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(title)
                null
            }
        // The search is limited to the inflated root's descendants, so a view with the toolbar id
        // elsewhere in the screen does not satisfy this lookup.
        val toolbar: Int = R.id.toolbar

        val toolbarNullable: Toolbar? = ViewBindings.findChildViewById(root, toolbar)
            ?: run {
                missingId = missingId ?: root.resources.getResourceName(toolbar)
                null
            }
        val variantPickerContainer: Int = R.id.variantPickerContainer

        // This is the last required lookup. After it, missingId is either still null, meaning
        // every lookup above found a view, or it holds the first missing name.
        val variantPickerContainerNullable: ProductVariantPickerContainer? =
            ViewBindings.findChildViewById(root, variantPickerContainer)
                ?: run {
                    missingId = missingId ?: root.resources.getResourceName(variantPickerContainer)
                    null
                }
        // A null missingId proves that each Nullable local is non-null, since every failed lookup
        // set it, so the !! operators below cannot throw.
        return if (missingId == null) {
            // The root cast assumes the layout's top-level element is a CoordinatorLayout. Any
            // other root type fails here with ClassCastException, after all child lookups have
            // already succeeded.
            FragmentProductDetailsOc2Binding(
                rootView = root as CoordinatorLayout,
                addToBasketBtn = addToBasketBtnNullable!!,
                allergenMessageTv = allergenMessageTvNullable!!,
                allergensChipGroup = allergensChipGroupNullable!!,
                allergensContainerGroup = allergensContainerGroupNullable!!,
                allergensLabelTv = allergensLabelTvNullable!!,
                buttonsContainer = buttonsContainerNullable!!,
                buyNowBtn = buyNowBtnNullable!!,
                contentContainer = contentContainerNullable!!,
                contentOverlay = contentOverlayNullable!!,
                contentScrollView = contentScrollViewNullable!!,
                customProductVisualisationIv = customProductVisualisationIvNullable!!,
                customProductVisualisationPadding = customProductVisualisationPaddingNullable!!,
                customisationsRv = customisationsRvNullable!!,
                customiseCard = customiseCardNullable!!,
                descriptionCard = descriptionCardNullable!!,
                divider = dividerNullable!!,
                expandedDetailsDivider = expandedDetailsDividerNullable!!,
                longDescription = longDescriptionNullable!!,
                moreInfoBtn = moreInfoBtnNullable!!,
                nutritionsContainer = nutritionsContainerNullable!!,
                parentContainer = parentContainerNullable!!,
                productImage = productImageNullable!!,
                quantityCounter = quantityCounterNullable!!,
                shortDescription = shortDescriptionNullable!!,
                tagsChipGroup = tagsChipGroupNullable!!,
                tagsContainerGroup = tagsContainerGroupNullable!!,
                tagsLabelTv = tagsLabelTvNullable!!,
                title = titleNullable!!,
                toolbar = toolbarNullable!!,
                variantPickerContainer = variantPickerContainerNullable!!
            )
        } else {
            // getResourceName returns the full package:type/entry form, so the message ends with
            // the package name, then id/, then the entry name, for example id/toolbar.
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
