package app.util

import android.content.res.Resources
import extensions.dpToPx

/** Density-independent pixels to pixels for the given resources. */
fun Float.toDp(resources: Resources): Float = dpToPx(this, resources)
