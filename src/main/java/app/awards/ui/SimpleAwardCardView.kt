package app.awards.ui

import android.content.Context
import app.theme.ThemeManager

/** An award card with the base card's image, title and info button only; it has no animation. */
class SimpleAwardCardView(context: Context, uiDecorator: ThemeManager) : BaseAwardCardView(context, uiDecorator) {
    override fun playAnimation() = Unit
}
