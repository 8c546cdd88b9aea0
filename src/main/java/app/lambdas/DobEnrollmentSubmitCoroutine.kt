package app.lambdas

import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun SignUpViewModel.submitDobEnrollment() {
    viewModelScope.launch {
        val trigger = validationTrigger
        // Waits only for the first trigger value; anything but true ends the coroutine without
        // updating details.
        Boolean.run { trigger.first() }.let { validInput ->
            if (validInput != true) return@let

            // A true trigger means the state holds a Date; the view state must be an email, name,
            // phone triple.
            val date = validationState.value as Date
            withContext(Dispatchers.Main) {
                val (email, name, phone) = viewState.value as Triple<String, String, String>
                authenticationManager
                    .updateDetails(
                        date,
                        email,
                        name,
                        phone
                    )
            }
        }
    }
}
