/*
 * Image view whose height follows its width: a tile size read from XML at construction is passed
 * with the measured width to RECTANGLE computeSize on every measure pass.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.navigation2.ShapeType
import app.navigation2.TileSize
import sizing.computeSize
import com.gourmetburgerkitchen.app.R.styleable as StyleableAttributes

class BannerImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs, defaultStyle) {

    companion object {
        private const val defaultStyle = 0
    }

    private lateinit var bannerHeight: TileSize

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            StyleableAttributes.bannerImageView
        )
        // Reads the first styleable attribute; a missing attribute defaults to 0, and any value
        // outside 0 to 3 also falls back to SINGLE.
        bannerHeight = when (a.getInt(0, 0)) {
            0 -> TileSize.SINGLE
            1 -> TileSize.DOUBLE
            2 -> TileSize.FAVOURITE
            3 -> TileSize.FAVOURITE_LISTING
            else -> TileSize.SINGLE
        }
        // The typed array is returned to the system once the single value is read.
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeight =
            ShapeType.RECTANGLE.computeSize(
                bannerHeight,
                null,
                width = width
            )
        // The computed size replaces the incoming height spec, so the parent's height constraint
        // is ignored.
        super.onMeasure(
            widthMeasureSpec,
            measuredHeight
        )
    }
}
