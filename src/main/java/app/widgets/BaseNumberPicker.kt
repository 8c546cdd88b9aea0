package app.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.NumberPicker
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes

/**
 * The number picker the app's pickers extend, on the platform picker: text colour and size are
 * given by colour value and dimension resource; the platform draws every item, the selected one
 * included, with one paint, so the selected item's colour and size set that paint. A divider
 * colour with no alpha hides the selection dividers.
 */
open class BaseNumberPicker(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs) {

    private val defaultDividerHeight = selectionDividerHeight

    fun setDividerColor(@ColorInt color: Int) {
        selectionDividerHeight = if (Color.alpha(color) == 0) 0 else defaultDividerHeight
    }

    fun setTextSize(@DimenRes dimenId: Int) {
        setTextSize(resources.getDimension(dimenId))
    }

    fun setSelectedTextSize(@DimenRes dimenId: Int) {
        setTextSize(resources.getDimension(dimenId))
    }

    fun setSelectedTextColor(@ColorInt color: Int) {
        setTextColor(color)
    }
}
