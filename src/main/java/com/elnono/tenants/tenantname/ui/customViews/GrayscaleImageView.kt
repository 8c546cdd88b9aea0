/*
 * An image view that renders its content in grayscale.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class GrayscaleImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs, 0) {

    init {
        val matrix = ColorMatrix()
        // Saturation 0 maps every colour to its gray luminance, and the filter stays until
        // colorFilter is replaced.
        matrix.setSaturation(0f)
        colorFilter = ColorMatrixColorFilter(matrix)
    }
}
