package app.signup.ui

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the Google sign-up form's collectors read from its view model (SignUpViewModel implements
 * it): whether the form may be submitted, whether the birthday and referral sections show, the
 * chosen birthday and the typed text.
 */
interface GoogleSignUpContract {
    interface Presenter {
        /** The form is complete enough to submit (collected by the submit button's state). */
        val fillTextFields: Flow<Any?>

        /** The birthday section shows. */
        val checkChooseCountry: Flow<Any?>

        /** The referral section shows. */
        val isKeert: Flow<Any?>

        /** The chosen birthday. */
        val confirmDate: MutableStateFlow<Date?>

        /** The typed referral text. */
        val dateText: MutableStateFlow<String>
    }
}

/** The form's state collectors, one per kind (see StateCollector). */
typealias ScopeHolder = StateCollector
