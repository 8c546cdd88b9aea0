package app.extensions

import android.content.res.ColorStateList

/** The colour as a state list with that one colour for every state. */
fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)
