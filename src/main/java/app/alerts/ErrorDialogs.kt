package app.alerts

import androidx.fragment.app.FragmentManager
import app.dialog.CustomDialogFragment
import app.dialog.DialogType

/** Shows the standard error dialog with [title] and [message] in [fragmentManager]. */
fun showErrorDialog(title: String?, message: String?, fragmentManager: FragmentManager) {
    CustomDialogFragment.newInstance(DialogType.ERROR, title, message).show(fragmentManager, "dialog")
}
