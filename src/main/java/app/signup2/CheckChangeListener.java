/*
 * Forwards a checkbox's checked state to the SignUpPresenter of the given fragment: kind 0 feeds
 * termsAccepted and every other kind feeds marketingOptIn, each through onNext.
 */
package app.signup2;

import android.widget.CompoundButton;

import m7.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SignUpFragment fragment;

    /**
     * One class serves both checkboxes; kind is fixed at construction and picks the target stream.
     */
    public CheckChangeListener(SignUpFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only 0 is special; for example kind 1 or kind 5 both reach the default branch and update
        // marketingOptIn.
        switch (this.kind) {
            case 0: {
                SignUpFragment signUpFragment = this.fragment;
                int defaultMode = SignUpFragment.DEFAULT_MODE;
                Intrinsics.o(signUpFragment, "this$0");
                ((SignUpPresenter) signUpFragment.getPresenter()).termsAccepted.onNext(Boolean.valueOf(isChecked));
                return;
            }
            default: {
                SignUpFragment signUpFragment = this.fragment;
                int defaultMode = SignUpFragment.DEFAULT_MODE;
                Intrinsics.o(signUpFragment, "this$0");
                ((SignUpPresenter) signUpFragment.getPresenter()).marketingOptIn.onNext(Boolean.valueOf(isChecked));
                return;
            }
        }
    }
}
