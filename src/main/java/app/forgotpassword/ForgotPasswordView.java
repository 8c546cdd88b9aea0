package app.forgotpassword;

/**
 * The forgot-password screen as its presenter sees it; the presenter opens the reset-password
 * step on it once the entered credential is valid.
 */
public interface ForgotPasswordView extends BaseView {
}
