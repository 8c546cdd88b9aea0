package app.actions2;

/**
 * Steps of the sign-up flow that its view model is told about (see SignUpViewModel.onEvent).
 */
public enum SignUpEvent {
    /** The details asked for (e.g. the date of birth) were saved: the step is done. */
    VERIFICATION_COMPLETE
}
