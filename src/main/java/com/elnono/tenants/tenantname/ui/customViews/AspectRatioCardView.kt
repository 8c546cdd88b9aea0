/*
 * A Material card that, when enabled, sizes one side from the other by a ratio read from XML
 * attributes or set in code. Each of the three setters stores its value and requests a new layout,
 * and onMeasure then reads them. Dominant measurement 0 keeps the width and makes the height width
 * × ratio. Dominant measurement 1 keeps the height and makes the width height × ratio.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.gourmetburgerkitchen.app.R.styleable as ViewStyleables
import com.google.android.material.card.MaterialCardView

open class AspectRatioCardView(
    context: Context,
    attributeSet: AttributeSet?
) : MaterialCardView(context, attributeSet) {
    private var ratio = 1F
    private var ratioEnabled = false
    /**
     * 0 or 1 selects which side is kept. The setter rejects any other value, but the value read in
     * init is unchecked, and any other number makes onMeasure throw.
     */
    private var measurement = 0

    var aspectRatio: Float
        get() = ratio
        set(value) {
            ratio = value
            // Changing the ratio triggers a relayout only when the ratio is in use.
            if (ratioEnabled)
                requestLayout()
        }

    var aspectRatioEnabled: Boolean
        get() = ratioEnabled
        set(value) {
            ratioEnabled = value
            requestLayout()
        }

    var dominantMeasurement: Int
        get() = measurement
        set(value) {
            require(value == 1 || value == 0) { "Invalid measurement type." }
            measurement = value
            requestLayout()
        }

    init {
        val ta = context.obtainStyledAttributes(attributeSet, ViewStyleables.AspectRatioCardView)
        // assigned directly so the setters' checks and relayouts don't run here
        ratio = ta.getFloat(0, 1F)
        ratioEnabled = ta.getBoolean(1, false)
        measurement = ta.getInt(2, 0)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatioEnabled) {
            val originalWidth = View.MeasureSpec.getSize(widthMeasureSpec)
            val originalHeight = View.MeasureSpec.getSize(heightMeasureSpec)

            // derive the other side's spec from the dominant side's size
            val calculatedWidth: Int
            val calculatedHeight: Int

            when (dominantMeasurement) {
                1 -> {
                    // Example: a height of 200 px at ratio 1.5 gives an exact spec of 300 px,
                    // which ends up as the width.
                    calculatedHeight =
                        View.MeasureSpec.makeMeasureSpec((originalHeight * aspectRatio).toInt(), View.MeasureSpec.EXACTLY)
                    calculatedWidth = heightMeasureSpec
                }
                0 -> {
                    // Example: a width of 400 px at ratio 0.5 gives an exact spec of 200 px, which
                    // ends up as the height.
                    calculatedWidth =
                        View.MeasureSpec.makeMeasureSpec((originalWidth * aspectRatio).toInt(), View.MeasureSpec.EXACTLY)
                    calculatedHeight = widthMeasureSpec
                }
                else -> {
                    throw IllegalStateException("Unknown measurement with ID $dominantMeasurement")
                }
            }

            // The first argument is the width spec. For 0, it is the incoming width spec paired
            // with the derived exact height. For 1, it is the derived exact width paired with the
            // incoming height spec.
            super.onMeasure(calculatedHeight, calculatedWidth)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
