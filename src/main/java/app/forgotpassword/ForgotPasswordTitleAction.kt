/*
 * Callback whose kind 0 returns the screen title string and whose other kinds call sendResetLink
 * and return Unit.
 */
package app.forgotpassword

import com.gourmetburgerkitchen.app.R

class ForgotPasswordTitleAction(val fragment: ForgotPasswordFragment, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when(kind) {

            0 -> { return fragment.getString(R.string.forgot_password_screen_title) }
            else -> { fragment.sendResetLink() }
        }

        return Unit


    }


}
