package app.images

import android.widget.ImageView

/** Image loads called with named arguments (the Kotlin callers' form of [loadImage]). */
object ImageLoads {
    /** Loads [imageUrl] into [view], scaled down to fit [resizeWidth] pixels square. */
    @JvmStatic
    fun loadImage(view: ImageView, imageUrl: String?, resizeWidth: Int) {
        view.loadImage(imageUrl, size = resizeWidth)
    }
}
