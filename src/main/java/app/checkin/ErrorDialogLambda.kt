package app.checkin

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Error handlers of the home screen, [kind] picks one:
 * - 0: the pull-to-refresh settings request failed ([target] is the refresh layout, the argument
 *   the error): the home screen that holds the layout shows the error in the generic error dialog;
 *   the refresh indicator is stopped by the request's completion action.
 * - 1: dispatched to the home screen's view (HomeActionHandler kind 3, argument the view): shows
 *   [target], the error, in the generic error dialog (HomeFragment.openDialog, ErrorDialogHandler.kt).
 */
class ErrorDialogHandler(val kind: Int, val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val fragment: Fragment = FragmentManager.findFragment(target as View)
                (fragment as HomeFragment).openDialog(value as Throwable)
            }
            else -> (value as HomeFragment).openDialog(target as Throwable)
        }
    }
}
