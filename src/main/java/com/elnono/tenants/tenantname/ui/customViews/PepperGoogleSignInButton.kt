/*
 * Draws a Google-style sign-in card with a fixed logo, a centred label and a white square behind
 * the logo that is shown only in the dark variant. Any background colour set on the card is
 * reduced to one of two looks, white or GOOGLE_BLUE, chosen by luminance and contrast. The label
 * colour, the stroke and the square's visibility follow that choice. updateBackground reshapes the
 * square's drawable whenever the colour, radius or shape model changes, so its top corners track
 * the card's corner radius.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.graphics.ColorUtils
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.PepperTextView
import app.util.ViewUtils

/**
 * Opaque ARGB colour that fills the dark variant and serves as the reference when contrast is
 * measured.
 */
private const val GOOGLE_BLUE = 0xFF4285F4.toInt()

class PepperGoogleSignInButton(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs, 0) {

    // White square behind the logo: at 48dp with 2dp margins it spans 2–50dp from the start edge,
    // which covers the logo's 16–34dp span.
    private val backgroundView: View = View(context)
    private val label: PepperTextView

    init {

        // A minimum height of 48dp keeps the 48dp square fully inside the card.
        minimumHeight = ViewUtils.dpToPx(48f, resources).toInt()
        cardElevation = ViewUtils.dpToPx(2f, resources)
        maxCardElevation = ViewUtils.dpToPx(4f, resources)


        backgroundView.setBackgroundColor(Color.TRANSPARENT)
        ViewUtils.setVisible(backgroundView, false)
        val bgParams = LayoutParams(
            ViewUtils.dpToPx(48f, resources).toInt(),
            ViewUtils.dpToPx(48f, resources).toInt()
        )
        val margin = ViewUtils.dpToPx(2f, resources).toInt()
        bgParams.setMargins(margin, margin, margin, margin)
        addView(backgroundView, bgParams)


        val logo = ShapeableImageView(context)
        logo.setImageResource(R.drawable.ic_google_logo)
        val logoParams = LayoutParams(
            ViewUtils.dpToPx(18f, resources).toInt(),
            ViewUtils.dpToPx(18f, resources).toInt()
        )
        logoParams.setMargins(ViewUtils.dpToPx(16f, resources).toInt(), 0, ViewUtils.dpToPx(16f, resources).toInt(), 0)
        logoParams.gravity = Gravity.CENTER_VERTICAL
        addView(logo, logoParams)


        label = PepperTextView(context)
        // In the layout editor a literal label is shown instead of the string resource.
        if (!isInEditMode)
            label.setText(R.string.common_signin_button_text_long)
        else
            label.text = "Sign In with Google"
        label.setTextColor(Color.BLACK)

        val labelParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        val labelMargin = ViewUtils.dpToPx(8f, resources).toInt()
        labelParams.setMargins(labelMargin, labelMargin, labelMargin, labelMargin)
        labelParams.gravity = Gravity.CENTER
        addView(label, labelParams)

        // On this first call the square still holds the transparent ColorDrawable, so
        // updateBackground creates a new white MaterialShapeDrawable.
        updateBackground()
    }

    private fun updateBackground() {
        val radius = this.radius


        // A drawable installed by an earlier call is reused with its fill kept and is only
        // reshaped.
        val drawable = backgroundView.background as? MaterialShapeDrawable
            ?: MaterialShapeDrawable().apply {
                fillColor = ViewUtils.toColorStateList(Color.WHITE)
            }


        // Top corners follow the card radius and bottom corners are square, so a radius of 8dp
        // gives 8dp at top-left and top-right and 0 at both bottom corners.
        drawable.shapeAppearanceModel = drawable.shapeAppearanceModel.toBuilder()
            .setAllCornerSizes(radius)
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setBottomLeftCornerSize(0f)
            .setBottomRightCornerSize(0f)
            .build()
        backgroundView.background = drawable
    }

    override fun setCardBackgroundColor(color: Int) {
        // Light or low-contrast colours fall back to the white style; Color.WHITE has luminance
        // 1.0, above 0.4, so it selects white whatever its contrast.
        val isLight = ColorUtils.calculateLuminance(color) > 0.4
        val hasContrast = ColorUtils.calculateContrast(color, GOOGLE_BLUE) > 1.5
        if (isLight || !hasContrast) {

            super.setCardBackgroundColor(Color.WHITE)
            label.setTextColor(Color.BLACK)
            strokeWidth = ViewUtils.dpToPx(1f, resources).toInt()
            ViewUtils.setVisible(backgroundView, false)
        } else {

            super.setCardBackgroundColor(GOOGLE_BLUE)
            label.setTextColor(Color.WHITE)
            strokeWidth = ViewUtils.dpToPx(0f, resources).toInt()
            // Only the blue style shows the white square behind the logo, with no stroke.
            ViewUtils.setVisible(backgroundView, true)
        }
        updateBackground()
    }

    override fun setCardBackgroundColor(colorStateList: ColorStateList?) {
        // Only the list's default colour is used, so colours for other states are dropped; a null
        // list counts as white and gives the white style.
        val color = colorStateList?.defaultColor ?: Color.WHITE
        setCardBackgroundColor(color)
    }

    // The square's corners are re-synced after every radius change so they keep matching the card.
    override fun setRadius(radius: Float) {
        super.setRadius(radius)
        updateBackground()
    }

    override fun setShapeAppearanceModel(shapeAppearanceModel: ShapeAppearanceModel) {
        super.setShapeAppearanceModel(shapeAppearanceModel)
        updateBackground()
    }
}
