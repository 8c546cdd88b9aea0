package widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A one-line text view for a large count (a stamp card's number of full cards). */
open class CounterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        maxLines = 1
        includeFontPadding = false
    }
}
