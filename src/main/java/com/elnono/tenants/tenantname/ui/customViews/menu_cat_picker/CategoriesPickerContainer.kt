/*
 * Shows a vertical, scrollable list of category cards with an arrow image overlaid at the right
 * edge, and can hide every card except the selected one. The public setters and
 * setUpWithCategories write state into the cards through three refresh helpers.
 * setUpWithCategories reuses existing cards in order and then reapplies the theme, the selection
 * and the click listeners. A change of selection runs refreshSelection, which calls
 * refreshVisibility. In show-only-selected mode it also pulses the selected card and the arrow.
 * Otherwise it hides the arrow and scrolls the selected card into view after layout.
 */
package com.elnono.tenants.tenantname.ui.customViews.menu_cat_picker

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.view.doOnLayout
import categories.CategoryCardView
import com.gourmetburgerkitchen.app.R
import extensions.dpToPx
import extensions.pulse
import extensions.setVisible
import app.menu.filter.MenuCategory
import app.theme.ThemeManager

/**
 * Container for a vertical list of [CategoryCardView]s that can be switched to show
 * only the selected category.
 */
class CategoriesPickerContainer(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs) {
  /**
   * Cards in the order of the last categories list; every refresh helper walks this list, so it
   * must always match the cards inside categoriesLayout.
   */
  private val categoryViews = mutableListOf<CategoryCardView>()
  private val arrowView: ImageView
  @JvmField val scrollView: ScrollView
  @JvmField val categoriesLayout: LinearLayout

  /**
   * Applies at once to the existing cards; setting null leaves earlier tints in place, because
   * applyUiDecorator does nothing on null.
   */
  var uiDecorator: ThemeManager? = null
    set(value) {
      field = value
      applyUiDecorator()
    }
  var selectedCategory: MenuCategory? = null
    set(value) {
      val previous = field
      field = value
      if (previous != value) {
        refreshSelection()
      }
    }
  /**
   * Assigning null clears the click listener of every current card.
   */
  var onCategoryClickListener: ((MenuCategory) -> Unit)? = null
    set(value) {
      field = value
      bindClickListeners()
    }

  /**
   * Changing this runs only refreshVisibility, so switching modes never triggers the pulse or
   * haptic feedback.
   */
  private var showOnlySelected = false
    set(value) {
      val previous = field
      field = value
      if (previous != value) {
        refreshVisibility()
      }
    }

