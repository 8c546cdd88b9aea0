/*
 * View model for the OTP screen that only keeps the SignUpPresenter passed to its constructor.
 */
package app.activation;

import m7.n_2;

import app.sheet.ScopedViewModel;

import app.signup.SignUpPresenter;

public final class OtpPresenter extends ScopedViewModel {
    public final SignUpPresenter parentPresenter;

    public OtpPresenter(SignUpPresenter parentPresenter2) {
        n_2.o(parentPresenter2, "parentPresenter");
        this.parentPresenter = parentPresenter2;
    }
}
