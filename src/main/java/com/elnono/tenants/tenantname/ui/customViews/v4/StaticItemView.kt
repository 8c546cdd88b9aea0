/*
 * A card tile with an image, a title and a three-line caption overlay, all found by id in
 * onFinishInflate. Read-only properties expose them under the factory's names. Setters recolour
 * the card, load an image from a URL into the image view, toggle a 2-pixel stroke and tint a
 * bottom gradient behind the title. View fields stay null until inflation finishes, and setters
 * that reach them through ?. do nothing before then.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R

import androidx.core.graphics.drawable.DrawableCompat as DrawableTintHelper

import app.navigation2.TileSize

import androidx.core.content.ContextCompat as ParcelWriter

import app.theme.BaseColorScheme

import m7.n_2

class StaticItemView(
    context: Context, attrs: AttributeSet?
) : MaterialCardView(context, attrs, 0) {
    var size: TileSize? = null
    var imageView: ImageView? = null
    var titleView: TextView? = null
    var overlayLayout: LinearLayout? = null
    var overlayTitleView: TextView? = null
    var overlaySubtitleView: TextView? = null
    var overlaySubtitleTwoView: TextView? = null

    /** The views under the names the module factory uses: the title, and the caption overlay with its three lines. */
    val title: TextView? get() = titleView
    val captionContainer: LinearLayout? get() = overlayLayout
    val captionTitle: TextView? get() = overlayTitleView
    val captionSubtitle: TextView? get() = overlaySubtitleView
    val captionDescription: TextView? get() = overlaySubtitleTwoView

    private fun setBordersColor(colors: BaseColorScheme) {
        setBackgroundColor(colors.anchorBackgroundColor)
        strokeColor = colors.anchorTextColor
        strokeWidth = 2
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.title)
        overlayLayout = findViewById(R.id.overlay)
        overlayTitleView = findViewById(R.id.overlayTitle)
        overlaySubtitleView = findViewById(R.id.overlaySubtitle)
        overlaySubtitleTwoView = findViewById(R.id.overlaySubtitleTwo)
    }

    /**
     * Sends the colour to the card background instead of replacing the card's background drawable.
     */
    override fun setBackgroundColor(color: Int) {
        setCardBackgroundColor(color)
    }

    fun setBackgroundImageUrl(url: String?) {
        // A null or empty URL returns early and leaves the current image unchanged.
        if (url.isNullOrEmpty()) return

        imageView?.let {
            n_2.L(it, url, true, true)
        }
    }

    fun setBordersEnabled(enabled: Boolean) {
        // The stroke is 2 pixels when enabled and 0 when disabled. strokeColor is left as it is.
        strokeWidth = if (enabled) 2 else 0
    }

    fun setTitleBackgroundGradient(color: Int) {
        // getDrawable can return null, and in that case the title background is not touched.
        val gradientDrawable = ParcelWriter.getDrawable(context, R.drawable.bottom_gradient)

        if (gradientDrawable != null) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // users of the same resource.
            val wrappedDrawable: Drawable = DrawableTintHelper.wrap(gradientDrawable.mutate())

            DrawableTintHelper.setTint(wrappedDrawable, color)

            // If the title view has not been bound yet, the tinted gradient is discarded.
            titleView?.background = wrappedDrawable
        }
    }
}
