package app.awards.ui

import android.view.ViewTreeObserver

/** Checks on every scroll whether the card has come fully on screen (and plays its animation then). */
class ScrollListener(private val card: BaseAwardCardView) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        card.dismissIfOffscreen()
    }
}
