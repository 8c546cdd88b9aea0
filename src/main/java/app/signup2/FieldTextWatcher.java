/*
 * Pushes the final text of a sign-up input field into the matching SignUpPresenter stream after
 * every edit: kind 0 goes to emailField, 1 to phoneField, 2 to passwordField and any other value
 * to confirmPasswordField. Only afterTextChanged does work; the other two callbacks are empty.
 */
package app.signup2;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher implements TextWatcher {
    public final int kind;
    public final SignUpFragment owner;

    public FieldTextWatcher(SignUpFragment signUpFragment, int kind) {
        this.kind = kind;
        this.owner = signUpFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text;
        int kind = this.kind;
        // Starts as the empty string so a null Editable, or a null toString result, is sent as an
        // empty string rather than null.
        String value = "";
        SignUpFragment signUpFragment = this.owner;
        // The presenter is looked up through getPresenter on each edit instead of being stored in
        // the watcher.
        switch (kind) {
            case 0:
                SignUpPresenter signUpPresenter = (SignUpPresenter) signUpFragment.getPresenter();
                if (editable != null) {
                    text = editable.toString();
                } else {
                    text = null;
                }
                if (text != null) {
                    value = text;
                }
                signUpPresenter.emailField.onNext(value);
                return;
            case 1:
                SignUpPresenter signUpPresenter2 = (SignUpPresenter) signUpFragment.getPresenter();
                if (editable != null) {
                    text = editable.toString();
                } else {
                    text = null;
                }
                if (text != null) {
                    value = text;
                }
                signUpPresenter2.phoneField.onNext(value);
                return;
            case 2:
                SignUpPresenter signUpPresenter3 = (SignUpPresenter) signUpFragment.getPresenter();
                if (editable != null) {
                    text = editable.toString();
                } else {
                    text = null;
                }
                if (text != null) {
                    value = text;
                }
                signUpPresenter3.passwordField.onNext(value);
                return;
            // Any kind other than 0, 1 or 2, for example 3, lands here and feeds
            // confirmPasswordField with the same null handling.
            default:
                SignUpPresenter signUpPresenter4 = (SignUpPresenter) signUpFragment.getPresenter();
                if (editable != null) {
                    String editableText = editable.toString();
                    if (editableText != null) {
                        value = editableText;
                    }
                }
                signUpPresenter4.confirmPasswordField.onNext(value);
                return;
        }
    }

    /**
     * Left empty: no stream needs the text before or during a change, only the result after it.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
