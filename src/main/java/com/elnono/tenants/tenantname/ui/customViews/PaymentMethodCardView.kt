/*
 * A card-shaped view that draws a saved payment card entirely from code. init adds a
 * ConstraintLayout to the card and adds a watermark, a scheme logo, the masked number, a "VALID
 * TIL" label with the expiry, the holder name and an "EXPIRED" badge to it. These are positioned
 * by one ConstraintSet, applied at the end of init. bindCard fills the views from a Card and User.
 * Changing cardType or the background colour re-runs refreshCardLogo, because the VISA tint
 * depends on the contrast with the background. onMeasure makes the height follow the width.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.PepperTextView
import com.dorvono.peppersdk.model.cards.Card
import com.dorvono.peppersdk.model.users.User
import formatting.formatLast4
import kotlin.jvm.internal.h_2
import kotlin.math.roundToInt
import app.payments.CardScheme
import app.util.ViewUtils
import args.NamedArgument

class PaymentMethodCardView(context: Context, attrs: AttributeSet?) : com.google.android.material.card.MaterialCardView(context, attrs) {

    /**
     * The child views are created as fields so that init can lay them out and the setters and
     * bindCard can update them later.
     */
    private val cardLogo: ImageView = ImageView(context)
    private val cardNumberView: AppCompatTextView = AppCompatTextView(context)
    private val validTilView: AppCompatTextView = AppCompatTextView(context)
    private val expDateView: AppCompatTextView = AppCompatTextView(context)
    private val cardHolderView: AppCompatTextView = AppCompatTextView(context)
    private val expiredBadge: PepperTextView = PepperTextView(context)

    /**
     * Every assignment re-runs refreshCardLogo, so the logo and its visibility always follow the
     * scheme.
     */
    private var cardType: CardScheme? = null
        set(value) {
            field = value
            refreshCardLogo()
        }

    init {
        cardElevation = resources.getDimension(R.dimen.default_elevation)
        radius = resources.getDimension(R.dimen.default_corner_radius)
        val constraintLayout = ConstraintLayout(context).also {
            addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Constraints for every child are collected in this set by view id and written to the
        // children once, at the end of init. Each view therefore needs a generated id and must be
        // added to the layout before that point.
        val constraints = ConstraintSet()
        constraints.clone(constraintLayout)

        val cardWatermarkLogo = ImageView(context).apply {
            id = View.generateViewId()
            setImageResource(R.mipmap.icon)
            // The view is added at zero size. Its real size comes from the constraints: 12% of the
            // parent's width and a 1:1 ratio for the height.
            constraintLayout.addView(this, 0, 0)
            // A bias of 1 with a 16dp right margin, together with a vertical bias of 0 and a 16dp
            // top margin, places the watermark in the top-right corner.
            constraints.centerHorizontally(
                id,
                PARENT_ID,
                LEFT,
                0,
                PARENT_ID,
                RIGHT,
                ViewUtils.dpToPx(16f, this@PaymentMethodCardView.resources).toInt(),
                1f
            )
            constraints.centerVertically(
                id,
                PARENT_ID,
                TOP,
                ViewUtils.dpToPx(16f, this@PaymentMethodCardView.resources).toInt(),
                PARENT_ID,
                BOTTOM,
                0,
                0f
            )
            constraints.constrainPercentWidth(id, 0.12f)
            constraints.setDimensionRatio(id, "1:1")
        }

        cardLogo.id = View.generateViewId()
        cardLogo.scaleType = ImageView.ScaleType.CENTER_INSIDE
        cardLogo.adjustViewBounds = true
        // Sample content is shown only in the layout editor preview. At runtime the logo stays
        // empty until a card scheme is set.
        if (isInEditMode) {
            cardLogo.setImageResource(R.drawable.ic_visa_logo)
        }
        constraintLayout.addView(cardLogo)
        // A horizontal bias of 1 and a 16dp bottom margin keep the logo in the bottom-right
        // corner. Its width is 17% of the parent, and the wrap-content height with
        // adjustViewBounds keeps the image's proportions.
        constraints.centerHorizontally(
            cardLogo.id,
            PARENT_ID,
            LEFT,
            0,
            PARENT_ID,
            RIGHT,
            ViewUtils.dpToPx(16f, resources).toInt(),
            1f
        )
        constraints.connect(cardLogo.id, BOTTOM, PARENT_ID, BOTTOM, ViewUtils.dpToPx(16f, resources).toInt())
        constraints.constrainPercentWidth(cardLogo.id, 0.17f)
        constraints.constrainHeight(cardLogo.id, ViewGroup.LayoutParams.WRAP_CONTENT)
        constraints.constrainedHeight(cardLogo.id, false)

        cardNumberView.let {
            it.id = View.generateViewId()
            it.isSingleLine = true
            it.maxLines = 1
            it.typeface = Typeface.MONOSPACE
            h_2.c0(it, 14, 36, 2)
            constraintLayout.addView(it)
            if (isInEditMode) {
                it.text = "**** **** **** 4122"
            }
            // The number spans the full width inside 16dp margins and is left-aligned (bias 0). A
            // vertical bias of 0.6 sets it a little below the centre, with a fixed height of 36dp.
            constraints.centerHorizontally(
                it.id,
                PARENT_ID,
                LEFT,
                ViewUtils.dpToPx(16f, resources).toInt(),
                PARENT_ID,
                RIGHT,
                ViewUtils.dpToPx(16f, resources).toInt(),
                0f
            )
            constraints.centerVertically(it.id, PARENT_ID, TOP, 0, PARENT_ID, BOTTOM, 0, 0.6f)
            constraints.constrainWidth(it.id, MATCH_CONSTRAINT)
            constraints.constrainHeight(it.id, ViewUtils.dpToPx(36f, resources).toInt())
        }

        validTilView.id = View.generateViewId()
        validTilView.isSingleLine = true
        validTilView.includeFontPadding = false
        validTilView.setLineSpacing(0f, 0f)
        validTilView.typeface = Typeface.MONOSPACE
        validTilView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        validTilView.text = "VALID TIL"
        constraintLayout.addView(validTilView)
        // The label sits 8dp under the number and 35% of the way across the number's horizontal
        // span.
        constraints.connect(validTilView.id, TOP, cardNumberView.id, BOTTOM, ViewUtils.dpToPx(8f, resources).toInt())
        constraints.centerHorizontally(
            validTilView.id,
            cardNumberView.id,
            LEFT,
            0,
            cardNumberView.id,
            RIGHT,
            0,
            0.35f
        )
        constraints.constrainHeight(validTilView.id, WRAP_CONTENT)
        constraints.constrainWidth(validTilView.id, WRAP_CONTENT)

        expDateView.id = View.generateViewId()
        expDateView.isSingleLine = true
        expDateView.includeFontPadding = false
        expDateView.setLineSpacing(0f, 0f)
        expDateView.typeface = Typeface.MONOSPACE
        expDateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        if (isInEditMode) expDateView.text = "07/24"
        constraintLayout.addView(expDateView)
        // The date's bottom is aligned with the label's bottom and starts 8dp to its right, so the
        // 12sp label and 16sp date read as one line.
        constraints.connect(expDateView.id, BOTTOM, validTilView.id, BOTTOM)
        constraints.connect(
            expDateView.id, LEFT, validTilView.id, RIGHT, ViewUtils.dpToPx(
                8f, resources
            ).toInt())
        constraints.constrainWidth(expDateView.id, WRAP_CONTENT)
        constraints.constrainHeight(expDateView.id, WRAP_CONTENT)

        cardHolderView.id = View.generateViewId()
        cardHolderView.isSingleLine = true
        cardHolderView.ellipsize = TextUtils.TruncateAt.END
        cardHolderView.includeFontPadding = false
        cardHolderView.setLineSpacing(0f, 0f)
        cardHolderView.typeface = Typeface.MONOSPACE
        cardHolderView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        if (isInEditMode) cardHolderView.text = "Test User Name"
        constraintLayout.addView(cardHolderView)
        // A vertical bias of 1 between the expiry's bottom and 16dp above the parent's bottom puts
        // the name at the lower edge. Horizontally it fills from 16dp after the left edge to 16dp
        // before the logo. With constrainedWidth, a long name is held to that space and ellipsized
        // at the end rather than running under the logo.
        constraints.centerVertically(
            cardHolderView.id,
            expDateView.id,
            BOTTOM,
            0,
            PARENT_ID,
            BOTTOM,
            ViewUtils.dpToPx(16f, resources).toInt(),
            1f
        )
        constraints.centerHorizontally(
            cardHolderView.id,
            PARENT_ID,
            LEFT,
            ViewUtils.dpToPx(16f, resources).toInt(),
            cardLogo.id,
            LEFT,
            ViewUtils.dpToPx(16f, resources).toInt(),
            0f
        )
        constraints.constrainWidth(cardHolderView.id, MATCH_CONSTRAINT)
        constraints.constrainedWidth(cardHolderView.id, true)
        constraints.constrainHeight(cardHolderView.id, WRAP_CONTENT)

        // The badge is a pill with 12dp corners, filled with the error colour and centred at the
        // top with a 16dp margin. It starts hidden and is shown only by bindCard for an expired
        // card.
        expiredBadge.apply {
            this.id = View.generateViewId()
            text = "EXPIRED"
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            val shape = ShapeAppearanceModel.builder()
                .setAllCornerSizes(ViewUtils.dpToPx(12f, this@PaymentMethodCardView.resources))
                .build()
            val shapeDrawable = MaterialShapeDrawable(shape).apply {
                fillColor = ViewUtils.toColorStateList(ContextCompat.getColor(context, R.color.textColorError))
            }
            this.background = shapeDrawable
            setTextColor(ContextCompat.getColor(context, R.color.white))
            ViewUtils.setVisible(this, false)
            val horizontalPadding = ViewUtils.dpToPx(8f, this@PaymentMethodCardView.resources).toInt()
            val verticalPadding = ViewUtils.dpToPx(4f, this@PaymentMethodCardView.resources).toInt()
            setPadding(
                horizontalPadding, verticalPadding,
                horizontalPadding, verticalPadding
            )
            constraintLayout.addView(this)
        }
        expiredBadge.let {
            constraints.centerHorizontally(it.id, PARENT_ID)
            constraints.centerVertically(
                it.id,
                PARENT_ID,
                TOP,
                ViewUtils.dpToPx(16f, resources).toInt(),
                PARENT_ID,
                BOTTOM,
                0,
                0f
            )
            constraints.constrainWidth(it.id, WRAP_CONTENT)
            constraints.constrainHeight(it.id, WRAP_CONTENT)
        }
        // applyTo writes the collected constraints into the children's layout params. Clearing the
        // stored set afterwards stops the layout from applying its own set over them.
        constraints.applyTo(constraintLayout)
        constraintLayout.setConstraintSet(null)
        constraintLayout.requestLayout()
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.PaymentMethodCardView).apply {
                // Int.MIN_VALUE stands for an absent attribute. When the attribute is present, the
                // colour goes through setTextColor to the four text views only.
                val textColor =
                    getColor(R.styleable.PaymentMethodCardView_pmcv_textColor, Int.MIN_VALUE)
                if (textColor != Int.MIN_VALUE) {
                    setTextColor(textColor)
                }
            }?.recycle()
        }

    }

    /**
     * Chooses the logo drawable and tint for cardType, and hides the logo when there is no
     * matching scheme. Only VISA may be tinted. The other branches clear the tint so that a white
     * tint left from an earlier VISA card does not carry over.
     */
    fun refreshCardLogo() {
        when (cardType) {
            CardScheme.VISA -> {
                ViewUtils.setVisible(cardLogo, true)
                cardLogo.setImageResource(R.drawable.ic_visa_logo)
                // Tint the logo white when it would not stand out against the card background
                if (ColorUtils.calculateContrast(
                        -0xebcb35,
                        ColorUtils.setAlphaComponent(cardBackgroundColor.defaultColor, (ALPHA * 255).roundToInt())
                    ) < 3.0 / 2
                ) {
                    cardLogo.imageTintList = ViewUtils.toColorStateList(-0x1)
                } else {
                    cardLogo.imageTintList = null
                }
            }
            CardScheme.MASTERCARD -> {
                ViewUtils.setVisible(cardLogo, true)
                cardLogo.imageTintList = null
                cardLogo.setImageResource(R.drawable.ic_mastercard_logo)
            }
            CardScheme.AMEX -> {
                ViewUtils.setVisible(cardLogo, true)
                cardLogo.imageTintList = null
                cardLogo.setImageResource(R.drawable.ic_amex_logo)
            }
            else -> {
                ViewUtils.setVisible(cardLogo, false)
                cardLogo.imageTintList = null
            }
        }
    }

    /**
     * With a card, AMEX uses its own starred template and every other brand uses the generic one,
     * each filled with the formatted last four digits. The holder name comes from the customer and
     * may be null. A null card clears the number, expiry and name and sets cardType to null, which
     * hides the logo.
     */
    fun bindCard(card: Card?, customer: User?) {
        if (card != null) {
            setCardNumber(
                this@PaymentMethodCardView.resources.getString(
                    when (card.cardBrand) {
                        CardScheme.AMEX -> {
                            R.string.american_express_starred
                        }
                        else -> {
                            R.string.card_number_starred
                        }
                    }, card.last4.formatLast4()
                )
            )
            setExpDate(card.expires)
            setCardHolderName(customer?.fullName)
            cardType = card.cardBrand
            ViewUtils.setVisible(expiredBadge, card.isExpired)
        } else {
            setCardNumber(null)
            setExpDate(null)
            setCardHolderName(null)
            cardType = null
        }
    }

    // Height follows the width to keep the card's aspect ratio
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is replaced with an exact size of width × 0.63 and the parent's height
        // spec is ignored. For example, a width of 1000px gives a height of 630px.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(widthMeasureSpec) * CARD_WIDTH_RATIO).toInt(), MeasureSpec.EXACTLY)
        )
    }

    /**
     * The int overload goes through the ColorStateList overload, so refreshCardLogo runs for both.
     */
    override fun setCardBackgroundColor(color: Int) {
        setCardBackgroundColor(ViewUtils.toColorStateList(color))
    }

    override fun setCardBackgroundColor(stateList: ColorStateList?) {
        super.setCardBackgroundColor(stateList)
        refreshCardLogo()
    }

    fun setCardHolderName(cardHolder: String?) {
        cardHolderView.text = cardHolder
    }

    fun setCardNumber(cardNumber: String?) {
        cardNumberView.text = cardNumber
    }

    /**
     * A null or blank value hides both the label and the date. Otherwise the text is split on "/"
     * into a month and the first two characters of the year, and "??" fills any missing part. For
     * example, "07/24" gives 07 and 24, "07/2024" gives 07 and 20, and "0724" gives 0724 and ??.
     */
    fun setExpDate(expDate: String?) {
        if (expDate.isNullOrBlank()) {
            ViewUtils.setVisible(validTilView, false)
            ViewUtils.setVisible(expDateView, false)
        } else {
            ViewUtils.setVisible(validTilView, true)
            ViewUtils.setVisible(expDateView, true)
            val dateParts = expDate.split("/")
            expDateView.text = resources.getString(
                R.string.card_expiry_date,
                NamedArgument("month", dateParts.elementAtOrNull(0) ?: "??"),
                NamedArgument("year", dateParts.elementAtOrNull(1)?.take(2) ?: "??")
            )
        }
    }

    /**
     * Recolours the four text views only; the badge, logo and watermark keep their colours.
     */
    fun setTextColor(@ColorInt textColor: Int) {
        cardNumberView.setTextColor(textColor)
        validTilView.setTextColor(textColor)
        expDateView.setTextColor(textColor)
        cardHolderView.setTextColor(textColor)
    }

    companion object {
        const val ALPHA = 1f
        /**
         * The height-to-width ratio used by onMeasure.
         */
        const val CARD_WIDTH_RATIO = 0.63
    }
}
