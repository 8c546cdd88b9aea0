package resetpassword.ui

/** The two inputs of the reset-password screen: the emailed or texted code, and the new password. */
enum class ResetPasswordStep {
    RESET_CODE,
    PASSWORD
}
