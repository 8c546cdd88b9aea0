package widgets

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows one rendered document page, scaled to fit the view with its proportions kept.
 */
class PageImageView(context: Context) : AppCompatImageView(context) {
    init {
        scaleType = ScaleType.FIT_CENTER
    }
}
