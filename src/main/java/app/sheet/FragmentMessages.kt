package app.sheet

import androidx.fragment.app.Fragment
import app.dialog.CustomDialogFragment
import app.dialog.DialogType

/**
 * Shows [message] in the app's message dialog over this fragment; nothing is shown once the
 * fragment is detached or its state is saved.
 */
fun Fragment.showMessage(message: String?) {
    if (!isAdded || childFragmentManager.isStateSaved) {
        return
    }
    val dialog = CustomDialogFragment.newInstance(DialogType.MESSAGE, null, message)
    try {
        dialog.show(childFragmentManager, "dialog")
    } catch (e: IllegalStateException) {
        // The state was saved between the check and show.
    }
}
