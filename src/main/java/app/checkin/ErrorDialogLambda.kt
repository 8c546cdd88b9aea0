package app.checkin

/**
 * Dispatched to the home screen's view (HomeActionHandler kind 3): kind 1 shows [error] in the
 * generic error dialog (HomeFragment.openDialog, ErrorDialogHandler.kt).
 */
class ErrorDialogHandler(val kind: Int, val error: Throwable) : (Any?) -> Unit {

    override fun invoke(view: Any?) {
        (view as HomeFragment).openDialog(error)
    }
}
