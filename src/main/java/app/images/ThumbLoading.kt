package app.images

import android.widget.ImageView
import com.squareup.picasso.Transformation

/** Loads a thumbnail url into this view with the given transformations (the location details header). */
fun ImageView.loadImage(thumb: String?, imageTransformations: Array<Transformation>) =
    loadImage(thumb, transformations = *imageTransformations)
