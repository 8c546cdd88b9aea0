/*
 * An image view that scales its drawable, keeping proportions, so it covers the whole view. It
 * centres the image horizontally and aligns it to the top or the bottom edge according to a mode
 * read from XML. The image matrix is rebuilt each time the frame is set, before the base class
 * applies the new bounds.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.gourmetburgerkitchen.app.R.styleable as ViewStyleables
import app.images.ImageScaleMode
import kotlin.math.max

class ImageScaleView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs, 0) {
    private var scaleType = ImageScaleMode.TOP_FIT

    init {
        if (attrs != null) {
            val attr = context.obtainStyledAttributes(attrs, ViewStyleables.ImageScaleView)
            if (attr != null) {
                // Attribute index 0 is matched against each mode's modeId, and a missing or
                // unknown id falls back to TOP_FIT.
                val modeId = attr.getInteger(0, 0)
                scaleType = ImageScaleMode.values().find {
                    it.modeId == modeId
                } ?: ImageScaleMode.TOP_FIT
                attr.recycle()
            }
        }
    }

    override fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        // Scales the image to cover the view and aligns it to the top or the bottom
        val drawable = drawable
        // With no drawable, the matrix is left untouched.
        drawable?.let { d ->
            val viewWidth = (right - left).toFloat()
            val viewHeight = (bottom - top).toFloat()
            val intrinsicWidth = d.intrinsicWidth.toFloat()
            val intrinsicHeight = d.intrinsicHeight.toFloat()
            // The larger ratio makes the image cover both sides. For example, a 400 × 300 view and
            // a 200 × 200 image give scale 2, so the image becomes 400 × 400.
            val scale =
                if (viewWidth == intrinsicWidth && viewHeight == intrinsicHeight) 1f else max(
                    viewWidth / intrinsicWidth,
                    viewHeight / intrinsicHeight
                )
            val scaledWidth = intrinsicWidth * scale
            val scaledHeight = intrinsicHeight * scale

            // The matrix affects drawing only when the view's scale type is MATRIX.
            imageMatrix = imageMatrix.apply {
                setScale(scale, scale, 0f, 0f)
                when (scaleType) {
                    ImageScaleMode.BOTTOM_FIT -> {
                        // Continuing the example, the image moves up by 100 px, so its top 100 px
                        // are cut off and its bottom lines up with the view's bottom.
                        postTranslate((viewWidth - scaledWidth) / 2, viewHeight - scaledHeight)
                    }
                    ImageScaleMode.TOP_FIT -> {
                        // The image is centred across with top edges aligned, so in the example
                        // its bottom 100 px fall outside the view.
                        postTranslate((viewWidth - scaledWidth) / 2, 0f)
                    }
                }
            }
        }

        return super.setFrame(left, top, right, bottom)
    }
}
