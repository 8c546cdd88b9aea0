package app.util

import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import formatting.formatForBalanceLabel

/**
 * A dialog of [type] whose message is [additionalContent], or [body] when there is none; with
 * neither, the type's own texts are shown.
 */
fun createDialog(
    type: DialogType,
    body: CharSequence? = null,
    additionalContent: CharSequence? = null
): CustomDialogFragment = CustomDialogFragment.createDialog(type, null, additionalContent ?: body)

/** The formatted amount as the balance label shows it: its space a no-break space, so it stays on one line. */
fun formatAmount(amount: String): String = amount.formatForBalanceLabel()
