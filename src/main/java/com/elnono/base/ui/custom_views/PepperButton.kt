/*
 * A MaterialButton that removes the default vertical insets and sets its text from the
 * PepperButton styleable. Index 1 is read first and index 0 second, and each is taken as a string
 * resource when it is one and as literal text otherwise.
 */
package com.elnono.base.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.gourmetburgerkitchen.app.R.styleable as Styleables

open class PepperButton : MaterialButton {


    private var initialized = false

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        if (!initialized) {
            initialized = true

            val insetHeight = 0

            // Zero top and bottom insets let the button's background fill its whole height rather
            // than keeping MaterialButton's default inset.
            insetTop = insetHeight
            insetBottom = insetHeight
            if (attributeSet != null) {
                val attrs = context.obtainStyledAttributes(attributeSet,
                        Styleables.PepperButton)
                attrs?.let {
                    it.getResourceId(1, -1).run {
                        if (this != -1)
                            // A resource id goes through setText(int), so the string is resolved
                            // from resources; otherwise any literal value is used as is.
                            setText(this)
                        else {
                            if (it.hasValue(1)) {
                                text = it.getText(1)
                            }
                        }
                    }

                    // This runs after index 1, so when both indices are set the text from index 0
                    // wins.
                    it.getResourceId(0, -1)?.run {
                        if (this != -1)
                            setText(this)
                        else if (it.hasValue(0)) {
                            setText(it.getText(0))
                        }
                    }
                    attrs.recycle()
                }
            }
        }
    }

}
