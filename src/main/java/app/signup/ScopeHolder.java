package app.signup;

import app.forgotpassword.BaseView;

/**
 * The view side of the sign-up flow (the sign-up screen), which the sign-up presenter runs its
 * view actions against.
 */
public interface ScopeHolder extends BaseView {
}
