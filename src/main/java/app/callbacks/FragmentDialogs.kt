package app.callbacks

import app.sheet.BaseFragment3

/** The screen's message dialog with the default listener (BaseFragment3.showMessageDialogWithDefaults). */
internal fun BaseFragment3<*, *, *>.showMessageDialogWithDefaults(message: String) {
    BaseFragment3.showMessageDialogWithDefaults(this, message, null, 0)
}
