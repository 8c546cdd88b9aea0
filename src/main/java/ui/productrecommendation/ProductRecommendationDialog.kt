/*
 * Shows a product recommendation sheet for a trigger product and reports the shopper's choice
 * through a pending emitter. Setup reads the recommendation, trigger product, related product and
 * starting count from the fragment arguments. It dismisses at once when the recommendation is
 * absent or of type none, or when there is no trigger product. It then themes the views and fills
 * them by recommendation type: an add offer shows the related product with a counter and a priced
 * button, and a buy-one-get-one offer shows only its text. Submit emits the counter value,
 * dismisses and logs, while cancel or dismiss runs a once-only handler that works on the emitter
 * and logs the dismissal.
 */
package ui.productrecommendation

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.ViewGroup
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.menu.ProductRecommendation
import app.checkout4.ProductViewHolder
import app.order.ProductCalculations
import app.checkin2.EventTracker
import app.tenant.TenantConfig
import product.menu.CustomisableProduct
import app.images.loadImage
import pricing.PriceFormatter
import app.text.toTextArgument as asDisplayText
import app.text.toCountArgument as asPlusQuantity
import a3.visible

internal class ProductRecommendationDialog : BaseBindingDialog<ProductViewHolder>(){

    override val bindingInflater = ProductRecommendationBindingInflater

