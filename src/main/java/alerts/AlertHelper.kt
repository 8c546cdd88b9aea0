package alerts

import androidx.fragment.app.FragmentManager
import app.dialog.CustomDialogFragment
import app.dialog.DialogType

/** Shows alerts as the app's dialogs. */
object AlertHelper {

    /**
     * Shows an error dialog with the given title and message; when the fragment manager has
     * already saved its state the alert is dropped.
     */
    @JvmStatic
    fun showAlert(title: String, message: String, manager: FragmentManager) {
        val dialog = CustomDialogFragment.createDialog(DialogType.ERROR, title, message)
        try {
            dialog.show(manager, "dialog")
        } catch (e: IllegalStateException) {
            // The alert is skipped when the fragment manager refuses to show it.
        }
    }
}
