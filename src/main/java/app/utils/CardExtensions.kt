package app.utils

import com.google.android.material.card.MaterialCardView

/**
 * Draws the user's eye to a card the screen has just scrolled to (a checkout section that needs
 * attention): the card shows its pressed state (its ripple) once, briefly.
 */
fun MaterialCardView.updateCard() {
    isPressed = true
    postDelayed({ isPressed = false }, 250L)
}
