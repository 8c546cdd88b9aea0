/*
 * Adapts LoginFragment calls to a no-argument function. Code 0 returns the screen title; any other
 * code calls signIn and returns Unit.
 */
package app.login

import com.gourmetburgerkitchen.app.R

class LoginFragmentAction(
    private val fragment: LoginFragment,
    private val action: Int
) : () -> Any {

    override fun invoke(): Any {
        when (action) {
            0 -> return fragment.getString(R.string.login_screen_title)
            1 -> fragment.signIn()
            else -> fragment.signIn()
        }
        return Unit
    }
}
