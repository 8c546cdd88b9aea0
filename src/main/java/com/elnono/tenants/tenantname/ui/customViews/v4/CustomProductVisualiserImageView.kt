/*
 * Builds a layered product picture inside a card: a base image sits at the back, and a constraint
 * layout above it holds image slots placed from the product's dynamic image config. The slots are
 * then filled with the images of the currently selected modifier products. setUpWithProduct must
 * run first: it records the product, rebuilds the id-to-image lookup and the slot list, creates
 * the containers and applies the collected constraints. bindModifierImages then reads that shared
 * state, empties every slot and reassigns slots to the selected products in sort order. It ignores
 * any product other than the one last set up.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.elnono.tenants.tenantname.ui.customViews.AspectRatioCardView
import com.dorvono.peppersdk.model.menu.ProductDynamicImageConfig
import com.dorvono.peppersdk.model.menu.ProductDynamicImageConfig.ImageryType
import com.dorvono.peppersdk.model.menu.ProductDynamicImageConfig.OrientationType
import com.dorvono.peppersdk.model.menu.ProductModifier
import app.images.clear
import app.images.loadImage
import kotlin.math.max
import product.menu.CustomisableProduct
import t2.g_2
import app.ui.ContainerInfo
import app.ui.LabelCount
import vf.a0_2
import w.n_2

class CustomProductVisualiserImageView : AspectRatioCardView {
    /**
     * Keyed by modifier product id: label holds the image URL and count holds the configured sort
     * value used for layering. It is emptied and refilled on every setUpWithProduct.
     */
    val imageUrls = mutableMapOf<String, LabelCount>()
    /**
     * Every image slot created for the current product, in creation order; bindModifierImages
     * hands out the first free matching slot, so this order decides which slot a product lands in.
     */
    val imageViews = mutableListOf<ContainerInfo>()
    lateinit var backgroundImage: ImageView
    /**
     * Set by setUpWithProduct and compared by bindModifierImages, so bind calls for any other
     * product are dropped.
     */
    var currentProduct: CustomisableProduct? = null
    lateinit var constraintLayout: ConstraintLayout

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        backgroundImage = ImageView(context).apply {
            id = View.generateViewId()
        }
        with(backgroundImage) {
            scaleType = ImageView.ScaleType.FIT_XY
        }
        addView(backgroundImage, -1, -1)
        constraintLayout = ConstraintLayout(context)
        // Added after the background, so the slots are drawn over the base image.
        addView(constraintLayout, -1, -1)
    }

    fun applyContainerConstraints(
        set: n_2,
        container: ViewGroup,
        config: ProductDynamicImageConfig.ContainerModel
    ) {
        // Two new ids are generated on every call, so each container gets its own pair of
        // guideline entries in the set; config.x positions the first and config.y the second.
        val startGuideline = View.generateViewId()
        val endGuideline = View.generateViewId()
        set.j(startGuideline).d.a = true
        set.j(startGuideline).d.E = 1
        set.j(endGuideline).d.a = true
        set.j(endGuideline).d.E = 0
        set.j(startGuideline).d.f = config.x
        set.j(startGuideline).d.e = -1
        set.j(startGuideline).d.d = -1
        set.j(endGuideline).d.f = config.y
        set.j(endGuideline).d.e = -1
        set.j(endGuideline).d.d = -1
        // left and top follow the guidelines, bottom and right follow the parent
        set.e(container.id, 1, startGuideline, 1)
        set.e(container.id, 3, endGuideline, 3)
        set.e(container.id, 4, 0, 4)
        set.e(container.id, 2, 0, 2)
        // After the two float entries are zeroed, the container's size entries take config.width
        // and config.height unchanged.
        set.j(container.id).d.x = 0f
        set.j(container.id).d.w_3 = 0f
        set.j(container.id).d.d0 = config.width
        set.j(container.id).d.e0 = config.height
    }

    fun bindModifierImages(customisableProduct: CustomisableProduct?) {
        // If currentProduct is null the safe call yields null, so this returns unless the incoming
        // productId is also null.
        if (customisableProduct == null || currentProduct?.productId != customisableProduct.productId) {
            return
        }
        // Each selected id is mapped to its product within the same modifier, and ids with no
        // match are dropped. A null modifiers list leaves imageList null, so slots are cleared but
        // nothing is loaded. compareValues puts null before any value, so sorts 2, missing and 1
        // come out as missing, 1, 2; lower sorts claim slots first.
        val imageList = customisableProduct.modifiers?.flatMap { modifier ->
            modifier.selectedProducts.map {
                modifier.products.firstOrNull { it1 -> it1.id == it }
            }.filterNotNull()
        }?.sortedWith { first, second ->
            // layer the images by their configured sort order
            compareValues(imageUrls[first.id]?.count, imageUrls[second.id]?.count)
        }

        // Every occupied slot is emptied first, so slots held by deselected modifiers can be
        // reused in this pass.
        imageViews.forEach { containerInfo: ContainerInfo ->
            if (containerInfo.occupiedWith != null) {
                containerInfo.occupiedWith = null
                containerInfo.imageView.clear()
            }
        }
        imageList?.forEach { modifierProduct: ProductModifier.ModifierProduct ->
            imageViews.firstOrNull {
                it.suitableFor.contains(modifierProduct.id) && it.occupiedWith == null
            }?.let {
                it.occupiedWith = modifierProduct.id
                // A slot that has not been laid out yet measures 0 by 0, so size is passed as null
                // instead of zero.
                val maxSide = max(it.imageView.height, it.imageView.width)
                it.imageView.loadImage(
                    imageUrls[modifierProduct.id]?.label,
                    isCircular = false,
                    size = if (maxSide != 0) maxSide else null,
                    dontAnimate = true,
                    transformations = *emptyArray()
                )
            }
        }
    }

    /**
     * Creates a frame container, constrains it like any other container, and stacks count image
     * slots inside it, registering each one in imageViews with the model's suitableFor. A count of
     * 0 yields an empty container with no slots.
     */
    fun addImageContainer(
        containerModel: ProductDynamicImageConfig.ContainerModel,
        set: n_2
    ) {
        val container = FrameLayout(context).apply {
            id = View.generateViewId()
        }
        constraintLayout.addView(container)
        applyContainerConstraints(set, container, containerModel)
        repeat(containerModel.count) {
            val imageView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                id = View.generateViewId()
            }
            container.addView(imageView, -1, -1)
            imageViews.add(ContainerInfo(imageView, containerModel.suitableFor))
        }
    }

    @i6.d_2
    fun setUpWithProduct(product: CustomisableProduct) {
        // All per-product state is reset before rebuilding, so views and URLs from a previous
        // product never mix with the new one.
        currentProduct = product
        imageUrls.clear()
        constraintLayout.removeAllViews()
        imageViews.clear()

        val imageConfig = product.dynamicImageConfig
        backgroundImage.loadImage(imageConfig?.baseImageUrl)
        imageConfig?.imageModels?.forEach { (id, imageData) ->
            imageUrls[id] = LabelCount(imageData.imageUrl, imageData.sort)
        }
        // Collects the entries for every container created below; they are applied to the
        // constraint layout only after the loop.
        val set = n_2()
        // A null or unlisted imagery type falls to the else branch, so no containers or slots are
        // created and only the base image shows.
        val imageryType = imageConfig?.imageryType
        imageConfig?.containers?.forEach { containerModel ->
            when (imageryType) {
                // Row-based imagery stacks each container's slots on top of each other, whatever
                // its orientation type.
                ImageryType.ROW_BASED -> {
                    addImageContainer(containerModel, set)
                }

                ImageryType.COLUMN_BASED -> {
                    when (containerModel.orientationType) {
                        // Column and row containers lay their slots side by side in a non-wrapping
                        // flexbox instead of stacking them.
                        OrientationType.COLUMN, OrientationType.ROW -> {
                            val container = FlexboxLayout(context, null).apply {
                                flexDirection = when (containerModel.orientationType) {
                                    OrientationType.COLUMN -> FlexDirection.COLUMN
                                    OrientationType.ROW -> FlexDirection.ROW
                                    else -> return@forEach
                                }
                                flexWrap = FlexWrap.NOWRAP
                                id = View.generateViewId()
                            }
                            constraintLayout.addView(container)
                            applyContainerConstraints(set, container, containerModel)
                            repeat(containerModel.count) {
                                val imageView = ImageView(context).apply {
                                    scaleType = ImageView.ScaleType.FIT_XY
                                    id = View.generateViewId()
                                }
                                container.addView(
                                    imageView,
                                    g_2(-1, -2).apply {
                                        // Each slot gets an equal share: with count 4, e is 0.25
                                        // for every slot. The repeat body never runs for count 0,
                                        // so no division by zero happens.
                                        e = 1f / containerModel.count
                                    })
                                imageViews.add(ContainerInfo(imageView, containerModel.suitableFor))
                            }
                        }

                        // Stack containers inside column-based imagery reuse the same frame
                        // container as row-based imagery.
                        OrientationType.STACK -> {
                            addImageContainer(containerModel, set)
                        }

                        else -> {
                        }
                    }
                }

                else -> {
                }
            }
        }
        // Applied once, after every container and its entries have been added.
        set.a(constraintLayout)
        constraintLayout.setConstraintSet(null)
        constraintLayout.requestLayout()

        // Runs straight after the rebuild, so the new slots are still unmeasured and images load
        // without a size hint.
        bindModifierImages(product)

        // warm the image cache for every modifier image
        imageUrls.values.forEach { (url, _) ->
            url?.let {
                // Entries with a null URL are skipped; each remaining URL is passed here once per
                // entry, including URLs already loaded into slots.
                a0_2.e().f(it).b()
            }
        }
    }
}
