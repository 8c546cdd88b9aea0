package app.signup2

import app.checkin2.SignUpBodyData

/**
 * The sign-up form presenter's merged callbacks, chosen by [kind]: 0 takes the parent's sign-up
 * data and hands it to the form ([bodyHandler]); 1 tells whether an entered credential is valid
 * ([validatePassword]).
 */
internal class SignUpActionHandler(private val presenter: SignUpPresenter, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> presenter.bodyHandler(value as SignUpBodyData)
        else -> presenter.validatePassword(value as String)
    }
}
