/*
 * Shows an award as a one-line title over two lines of rolling digits. setUpWithAward sets both
 * lines without animation, calling formatText with no award. playAnimation, started by the base
 * class once the card is fully on screen, sets them again from formatText with the award, so the
 * digits roll from the first text to the second over one second. Horizontal and vertical placement
 * and the text colour come from the award's visualisation.
 */
package app.awards.ui

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import awards.formatText
import com.elnono.base.ui.custom_views.PepperTextView
import com.robinhood.ticker.TickerView
import com.dorvono.peppersdk.model.awards.Award
import app.tenant.TenantConfig
import extensions.parseColor
import app.support.FontCache
import ordinals.toIndex
import textviews.autoSizeConfiguration
import app.theme.ThemeManager

open class TickerAwardCardView(
    context: Context, uiDecorator: ThemeManager, private val configDataManager: TenantConfig
) : BaseAwardCardView(context, uiDecorator) {

    val titleTV: PepperTextView
    val subtitleTV: TickerView
    val subtitleTwoTV: TickerView

    init {
        val smallPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics)
        val largePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics)
        contentView.setPadding(smallPadding.toInt(), largePadding.toInt(), smallPadding.toInt(), largePadding.toInt())
        contentView.gravity = Gravity.CENTER

        titleTV = PepperTextView(context).apply {
            maxLines = 1
            setTextSize(38f)
            typeface = FontCache.getCustomFont(context)
            gravity = Gravity.CENTER_VERTICAL
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the title shrinks from 38sp to as little as
            // 8sp to stay on one line.
            autoSizeConfiguration(8, 38, 2)
            contentView.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        subtitleTV = TickerView(context).apply {
            // TickerView takes its text size in pixels, hence the conversion from sp.
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, context.resources.displayMetrics))
            typeface = FontCache.getCustomFont(context)
            gravity = Gravity.CENTER_VERTICAL
            animationDuration = 1000L
            // Only digits roll through this list when the text changes; with a 1000 ms duration,
            // each update animates over one second.
            setCharacterLists("0123456789")
            animationInterpolator = AccelerateDecelerateInterpolator()
            contentView.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        subtitleTwoTV = TickerView(context).apply {
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, context.resources.displayMetrics))
            typeface = FontCache.getCustomFont(context)
            gravity = Gravity.CENTER_VERTICAL
            animationDuration = 1000L
            setCharacterLists("0123456789")
            animationInterpolator = AccelerateDecelerateInterpolator()
            contentView.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }

    override fun playAnimation() {
        // Nothing to animate before an award is bound.
        val award = award ?: return
        val visualisation = award.visualisation

        subtitleTV.setText(
            visualisation?.let { formatText(award, it.subtitleText, configDataManager) }, true
        )

        subtitleTwoTV.setText(
            award.visualisation?.let { formatText(award, it.subtitleTwoText, configDataManager) }, true
        )
    }

    override fun setUpWithAward(award: Award) {
        super.setUpWithAward(award)

        titleTV.text = award.title

        val visualisation = award.visualisation

        // A missing value or 0 falls back to 3 for text alignment and to 2 for vertical alignment;
        // the branches below test each value after toIndex.
        val textAlignmentValue = visualisation?.textAlignment?.takeIf { it != 0 } ?: 3

        val verticalAlignmentValue = visualisation?.verticalAlignment?.takeIf { it != 0 } ?: 2

        // Black is passed to parseColor here, unlike the white used for the card background.
        val textColor = parseColor(Color.BLACK, visualisation?.textColor)

        // Index 0 aligns text to the start, 1 to the end, and anything else centres it; vertical
        // centring is added for each view below.
        val gravity = when (textAlignmentValue.toIndex()) {
            0 -> Gravity.START
            1 -> Gravity.END
            else -> Gravity.CENTER_HORIZONTAL
        }

        titleTV.gravity = gravity or Gravity.CENTER_VERTICAL
        subtitleTV.gravity = gravity or Gravity.CENTER_VERTICAL
        subtitleTwoTV.gravity = gravity or Gravity.CENTER_VERTICAL

        // Places the whole column: index 0 at the top, 1 in the centre, 2 at the bottom, each
        // centred horizontally; any other index throws NoWhenBranchMatchedException.
        val contentGravity = when (verticalAlignmentValue.toIndex()) {
            0 -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
            1 -> Gravity.CENTER
            2 -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            else -> throw NoWhenBranchMatchedException()
        }

        contentView.gravity = contentGravity

        titleTV.setTextColor(textColor)
        subtitleTV.setTextColor(textColor)
        subtitleTwoTV.setTextColor(textColor)

        // Set without animation so that the later animated setText in playAnimation rolls from
        // this text.
        subtitleTV.setText(
            award.visualisation?.let { formatText(null, it.subtitleText, configDataManager) }, false
        )

        subtitleTwoTV.setText(
            award.visualisation?.let { formatText(null, it.subtitleTwoText, configDataManager) }, false
        )
    }

}
