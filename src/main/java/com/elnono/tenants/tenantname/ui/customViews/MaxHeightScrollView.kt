/*
 * The scroll view counterpart of the same height cap, read from XML with -1 meaning absent.
 * Setting maxHeight in code does not request a new layout, so the cap applies from the next
 * measure pass.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.gourmetburgerkitchen.app.R.styleable as ViewStyleables

class MaxHeightScrollView : ScrollView {
    var maxHeight: Int? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (!isInEditMode) {
            val array = context.obtainStyledAttributes(attrs, ViewStyleables.MaxHeightScrollView)
            val dim = array.getDimensionPixelSize(0, -1)
            if (dim != -1) maxHeight = dim
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // As in the frame layout, a set cap replaces the parent's height spec with AT_MOST the
        // cap, and a null let result marks the uncapped case.
        val maxH = maxHeight?.let { m ->
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(m, MeasureSpec.AT_MOST))
        }
        if (maxH == null){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
