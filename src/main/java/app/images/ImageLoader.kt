package app.images

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.squareup.picasso.Picasso

/**
 * Loads images into views (Picasso), showing [placeholder] while one loads and when it fails.
 */
object ImageLoader {

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable? = null) {
        if (url.isNullOrBlank()) {
            Picasso.get().cancelRequest(view)
            view.setImageDrawable(placeholder)
            return
        }
        var request = Picasso.get().load(url)
        if (placeholder != null) {
            request = request.placeholder(placeholder).error(placeholder)
        }
        request.into(view)
    }
}
