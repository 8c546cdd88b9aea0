package app.animation

import android.graphics.drawable.Drawable

/**
 * A drawable that an animator fades in or out: [view] gets the alpha, [level] keeps the animated
 * fraction (0..1) last applied.
 */
class AnimatedHolder(val view: Drawable) {
    var level: Float = 0f
}
