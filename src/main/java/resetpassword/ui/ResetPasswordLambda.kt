package resetpassword.ui

import com.gourmetburgerkitchen.app.R
import kotlin.jvm.internal.Lambda

// kind 0 supplies the screen title, any other kind submits the new password
class ResetPasswordLambda(
    val fragment: ResetPasswordFragment,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // Kind 0 returns the title text; this is what the lazy screen title resolves to.
        0 -> fragment.getString(R.string.reset_password_screen_title)
        else -> Unit.also {
            // Other kinds run the submit and return Unit, so a keyboard action behaves the same as
            // tapping submit.
            ResetPasswordFragment.REQUEST_CODE
            fragment.submitNewPassword()
        }
    }
}
