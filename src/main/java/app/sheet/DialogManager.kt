package app.sheet

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.boot.ui.BootActivityRef
import app.dialog.CustomDialogFragment
import app.payment2.UpdateRequiredDialogFragment

/**
 * What shows the app's global dialogs (retry offers, required updates): the current activity, which
 * holds a dialog back until it is started.
 */
interface DialogManager : LifecycleOwner {
    fun show(dialog: CustomDialogFragment)

    /** The manager as the owner of its named dialogs (the name GlobalEventHandler reads it by). */
    val dialogs: DialogManager
        get() = this

    /**
     * Shows the blocking update prompt (Update and Later only); [appUpdateManager], when given, is
     * told when it is dismissed. Like [show], it waits until the activity is started.
     */
    fun showUpdateRequired(appUpdateManager: BootActivityRef?) {
        val dialog = UpdateRequiredDialogFragment()
        dialog.arguments = Bundle(1).apply { putBoolean("mustUpdate", true) }
        dialog.appUpdateManager = appUpdateManager
        (this as? BaseActivity)?.showOrQueueDialog(dialog)
    }
}
