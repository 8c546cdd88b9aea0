/*
 * A text view that uses the app's custom font and multiplies every text size it is given by a
 * factor read from app_fontScale as a percentage. Both constructors apply the font and rescale the
 * size that is already set.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import app.support.FontCache
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.PepperTextView

class CustomFontTextView : PepperTextView {

    constructor(context: Context) : super(context) {
        applyFontSettings(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs!!) {
        applyFontSettings(context)
    }

    private var fontScale: Float = 1f
    private fun applyFontSettings(context: Context) {
        val font = FontCache.getCustomFont(context)
        typeface = font
        fontScale = resources.getInteger(R.integer.app_fontScale) / 100f
        // Re-applies the current pixel size through the overriding setter so that it gets scaled.
        // For example, with app_fontScale 120, a 20 px size becomes 24 px.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize)
    }

    /**
     * Sizes given without a unit are treated as sp and take the scaled path below.
     */
    override fun setTextSize(size: Float) {
        @Suppress("DEPRECATION")
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size * fontScale)
    }
}
