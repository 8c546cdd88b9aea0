/*
 * A frame layout whose height can be capped at maxHeight pixels, set from XML or code. Without a
 * cap, it measures like a plain FrameLayout.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.gourmetburgerkitchen.app.R.styleable as ViewStyleables

class MaxHeightFrameLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    var maxHeight: Int? = null
        set(value) {
            field = value
            requestLayout()
        }

    init {
        if (!isInEditMode && attrs != null) {
            val attr = context.obtainStyledAttributes(attrs, ViewStyleables.MaxHeightFrameLayout)
            if (attr != null) {
                // -1 marks the attribute as absent and leaves no cap. The attribute is also
                // skipped in layout previews.
                val dim = attr.getDimensionPixelSize(0, -1)
                if (dim != -1) {
                    maxHeight = dim
                }
                attr.recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // When a cap is set, the parent's height spec is replaced by AT_MOST the cap. For example,
        // with a 300 px cap, both an offer of 800 px and an exact 200 px become at most 300 px.
        // The let yields Unit only when a cap is set, so the null check below picks the uncapped
        // path.
        val maxH = maxHeight?.let { m ->
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(m, MeasureSpec.AT_MOST)
            )
        }
        if (maxH == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
