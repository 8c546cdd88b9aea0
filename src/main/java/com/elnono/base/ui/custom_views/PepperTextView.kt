/*
 * An AppCompatTextView that, when inflated with attributes, fills its text from the PepperTextView
 * styleable. Index 1 is read first and index 0 second, and each is used as a string resource if it
 * is one and as literal text otherwise.
 */
package com.elnono.base.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.gourmetburgerkitchen.app.R.styleable as Styleables

open class PepperTextView : AppCompatTextView {

    private var initialized = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        if (!initialized) {
            initialized = true
            val attrs = context.obtainStyledAttributes(attributeSet, Styleables.PepperTextView)
            attrs?.let {
                it.getResourceId(1, -1).run {
                    if (this != -1)
                        // getResourceId returns the -1 default when the value is missing or not a
                        // reference, which sends literal text to the else branch.
                        text = context.getString(this)
                    else {
                        if (it.hasValue(1)) {
                            text = it.getText(1)
                        }
                    }
                }

                // This runs second, so a value at index 0 overrides any text set from index 1.
                it.getResourceId(0, -1)?.run {
                    if (this != -1)
                        text = context.getString(this)
                    else if (it.hasValue(0)) {
                        text = it.getText(0)
                    }
                }

                attrs.recycle()
            }
        }
    }

}
