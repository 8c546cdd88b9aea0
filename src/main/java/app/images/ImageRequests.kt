package app.images

import android.widget.ImageView
import com.squareup.picasso.Picasso

object ImageRequests {
    /** Cancels the image load pending for [view], so a recycled row shows no older image. */
    @JvmStatic
    fun clear(view: ImageView) {
        Picasso.get().cancelRequest(view)
    }
}
