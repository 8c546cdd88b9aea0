/*
 * Handles the card dialog's button clicks by kind: it submits the card, launches the card.io
 * scanner, or hides the keyboard and closes the dialog.
 */
package app.torbetix;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import io.card.payment.CardIOActivity;

import app.util.ViewUtils;

public final class CardPaymentClickListener implements View.OnClickListener {
    public final TorbetixCardDialogFragment fragment;
    // 0 submits the card, 1 opens the card scanner, anything else closes the dialog.
    public final int kind;

    public CardPaymentClickListener(TorbetixCardDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (kind != 0) {
            if (kind != 1) {
                int zero = TorbetixCardDialogFragment.zero;
                FragmentActivity requireActivity = fragment.getActivity();
                // getActivity returns null once the fragment is detached, so the keyboard is
                // hidden only while a host exists.
                if (requireActivity != null) {
                    ViewUtils.hideKeyboard(requireActivity);
                }
                // Allowing state loss lets the dialog close even after the host has saved its
                // state, where a plain dismiss would throw.
                fragment.dismissAllowingStateLoss();
                return;
            }
            int zero = TorbetixCardDialogFragment.zero;
            Intent intent = new Intent(fragment.getContext(), CardIOActivity.class);
            // These extras turn off manual entry, keep the app's theme and hide the scanner logo.
            intent.putExtra("io.card.payment.suppressManual", true);
            intent.putExtra("io.card.payment.keepApplicationTheme", true);
            intent.putExtra("io.card.payment.hideLogo", true);
            // Request code 1 identifies this launch when its result comes back to the fragment.
            fragment.startActivityForResult(intent, 1);
            return;
        }
        int zero = TorbetixCardDialogFragment.zero;
        fragment.submitCard();
    }
}
