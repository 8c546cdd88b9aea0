package textviews

import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Lets the text shrink or grow to fit the view, between [minSize] and [maxSize] in [unit] (a TypedValue.COMPLEX_UNIT_* value). */
fun TextView.autoSizeConfiguration(minSize: Int, maxSize: Int, unit: Int) {
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minSize, maxSize, 1, unit)
}
