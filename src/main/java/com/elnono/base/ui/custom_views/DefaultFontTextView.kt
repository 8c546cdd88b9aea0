/*
 * A PepperTextView that switches between the platform default typeface in bold or normal style,
 * taken from its DefaultFontTextView styleable when inflated or set later through setBold.
 */
package com.elnono.base.ui.custom_views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.gourmetburgerkitchen.app.R.styleable as Styleables

class DefaultFontTextView : PepperTextView {

    private var bold: Boolean = false

    /** The code-only constructor, like PepperTextView's, skips attribute parsing. */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet!!) {
        val attrs = context.obtainStyledAttributes(attributeSet, Styleables.DefaultFontTextView)
        attrs?.let {
            // Index 0 of the styleable, defaulting to false; since bold already starts false, an
            // absent attribute leaves the typeface untouched.
            setBold(it.getBoolean(0, false))
            attrs.recycle()
        }
    }

    fun setBold(value: Boolean) {
        if (bold != value) {
            bold = value
            // The typeface is replaced only when its bold flag disagrees, and replacing it swaps
            // any custom family for the default one.
            if (value != typeface.isBold) {
                if (value)
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                else
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

}
