/*
 * Forwards a picker result to the presenter. Kind 0 emits the value as text to dateText, and any
 * other kind emits a Date built from epoch milliseconds to confirmDate.
 */
package app.signup.ui

import kotlin.Function1
import java.util.Date

class DateSelectionHandler(private val owner: GoogleSignInDialog, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (owner.presenter as GoogleSignUpContract.Presenter).dateText.tryEmit(p1 as String)
            else -> (owner.presenter as GoogleSignUpContract.Presenter).confirmDate.tryEmit(Date(p1 as Long))
        }
    }
}
