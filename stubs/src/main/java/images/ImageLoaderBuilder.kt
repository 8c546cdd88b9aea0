// Adapter: Picasso.Builder under the name the app's start code uses; the downloader is set as a
// property and build() hands on to Picasso.Builder.
package images

import android.content.Context
import com.squareup.picasso.Downloader
import com.squareup.picasso.Picasso

class ImageLoaderBuilder(private val context: Context) {
    var downloader: Downloader? = null

    fun build(): Picasso {
        val builder = Picasso.Builder(context)
        downloader?.let { builder.downloader(it) }
        return builder.build()
    }
}
