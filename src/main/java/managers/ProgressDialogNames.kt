package managers

import app.ui.progress.ProgressDialog
import app.tenant.ProgressDialogs

/** A loading dialog with [title] and the default message, for a request to show while it runs. */
fun ProgressDialogs.withLoading(title: Int): ProgressDialog = createLoadingDialog(title)
