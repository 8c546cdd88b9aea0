package app.common;

import android.os.Bundle;

import app.payment2.EnterFieldDialogFragment;
import app.payment2.SearchListener;

/**
 * Builds the one-field input dialog (app.payment2.EnterFieldDialogFragment) with the argument keys
 * its setupViews reads; the debug menu asks for a password with it.
 */
public final class CommonActions {

    private CommonActions() {
    }

    /**
     * Title and body are shown only when given (the dialog hides a view whose key is absent); the
     * second button is hidden when its label is blank. The typed text goes to onResult; extras, when
     * given, are added to the arguments.
     */
    public static EnterFieldDialogFragment createEnterFieldDialog(String title, String body, String inputHint, String inputText,
            String[] inputAutofillHints, String button1Text, String button2Text, SearchListener onResult, String errorText,
            Bundle extras) {
        Bundle args = new Bundle();
        if (title != null) {
            args.putString("title", title);
        }
        if (body != null) {
            args.putString("body", body);
        }
        args.putString("inputHint", inputHint);
        args.putString("inputText", inputText);
        if (inputAutofillHints != null) {
            args.putStringArray("inputAutofillHints", inputAutofillHints);
        }
        args.putString("button1Text", button1Text);
        args.putString("button2Text", button2Text);
        if (errorText != null) {
            args.putString("errorText", errorText);
        }
        if (extras != null) {
            args.putAll(extras);
        }
        EnterFieldDialogFragment dialog = new EnterFieldDialogFragment();
        dialog.setArguments(args);
        dialog.setOnResultListener(onResult);
        return dialog;
    }
}
