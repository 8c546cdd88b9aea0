/*
 * Shows a product's nutrition groups as a vertical stack, with one NutritionGroupView for each
 * NutritionGroup. setUpWithProductNutritions binds the groups to child views and reuses the
 * existing children in order. updateDividersAndVisibility then works out row, divider, group and
 * container visibility from the calories-only flag. A stored ThemeManager is applied to the
 * current children and again to every child after each setup. setShowCaloriesOnly and setDecorator
 * may be called before or after setup.
 */
package com.elnono.tenants.tenantname.ui.customViews.product_nutrition

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.core.view.isVisible
import nutrition.view.NutritionGroupView
import product.menu.NutrientValue
import product.menu.NutritionGroup
import app.theme.ThemeManager

class ProductNutritionsContainer(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0, 0) {
    /**
     * Mirrors the NutritionGroupView children in display order; visibility and decoration only
     * ever walk this list.
     */
    private val nutritionViews = mutableListOf<NutritionGroupView>()
    private var onlyShowCalories = false
    private var uiDecorator: ThemeManager? = null

    init {
        orientation = VERTICAL
        // 16dp becomes pixels here, so at density 2.0 the left and right padding is 32px each,
        // with no vertical padding.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            resources.displayMetrics
        ).toInt()
        setPadding(padding, 0, padding, 0)

        // Sample content for the layout editor preview
        if (isInEditMode && !isVisible) {
            setUpWithProductNutritions(
                listOf(
                    NutritionGroup(
                        "Nutrition",
                        listOf(NutrientValue("Energy", "550 kcal", true))
                    )
                )
            )
        }
    }

    fun setShowCaloriesOnly(showCalories: Boolean) {
        onlyShowCalories = showCalories
        // Re-evaluates at once so bound views pick up the flag; before any setup the list is empty
        // and the container becomes hidden.
        updateDividersAndVisibility()
    }

    fun setDecorator(uiDecorator: ThemeManager) {
        this.uiDecorator = uiDecorator
        // Reaches only the views held now; children created later get the decorator at the end of
        // setUpWithProductNutritions.
        uiDecorator.let { decorator -> nutritionViews.forEach { it.setUiDecorator(decorator) } }
    }

    fun setUpWithProductNutritions(nutritions: List<NutritionGroup>) {
        // Existing views are reused in order; the surplus ones are removed
        val reusedViews = nutritionViews.take(nutritions.size)
        // With 3 held views and 1 new group, the first view is kept and the other two are taken
        // out of the layout.
        val viewsToRemove =
            nutritionViews.minus(reusedViews)
        viewsToRemove.forEach(::removeView)

        // The list is rebuilt so its order matches the order of the new groups.
        nutritionViews.clear()

        nutritions.forEachIndexed { index, nutrition ->
            val child = reusedViews.getOrNull(index)
            if (child != null) {
                child.setUpWithNutritionInformation(nutrition)
                nutritionViews.add(child)
            } else {
                val v = NutritionGroupView(context)
                v.setUpWithNutritionInformation(nutrition)
                addView(v, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                nutritionViews.add(v)
            }
        }

        // Must follow binding, because it reads each child's freshly built rows.
        updateDividersAndVisibility()

        uiDecorator?.let { decorator -> nutritionViews.forEach { it.setUiDecorator(decorator) } }
    }

    fun updateDividersAndVisibility() {
        nutritionViews.forEach {
            val showOnlyCalories = onlyShowCalories
            val rows = it.rows
            // Rows whose nutrient value is missing or not present are hidden in calories-only mode
            // and shown otherwise.
            val rowsToHide = rows.filter { it.nutrientValue?.isPresent != true }
            rowsToHide.forEach { it.isVisible = !showOnlyCalories }

            val rowsToShow = rows.takeIf { it.isNotEmpty() }?.count { it.isVisible } ?: 0

            // With 3 visible rows, rows 0 and 1 show a divider and the last row does not.
            rows.filter { it.isVisible }.forEachIndexed { index, nutritionRow ->
                nutritionRow.setDividerVisibility(index != rowsToShow - 1)
            }

            // A group left with no visible rows is hidden.
            it.isVisible = rowsToShow > 0
        }

        if (nutritionViews.isEmpty()) {
            isVisible = false
            return
        }

        isVisible = nutritionViews.any { it.isVisible }
    }

}
