package app.lambdas

import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun SignUpViewModel.submitDobEnrollment() {
    scope.launch {
        val trigger = validationTrigger
        // Waits only for the first trigger value; anything but true ends the coroutine without
        // updating details.
        Boolean.run { trigger.first() }.let { validInput ->
            if (validInput != true) return@let

            // A true trigger means the state holds a Date; it is sent as the user's birthdate on
            // the main thread.
            val date = validationState.value as Date
            withContext(Dispatchers.Main) {
                UpdateDetailsCoroutine(this@submitDobEnrollment, date, null).invokeSuspend(Unit)
            }
        }
    }
}