  init {
    scrollView = ScrollView(context)
    addView(scrollView, MATCH_PARENT, WRAP_CONTENT)
    categoriesLayout = LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      clipChildren = false
      clipToPadding = false
      val sideMargin = resources.getDimensionPixelSize(R.dimen.default_margin)
      val topMarginSmall = resources.getDimensionPixelSize(R.dimen.default_margin_small)
      setPadding(sideMargin, topMarginSmall, sideMargin, topMarginSmall)
    }
    scrollView.addView(categoriesLayout, MATCH_PARENT, WRAP_CONTENT)
    arrowView = ImageView(context).apply {
      setImageResource(R.drawable.ic_arrow_down)
      setVisible(false)
    }
    val arrowSize = dpToPx(18f, resources).toInt()
    val arrowLayoutParams = FrameLayout.LayoutParams(arrowSize, arrowSize, Gravity.CENTER_VERTICAL or Gravity.END).apply {
      // The end margin is the list's end padding plus default_margin; for example, a 16 px margin
      // gives 32 px, which places the arrow inside the cards' right edge.
      marginEnd = categoriesLayout.paddingEnd + resources.getDimensionPixelSize(R.dimen.default_margin)
    }
    addView(arrowView, arrowLayoutParams)
    // In the layout editor, one placeholder category is shown and selected.
    if (isInEditMode) {
      setUpWithCategories(listOf(MenuCategory("id", "Category")))
      selectedCategory = MenuCategory("id", "Category")
    }
  }

  fun setShowOnlySelectedCategory(value: Boolean) {
    showOnlySelected = value
  }

  /** Accepts a list and constructs the inner card views as appropriate. */
  fun setUpWithCategories(categories: List<MenuCategory>) {
    // Example: with 5 cards and 3 categories, the first 3 are reused and the last 2 are removed;
    // with 2 cards and 4 categories, both are reused and 2 new cards are appended.
    val recycledViews = categoryViews.take(categories.size)
    val hiddenViews = (categoryViews - recycledViews)
    hiddenViews.forEach { categoriesLayout.removeView(it) }
    categoryViews.clear()
    categories.forEachIndexed { index, category ->
      val categoryCardView = recycledViews.getOrNull(index)
      if (categoryCardView != null) {
        categoryCardView.setUpWithCategory(category)
        categoryViews += categoryCardView
      } else {
        val newView = CategoryCardView(context, null)
        newView.setUpWithCategory(category)
        categoriesLayout.addView(newView, MATCH_PARENT, WRAP_CONTENT)
        categoryViews += newView
      }
    }
    // New cards have no theme, selection or listener yet, so all three are reapplied here.
    applyUiDecorator()
    refreshSelection()
    bindClickListeners()
  }

  private fun applyUiDecorator() {
    val uiDecorator = uiDecorator
    if (uiDecorator != null) {
      categoryViews.forEach { it.setUiDecorator(uiDecorator) }
      arrowView.imageTintList = ColorStateList.valueOf(uiDecorator.config.primaryColor)
    }
  }

  private fun refreshSelection() {
    val selected = selectedCategory
    if (selected != null) {
      categoryViews.forEach { categoryCardView ->
        categoryCardView.isCategorySelected = selected == categoryCardView.category
      }
    } else {
      categoryViews.forEach { categoryCardView ->
        categoryCardView.isCategorySelected = false
      }
    }
    // Visibility in show-only mode depends on each card's isCategorySelected, so it must be
    // refreshed after the flags are set.
    refreshVisibility()
    if (showOnlySelected) {
      // Only the first selected card is pulsed; if nothing is selected, no feedback happens.
      categoryViews.find { it.isCategorySelected }?.let { autoSelectedView ->
        autoSelectedView.pulse(duration = 250L, scale = 1.05F)
        arrowView.pulse(duration = 250L, scale = 1.4F)
        autoSelectedView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
      }
    }
  }

  private fun refreshVisibility() {
    if (showOnlySelected) {
      categoryViews.forEach { categoryCardView ->
        categoryCardView.setVisible(categoryCardView.isCategorySelected)
      }
    } else {
      categoryViews.forEach { it.setVisible(true) }
    }
    if (!showOnlySelected) {
      arrowView.setVisible(false)
      // scroll to position
      val viewToCenter = categoryViews.find(CategoryCardView::isCategorySelected)
      if (viewToCenter != null) {
        // The scroll waits for categoriesLayout to be laid out, because card tops are not valid
        // before layout.
        categoriesLayout.doOnLayout {
          val verticalCenterOffset = dpToPx(16f, resources).toInt()
          // Leaves a 16 dp gap above the card; for example, a top of 400 px, a 16 dp value of 48
          // px and a padding of 24 px give a scroll of 328 px.
          val scrollOffset = viewToCenter.top - verticalCenterOffset - categoriesLayout.paddingTop
          scrollView.scrollTo(0, scrollOffset)
        }
      }
    } else {
      // The arrow is only shown when other categories are hidden
      arrowView.setVisible(categoryViews.size > 1)
    }
  }

  private fun bindClickListeners() {
    val onCategoryClickListener = onCategoryClickListener
    if (onCategoryClickListener != null) {
      categoryViews.forEach { categoryCardView ->
        categoryCardView.setOnClickListener { onCategoryClickListener(categoryCardView.category) }
      }
    } else {
      categoryViews.forEach { categoryCardView -> categoryCardView.setOnClickListener(null) }
    }
  }

  companion object {
    /** The class's static that the category cards' click listener reads (it carries no behaviour). */
    @JvmField
    val PICKER_MODE: Int = 0
  }
}
