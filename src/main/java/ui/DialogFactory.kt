package ui

import app.dialog.CustomDialogFragment
import app.dialog.DialogType

/**
 * Builds the app's message dialogs.
 */
object DialogFactory {
    @JvmStatic
    fun create(type: DialogType, title: CharSequence?, message: CharSequence?): CustomDialogFragment =
        CustomDialogFragment.newInstance(type, title, message)
}
