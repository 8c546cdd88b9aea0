package app.signup;

/**
 * The sign-up screen's presenter as its form step sees it: the form hands it the registration
 * request, whose result moves the flow on (SignUpPresenter implements it).
 */
public interface SignUpParentPresenter {
    void subscribeSignUp(io.reactivex.internal.operators.single.h_2 single);
}
