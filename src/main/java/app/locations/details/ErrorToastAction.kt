/*
 * Shows an error as a message dialog on the host fragment, run as a view action that
 * ActionCallback queues.
 */
package app.locations.details

import app.sheet.BaseFragment3
import app.sheet.ActionDetailsHost as ModuleScope
import app.locations.details.ShellViewModel as BaseDialog
import com.gourmetburgerkitchen.app.R

class ErrorToastAction(
    private val error: Throwable,
    private val owner: BaseDialog,
    private val kind: Int,
) : Function1<ModuleScope, Unit> {
    override fun invoke(scope: ModuleScope) {
        showError(scope)
    }
    /**
     * Both kinds behave the same: they show the error's message, or the generic error_abstract
     * string when it has none, in a dialog with default options. The host must be a BaseFragment3.
     */
    fun showError(scope: ModuleScope) {
        when (kind) {
            0 -> {
                val message = error.message ?: owner.resourceManager.getString(R.string.error_abstract)
                BaseFragment3.showMessageDialogWithDefaults(scope as BaseFragment3<*, *, *>, message, null, 6)
            }
            else -> {
                val message = error.message ?: owner.resourceManager.getString(R.string.error_abstract)
                BaseFragment3.showMessageDialogWithDefaults(scope as BaseFragment3<*, *, *>, message, null, 6)
            }
        }
    }
}
