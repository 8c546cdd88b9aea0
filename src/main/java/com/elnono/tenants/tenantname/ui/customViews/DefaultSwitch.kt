/*
 * A SwitchCompat that uses the app's default font and sets its label and off-state text from its
 * own styled attributes.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import com.gourmetburgerkitchen.app.R.styleable as ViewStyleables
import app.support.FontCache

class DefaultSwitch(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.SwitchCompat(context, attrs) {
    private var initialized: Boolean = false
    init {
        if (!initialized) {
            initialized = true
            val font = FontCache.getDefaultFont(context)
            typeface = font
            val attr =
                if (attrs != null) context.obtainStyledAttributes(attrs, ViewStyleables.DefaultSwitch) else null
            if (attr != null) {
                // A string resource at index 2 wins. Otherwise a literal value is used, and with
                // neither, the text from the base attributes stays.
                val resId = attr.getResourceId(2, -1)
                if (resId != -1)
                    setText(resId)
                else if (attr.hasValue(2))
                    text = attr.getText(2)

                // Index 0 holds the off-state label, kept apart from the text set from index 2.
                val resOffId = attr.getResourceId(0, -1)
                if (resOffId != -1)
                    textOff = context.getText(resOffId)
                else if (attr.hasValue(0))
                    textOff = attr.getText(0)
                // The typed array is recycled only when attrs were given, since that is the only
                // case in which one is obtained.
                attr.recycle()
            }
        }
    }
}
