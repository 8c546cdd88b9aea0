@file:JvmName("ProgressDialogsKt")

package app.tenant

import app.ui.progress.ProgressDialog

/** Shows the progress dialog with the title (see ProgressDialogs.showAsync). */
fun ProgressDialogs.showAsync(title: Int): ProgressDialog = ProgressDialogs.showAsync(this, title)
