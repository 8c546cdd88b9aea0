package app.sheet

import androidx.lifecycle.LifecycleOwner
import app.dialog.CustomDialogFragment

/**
 * What shows the app's global dialogs (retry offers, required updates): the current activity, which
 * holds a dialog back until it is started.
 */
interface DialogManager : LifecycleOwner {
    fun show(dialog: CustomDialogFragment)
}
