package app.widget

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Text view helpers. */
object TextViewHelper {
    /** Tints the text view's compound drawables. */
    @JvmStatic
    fun setDrawableTintList(textView: TextView, tint: ColorStateList?) =
        TextViewCompat.setCompoundDrawableTintList(textView, tint)
}
