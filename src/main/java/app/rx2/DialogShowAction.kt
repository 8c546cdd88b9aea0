package app.rx2

import android.app.Dialog
import io.reactivex.disposables.Disposable

// Shows the dialog if it is not showing yet; the disposable is handed
// to the dismiss listener, whose kind follows this action's kind.
class DialogShowAction(
    private val dialog: Dialog,
    private val kind: Int,
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        showDialog(disposable)
    }

    /**
     * A dialog already showing keeps its old dismiss listener, and this disposable is not attached
     * to it.
     */
    fun showDialog(disposable: Disposable) {
        when (kind) {
            0 -> if (!dialog.isShowing) {
                dialog.setOnDismissListener(DismissListener(0, disposable))
                dialog.show()
            }
            else -> if (!dialog.isShowing) {
                dialog.setOnDismissListener(DismissListener(1, disposable))
                dialog.show()
            }
        }
    }
}
