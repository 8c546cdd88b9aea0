package app.awards.ui

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import app.support.FontCache
import app.theme.ThemeManager
import com.dorvono.peppersdk.model.awards.Award
import com.elnono.base.ui.custom_views.PepperTextView
import extensions.parseColor

/**
 * An award card with the base card's image and info button, the award's title and its subtitle
 * (visualisation.subtitleText); it has no animation.
 */
class SimpleAwardCardView(context: Context, uiDecorator: ThemeManager) : BaseAwardCardView(context, uiDecorator) {

    val titleTV: PepperTextView
    val subtitleTV: PepperTextView

    init {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
        contentView.setPadding(padding, padding, padding, padding)
        contentView.gravity = Gravity.BOTTOM
        titleTV = PepperTextView(context).apply {
            setTextSize(24f)
            typeface = FontCache.getCustomFont(context)
            contentView.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        subtitleTV = PepperTextView(context).apply {
            setTextSize(16f)
            contentView.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }

    override fun setUpWithAward(award: Award) {
        super.setUpWithAward(award)
        val textColor = parseColor(Color.BLACK, award.visualisation?.textColor)
        titleTV.text = award.title
        subtitleTV.text = award.visualisation?.subtitleText
        titleTV.setTextColor(textColor)
        subtitleTV.setTextColor(textColor)
    }

    override fun playAnimation() = Unit
}
