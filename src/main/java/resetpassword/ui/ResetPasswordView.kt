package resetpassword.ui

import app.sheet.ActionDetailsHost

/** The reset-password screen as its presenter sees it. */
interface ResetPasswordView : ActionDetailsHost {
    /** Sends the code and the new password once both are filled in. */
    fun submitNewPassword()

    /** Explains what the given input needs. */
    fun showHelpDialog(strength: ResetPasswordStep)
}
