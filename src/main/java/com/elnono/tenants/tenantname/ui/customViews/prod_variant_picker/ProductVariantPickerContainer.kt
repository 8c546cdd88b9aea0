/*
 * Lays out a horizontal row made of a weighted scroll list of variant views and an expand arrow.
 * When collapsed, it shows only the selected variant and the arrow; when expanded, it shows every
 * variant and hides the arrow. Changes to selectedVariantId and expanded run refreshVariantViews
 * and then refreshArrowAndVisibility. setUpWithVariants rebuilds every view from scratch and runs
 * the same two refreshes. Clicks are only reported to the callbacks, so the caller must set
 * expanded itself.
 */
package com.elnono.tenants.tenantname.ui.customViews.prod_variant_picker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.gourmetburgerkitchen.app.R
import androidx.core.view.isVisible
import extensions.makeFocusable
import extensions.setVisible
import product.menu.CustomisableProduct
import app.theme.ThemeManager
import app.tenant.TenantConfig
import app.variant.ui.VariantView

/**
 * Container for a vertical list of [VariantView]s. When collapsed only the selected
 * variant is shown, together with an arrow that can be clicked to expand the list.
 */
class ProductVariantPickerContainer(
  context: Context,
  attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
  private val variantViews: MutableList<VariantView> = mutableListOf()
  private val variantsLayout: LinearLayout
  private val expandArrowView: ImageView

  /**
   * Pushed to the existing variant views; views created later receive the current value in
   * setUpWithVariants.
   */
  var uiDecorator: ThemeManager? = null
    set(value) {
      field = value
      applyDecorators()
    }
  var configDataManager: TenantConfig? = null
    set(value) {
      field = value
      applyDecorators()
    }

  /**
   * Each variant view's lambda reads this at click time, so it can be set after setUpWithVariants.
   */
  var onVariantClick: ((CustomisableProduct) -> Unit)? = null

  /**
   * Invoked by the arrow; this container does not change expanded on its own.
   */
  var onExpandIvClick: (() -> Unit)? = null

  var selectedVariantId: String? = null
    set(value) {
      // Refreshes only on a real change, so assigning the same id does nothing.
      if (value != field) {
        field = value
        refreshVariantViews()
        refreshArrowAndVisibility()
      }
    }

  var expanded: Boolean = false
    set(value) {
      if (value != field) {
        field = value
        refreshVariantViews()
        refreshArrowAndVisibility()
      }
    }


  init {
    orientation = HORIZONTAL
    layoutParams = ViewGroup.LayoutParams(
      MATCH_PARENT, WRAP_CONTENT
    )
    ScrollView(context).also { container ->
      container.id = View.generateViewId()

      // Width 0 with weight 1 makes the scroll list take all the width the arrow leaves.
      addView(container, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1F))

      variantsLayout = LinearLayout(context).apply {
        orientation = VERTICAL
        id = View.generateViewId()
      }
      container.addView(variantsLayout, MATCH_PARENT, WRAP_CONTENT)
    }

    expandArrowView = ImageView(context).apply {
      id = View.generateViewId()
      setImageResource(R.drawable.ic_arrow_right_black)
      // Rotating the right-pointing arrow by 90 degrees clockwise turns it to point down.
      rotation = 90f
      val padding = resources.getDimensionPixelSize(R.dimen.default_margin_small)
      setPadding(padding, padding, padding, padding)
      makeFocusable()
      setOnClickListener { onExpandIvClick?.invoke() }
    }
    addView(expandArrowView, WRAP_CONTENT, WRAP_CONTENT)
  }


  private fun applyDecorators() {
    // The tint is applied only when uiDecorator is set, but the variant views also receive a null
    // value.
    uiDecorator?.let { it.applyImageTint(expandArrowView) }
    variantViews.forEach { variantView ->
      variantView.uiDecorator = uiDecorator
      variantView.configDataManager = configDataManager
    }
  }


  private fun refreshVariantViews() {
    expandArrowView.setVisible(!expanded)
    variantViews.forEach { variantView ->
      val isVariantSelected = selectedVariantId != null && variantView.variant?.productId == selectedVariantId
      variantView.variantSelected = isVariantSelected
      variantView.expanded = expanded
    }
  }

  private fun refreshArrowAndVisibility() {
    if (expandArrowView.isVisible != !expanded) {
      expandArrowView.setVisible(!expanded)
    }
    variantViews.forEach { view ->
      // Skip unselected views whose visibility already matches the expanded state
      if (view.isVisible != expanded || view.variantSelected) {
        // Visible when expanded or selected; for example, while collapsed, an unselected visible
        // view is hidden and the selected one is shown.
        view.setVisible(expanded || view.variantSelected)
      }
    }
  }

  /** Accepts a list and constructs the inner card views as appropriate. */
  fun setUpWithVariants(variants: List<CustomisableProduct>) {
    // Unlike the category picker, all old views are discarded and new ones are created each time.
    variantsLayout.removeAllViews()
    variantViews.clear()
    variants.forEach { variant ->
      val variantView = VariantView(context)
      variantView.uiDecorator = uiDecorator
      variantView.configDataManager = configDataManager
      variantView.variant = variant
      variantView.onVariantClick = {
        onVariantClick?.invoke(it)
      }
      variantsLayout.addView(variantView, MATCH_PARENT, WRAP_CONTENT)
      variantViews += variantView
    }
    // The new views start with no selection or expanded state, so both refreshes run here.
    refreshVariantViews()
    refreshArrowAndVisibility()
  }

  /** Shows the whole list (true) or only the selected variant (false). */
  fun expand(expand: Boolean) {
    expanded = expand
  }

  /** The variants to pick from (the name the product screen uses). */
  fun setProducts(products: List<CustomisableProduct>) {
    setUpWithVariants(products)
  }
}