   override fun setup() {
        // Validation & Setup
        val recommendation: ProductRecommendation? = arguments
            ?.getSerializable("recommendation")
            ?.takeIf { it is ProductRecommendation } as? ProductRecommendation

        val triggerProduct: CustomisableProduct? = arguments
            ?.getParcelable<Parcelable>("triggerProduct")
            ?.takeIf { it is CustomisableProduct } as? CustomisableProduct

        // Any of these three conditions closes the sheet before binding is touched, so the view
        // setup below can rely on a non-null recommendation and trigger product.
        if (recommendation == null
            || recommendation.typeCode == ProductRecommendation.TYPE_NONE
            || triggerProduct == null) {
            dismissAllowingStateLoss()
            return
        }

        // Stored only after validation, so a dismissal caused by the early return above finds no
        // recommendation and logs nothing.
        this.recommendation = recommendation

        // Falls back to 1 both when the key is absent and when arguments is null; the counter
        // starts at this value.
        val defaultCount = arguments?.getInt("initCount", 1) ?: 1
        val relatedProduct: CustomisableProduct? = arguments
            ?.getParcelable<Parcelable>("relatedProduct")
            ?.takeIf { it is CustomisableProduct } as? CustomisableProduct

        this.relatedProduct = relatedProduct

       // Init views
        binding.apply {
            // Theming
            themeManager.styleTitle(titleTv)
            themeManager.styleTitle(subtitleTv)

            themeManager.styleDivider(divider)
            themeManager.styleCard(infoContainer, true)
            themeManager.styleTitle(infoTitleTv)

            themeManager.styleBody(infoBodyTv)
            themeManager.styleCard(productContainer, true)

            themeManager.styleBody(productTitleTv)
            themeManager.styleBody(productDescriptionTv)
            themeManager.styleBody(caloriesTv)
            themeManager.styleBody(nutritionNoteTv)
            themeManager.styleImage(productIv)
            themeManager.styleCounter(quantityCounter)

            quantityCounter.elevation = 0f
            quantityCounter.setStrokeColor(themeManager.strokeColor())
            themeManager.styleButton(submitBtn)

            quantityCounter.count = defaultCount

            // Info image
            recommendation.imageUrl.takeIf { !it.isNullOrBlank() }?.also {
                // Reached only for a non-blank imageUrl. The infoIv visibility set here later
                // decides where a title-only message appears and whether the info card shows.
                infoIv.visible = true
                infoIv.loadImage(url = recommendation.imageUrl)
            } ?: run {
                infoIv.visible = false
                infoIv.setImageBitmap(null)
            }

            // Related product
            productContainer.visible = (relatedProduct != null)
            // groupName is preferred over title. With no related product, both texts end up null
            // and the product card is hidden.
            productTitleTv.text = relatedProduct?.groupName ?: relatedProduct?.title
            productDescriptionTv.text = relatedProduct?.shortDescription
            productDescriptionTv.visible = relatedProduct?.shortDescription?.isNotBlank() == true

            // The listing image is preferred over the main image; a null or blank result hides the
            // image view and clears any bitmap left in it.
            val imageUrl = relatedProduct?.listingImageUrl ?: relatedProduct?.imageUrl
            if (imageUrl?.isNotBlank() == true) {
                productIv.visible = true
                productIv.loadImage(
                    url = relatedProduct?.listingImageUrl ?: relatedProduct?.imageUrl
                )
            } else {
                productIv.visible = false
                productIv.setImageBitmap(null)
            }

            // The title and calories lines centre only when both the image and the description are
            // hidden, e.g. for a related product with no image URL and a blank shortDescription.
            val gravity = if (productIv.visible || productDescriptionTv.visible) {
                Gravity.START
            } else {
                Gravity.CENTER
            }

            productTitleTv.gravity = gravity
            caloriesTv.gravity = gravity

            // Type-specific recommendations
            when (recommendation.typeCode) {
                ProductRecommendation.TYPE_ADD -> {
                    // An add offer needs a related product to show, so without one the sheet is
                    // dismissed.
                    if (relatedProduct == null) {
                        dismissAllowingStateLoss()
                    } else {
                        // reformat text to highlight the product name
                        val triggerTitle = triggerProduct.groupName ?: triggerProduct.title
                        val spannableString = SpannableStringBuilder()

                        // Only the trigger product's name goes into the title, bold across its
                        // whole length; the exclusive-exclusive flag keeps text inserted at either
                        // edge from taking the bold style.
                        spannableString.append(triggerTitle, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                        titleTv.visible = true
                        titleTv.text = SpannedString(spannableString)
                        subtitleTv.visible = true
                        subtitleTv.text = requireContext().getString(R.string.product_recommendation_add_title)

                        // Every {{product}} placeholder is replaced by the trigger title, e.g.
                        // "Pair {{product}} with fries" becomes "Pair Cheeseburger with fries" for
                        // a trigger titled Cheeseburger.
                        val recommendationTitle = recommendation.title
                            ?.replace("{{product}}", triggerTitle)
                        val recommendationDescription = recommendation.description
                            ?.replace("{{product}}", triggerTitle)

                        // Each flag holds true when its substituted text is non-blank.
                        val noRecommendationTitle = !recommendationTitle.isNullOrBlank()
                        val noRecommendationDescription = !recommendationDescription.isNullOrBlank()

                        // There are four cases. When both texts are present, they fill the info
                        // card. A title alone goes into the card when an info image shows, and
                        // otherwise into the default message line. A description alone gets the
                        // default heading string above it. With neither, only the default message
                        // is shown.
                        if (noRecommendationTitle && noRecommendationDescription) {
                            infoTitleTv.visible = true
                            infoTitleTv.text = recommendationTitle

                            infoBodyTv.visible = true
                            infoBodyTv.text = recommendationDescription

                            defaultRecommendationMessageTv.visible = false
                        } else if (noRecommendationTitle) {
                            infoTitleTv.visible = infoIv.visible

                            infoTitleTv.text = recommendationTitle

                            infoBodyTv.visible = false

                            defaultRecommendationMessageTv.visible = infoIv.visible.not()
                            defaultRecommendationMessageTv.text = recommendationTitle
                        } else if (noRecommendationDescription) {
                            infoTitleTv.visible = true

                            val defaultTitle = requireContext().run {
                                getString(R.string.product_recommendation_add_default_message)
                            }

                            infoTitleTv.text = defaultTitle
                            infoBodyTv.visible = true

                            infoBodyTv.text = recommendationDescription

                            defaultRecommendationMessageTv.visible = false
                        } else {
                            infoTitleTv.visible = false
                            infoBodyTv.visible = false

                            defaultRecommendationMessageTv.visible = true

                            val defaultTitle = requireContext().run {
                                getString(R.string.product_recommendation_add_default_message)
                            }

                            defaultRecommendationMessageTv.text = defaultTitle
                        }

                        // The info card shows when any of its title, body or image is visible;
                        // with no texts and no image it hides and the default message stands
                        // alone.
                        val linearLayoutVisibility = infoTitleTv.visible ||
                                infoBodyTv.visible ||
                                infoIv.visible

                        infoContainer.visible = linearLayoutVisibility

                        val isComplex = relatedProduct.isComplex

                        // Complex products get no counter and no calories line, and their button
                        // opens details instead of naming a price.
                        quantityCounter.visible = isComplex.not()

                        if (isComplex.not()) {
                            // Calories come from the option that findAvailableOption returns. When
                            // it returns null, the text is null, which TextView shows as empty, so
                            // the calories line hides.
                            val freeOption = ProductCalculations.findAvailableOption(relatedProduct)

                            val calories = freeOption?.run {
                                "$value ${requireContext().getString(R.string.nutrition_calories_per_unit)}"
                            }

                            caloriesTv.text = calories

                            caloriesTv.visible = caloriesTv.text.isNotEmpty()
                            // Within this branch the product is not complex, so the note's
                            // visibility follows the calories line exactly.
                            nutritionNoteTv.visible = caloriesTv.visible && relatedProduct.isComplex.not()

                            // With the note showing, the submit button gets the small default
                            // margin on top. layoutParams is reassigned so the change takes
                            // effect.
                            if (nutritionNoteTv.visible) {
                                (submitBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                                    params.topMargin = resources.getDimensionPixelSize(R.dimen.default_margin_small)
                                    submitBtn.layoutParams = params
                                }
                            }
                        } else {
                            caloriesTv.visible = false
                            nutritionNoteTv.visible = false
                        }

                        // Labels the button for the starting count. The listener then relabels it
                        // on every count change, for non-complex products only.
                        updateActionButton(relatedProduct, quantityCounter.count)
                        relatedProduct.also { product ->
                            quantityCounter.setOnCountChangeListener { count ->
                                val isComplexProduct = product.isComplex
                                if (!isComplexProduct) {
                                    updateActionButton(product, count)
                                }
                            }
                        }
                    }
                }
                // A buy-one-get-one offer shows its title and description as given, without
                // placeholder substitution, and hides the product card.
                ProductRecommendation.TYPE_BOGOF -> {
                    titleTv.visible = true
                    titleTv.text = recommendation.title

                    subtitleTv.visible = false
                    infoTitleTv.visible = false

                    infoBodyTv.visible = true
                    infoBodyTv.text = recommendation.description

                    productContainer.visible = false
                    nutritionNoteTv.visible = false
                    defaultRecommendationMessageTv.visible = false

                    submitBtn.text = requireContext().getString(R.string.product_recommendation_bogof_accept_btn)
                    quantityCounter.setOnPlusClickedCallback { }
                    quantityCounter.setOnMinusClickedCallback { }
                }
            }

            // Submit
            submitBtn.setOnClickListener {
                // The sheet's answer: the count to add (the offer's starting count for a BOGOF).
                (disposable?.emitter as io.reactivex.internal.operators.maybe.c_2?)?.onSuccess(quantityCounter.count)
                // The count is emitted before the dismiss call, so it reaches the subscriber ahead
                // of any dismissal handling. The tap event is then logged by type, and nothing is
                // logged for other types.
                dismissAllowingStateLoss()
                when (this@ProductRecommendationDialog.recommendation?.typeCode) {
                    ProductRecommendation.TYPE_ADD -> {
                        EventTracker.logEvent(EventTracker.EVENT_RELATED_PRODUCT_ADD_TAPPED)
                    }
                    ProductRecommendation.TYPE_BOGOF -> {
                        EventTracker.logEvent(EventTracker.EVENT_RELATED_PRODUCT_BOGOF_ADD_TAPPED)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing the reference means any later handleDismiss leaves the emitter alone.
        disposable = null
    }

    /**
     * Complex products get the view-details label. Otherwise the label shows the quantity and the
     * modifiers price times that quantity, e.g. a price of 4.5 with quantity 2 hands 9.0 to the
     * formatter. The non-complex branch needs a non-null product, since a null one fails the
     * isComplex check and reaches the double-bang.
     */
    fun updateActionButton(product: CustomisableProduct?, quantity: Int) {
        if (product?.isComplex == true) {
            binding.submitBtn.text = requireContext().getString(R.string.product_recommendation_add_view_details_btn)
        } else {
            binding.submitBtn.text = getString(
                R.string.add_item_to_basket_btn,
                quantity.asPlusQuantity(),
                PriceFormatter.format(configDataManager, ProductCalculations.getModifiersPrice(product!!) * quantity).asDisplayText()
            )
        }
    }

    /**
     * Disposes the pending emitter and logs the dismissal, only the first time it is called
     */
    fun handleDismiss() {
        // Cancelling a dialog is followed by its dismissal, and both overrides call this method.
        // The flag keeps the emitter step and the log event from running twice.
        if (dismissHandled) {
            return
        }

        dismissHandled = true

        // Skipped when no request is attached or when onDestroy has already cleared it.
        disposable?.apply {
            (emitter as io.reactivex.internal.operators.maybe.c_2).apply {
                if (!e()) {
                    b()
                }
            }
        }

        // Check and log recommendation dismiss
        when (recommendation?.typeCode ?: ProductRecommendation.TYPE_NONE) {
            // Logs the dismiss event for the recommendation type. A missing recommendation counts
            // as type none and logs nothing.
            ProductRecommendation.TYPE_ADD -> {
                EventTracker.logEvent("Related_Product_ADD_Dismiss_Tapped")
            }
            ProductRecommendation.TYPE_BOGOF -> {
                EventTracker.logEvent("Related_Product_BOGOF_Dismiss_Tapped")
            }
            // Nothing to log for no recommendations
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        handleDismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        handleDismiss()
    }

    /**
     * Must be assigned before setup reaches a non-complex related product, since
     * updateActionButton reads it to format the price.
     */
    lateinit var configDataManager: TenantConfig

    override val dialogTag = "ProductRecommendationDialog"

    private var dismissHandled = false
    /**
     * Set from outside the dialog. Its emitter receives the submitted count and is used again when
     * the dialog is dismissed.
     */
    var disposable: RecommendationRequest? = null
    /**
     * Kept so the submit and dismiss handlers can log by recommendation type.
     */
    private var recommendation: ProductRecommendation? = null
    private var relatedProduct: CustomisableProduct? = null

    companion object {
        const val defaultIndex = 0
    }
}
