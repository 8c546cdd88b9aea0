/*
 * A text view whose typeface is set once, at construction, to the simple_line_icons_pro font
 * resource; a later typeface change replaces it.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.gourmetburgerkitchen.app.R

class IconTextView(context: Context, attrs: AttributeSet?) :
    androidx.appcompat.widget.AppCompatTextView(context, attrs) {
    init {
        val font = ResourcesCompat.getFont(context, R.font.simple_line_icons_pro)
        typeface = font
    }
}
