/*
 * Waits for the first emission of canSubmit and, only if it is true, passes the current email,
 * birthday and consent values to submitGdpr on the main dispatcher.
 */
package app.signup.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun SignUpViewModel.submitGdprIfValid() {
    // Nothing is sent until the form reports itself as complete
    if (canSubmit.first() != true) {
        return
    }

    val email = emailState.value
    val useData = useDataState.value
    val birthday = birthdayState.value
    withContext(Dispatchers.Main) {
        submitGdpr(
            email = email,
            birthday = birthday,
            gdprValue = useData,
        )
    }
}
