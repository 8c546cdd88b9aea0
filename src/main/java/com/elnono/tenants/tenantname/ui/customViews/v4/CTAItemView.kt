/*
 * Card used as a call-to-action button with two looks. Inactive shows the module item's title with
 * the scheme's action colours. Active swaps the background and text colours, shows activeTitle and
 * adds a 1.5dp border. The image, active-text and active setters store their value and then call
 * updateContent, which repaints everything from current state. Changing moduleItem or colorScheme
 * does not repaint, so updateContent has to be called afterwards. binding exists only after
 * onFinishInflate, so no repainting setter may run before inflation completes.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.view.isVisible
import app.theme.BaseColorScheme
import com.google.android.material.card.MaterialCardView
import com.dorvono.peppersdk.model.view.ModuleItem
import app.checkout4.CtaItemBinding

class CTAItemView(context: Context, attrs: AttributeSet?): MaterialCardView(context, attrs) {
    /**
     * Accessing this before onFinishInflate throws, so updateContent cannot run earlier.
     */
    private lateinit var binding: CtaItemBinding
    private var activeState: Boolean = false
    var moduleItem: ModuleItem? = null

    private var activeTitle: CharSequence? = null
    var image: Drawable? = null
        /**
         * The JVM name keeps this setter from clashing with the explicit setImage method.
         */
        @JvmName("assignImage")
        set(value) {
            field = value
            updateContent()
        }

    /** Shows [image] above the title (see [image]). */
    fun setImage(image: Drawable?) {
        this.image = image
    }

    var colorScheme: BaseColorScheme? = null

    var activeText: CharSequence?
        get() = activeTitle
        @JvmName("assignActiveText")
        set(value) = setActiveText(value)

    /** Whether the card shows its active state (see [setActive]). */
    var isActive: Boolean
        get() = activeState
        @JvmName("assignActive")
        set(value) = setActive(value)

    /**
     * Mirrors titleTextColor: the two colours swap roles between the states, with white and black
     * as fallbacks when there is no scheme.
     */
    private val buttonBackgroundColor: Int
        get() = if (activeState) {
            (colorScheme?.primaryActionTextColor ?: Color.WHITE)
        } else {
            (colorScheme?.primaryActionBackgroundColor ?: Color.BLACK)
        }

    /**
     * 1.5dp at density 2.0 is 3px; inactive cards get no border.
     */
    private val buttonBorderWidth: Int
        get() = if (activeState) TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, resources.displayMetrics)
            .toInt() else 0

    /**
     * When active with no active text set, the title is empty.
     */
    private val titleText: CharSequence?
        get() = if (activeState) activeTitle else moduleItem?.title

    private val titleTextColor: Int
        get() = if (activeState) {
            (colorScheme?.primaryActionBackgroundColor ?: Color.BLACK)
        } else {
            (colorScheme?.primaryActionTextColor ?: Color.WHITE)
        }

    fun setActive(active: Boolean) {
        activeState = active
        updateContent()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CtaItemBinding.bind(this)
    }

    fun setActiveText(text: CharSequence?) {
        activeTitle = text
        updateContent()
    }

    fun updateContent() {
        setCardBackgroundColor(buttonBackgroundColor)
        binding.titleTv.setTextColor(titleTextColor)
        binding.titleTv.text = titleText

        // With an image, the border moves from the card to the title's own background, so it
        // frames only the text area below the image.
        image?.let {
            binding.imageView.isVisible = true
            binding.imageView.setImageDrawable(image)
            strokeWidth = 0
            binding.titleTv.background = GradientDrawable().apply {
                // Takes the card's corner radius so the title background matches the card's bottom
                // corners.
                val radius = this@CTAItemView.radius

                setStroke(buttonBorderWidth, strokeColorStateList)
                // Only the bottom corners are rounded, the image sits above the title
                cornerRadii = floatArrayOf(
                    0f, 0f, 0f, 0f, radius, radius, radius, radius
                )
            }
        } ?: run {
            // Without an image, the card carries the border itself and the title background is
            // cleared.
            binding.imageView.isVisible = false
            binding.imageView.setImageDrawable(null)
            strokeWidth = buttonBorderWidth
            binding.titleTv.background = null
        }
    }
}
