/*
 * Helpers for the home screen: one turns on a swipe-refresh spinner, the other shows an error
 * dialog built from a Throwable.
 */
package app.checkin

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import com.gourmetburgerkitchen.app.R

internal fun SwipeRefreshLayout.startRefresh() =
    setRefreshing(true)


internal fun HomeFragment.openDialog(error: Throwable) {

    // A null or empty error message falls back to the top-up error text, so the dialog always gets
    // non-empty text.
    val message = error.message.takeUnless { it.isNullOrEmpty() }
        ?: resources.getString(R.string.dialog_top_up_error_text)

    val dialog = CustomDialogFragment.createDialog(
        DialogType.ERROR,
        null,
        message!!
    )
    try {
        dialog.show(childFragmentManager, "dialog")
    } catch (e: IllegalStateException) {
        // The dialog is skipped when it cannot be shown.
    }
}
