/*
 * Returns a StampView's drawable each time it is invoked: mode 2 gives the outline drawable, and
 * modes 0, 1 and any other give the filled one.
 */
package app.awards.ui

import android.graphics.drawable.Drawable
import kotlin.jvm.internal.Lambda

class DrawableSupplier(private val stampView: StampView, private val mode: Int) : Lambda<Drawable>(0), () -> Drawable {

    override fun invoke(): Drawable {
        when (mode) {
            0, 1 -> return stampView.getFilledDrawable()
            2 -> return stampView.getOutlineDrawable()
        }
        return stampView.getFilledDrawable()
    }
}
