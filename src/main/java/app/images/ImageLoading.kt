package app.images

import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import image.transform.CircleCropTransformation

/**
 * Loads the image at url into this view (Picasso). A null or blank url clears the view. isCircular
 * crops it to a circle, size scales it down to fit a size x size square, dontAnimate skips the
 * fade-in, and the transformations are applied in order after those.
 */
fun ImageView.loadImage(
    url: String?,
    isCircular: Boolean = false,
    size: Int? = null,
    dontAnimate: Boolean = false,
    vararg transformations: Transformation,
) {
    if (url.isNullOrBlank()) {
        Picasso.get().cancelRequest(this)
        setImageDrawable(null)
        return
    }
    var request = Picasso.get().load(url)
    if (size != null) {
        request = request.resize(size, size).centerInside().onlyScaleDown()
    }
    if (isCircular) {
        request = request.transform(CircleCropTransformation())
    }
    if (dontAnimate) {
        request = request.noFade()
    }
    if (transformations.isNotEmpty()) {
        request = request.transform(transformations.toList())
    }
    request.into(this)
}

/** Cancels this view's pending image load and empties it. */
fun ImageView.clear() {
    Picasso.get().cancelRequest(this)
    setImageDrawable(null)
}
