/*
 * Makes a back control act like the system back button for one of two fragments. Kind 0 treats the
 * fragment as OrderDetailFragment and any other kind as ResetPasswordFragment. Either way, the
 * click goes to the activity's OnBackPressedDispatcher only when popBack is true.
 */
package app.ui.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.sheet.BaseFragment3;

import m7.n_2;

import resetpassword.ui.ResetPasswordFragment;

public final class BackPressClickListener implements View.OnClickListener {
    public final boolean popBack;
    public final BaseFragment3 fragment;
    public final int kind;

    public BackPressClickListener(boolean popBack, BaseFragment3 fragment, int kind) {
        this.kind = kind;
        this.popBack = popBack;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                // The cast fails with ClassCastException if the fragment passed with kind 0 is
                // another type.
                Fragment f = (OrderDetailFragment) this.fragment;
                int unusedFlag = OrderDetailFragment.unusedFlag;
                n_2.o(f, "this$0");
                // With popBack false the click does nothing.
                if (this.popBack) {
                    f.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
            default: {
                Fragment f = (ResetPasswordFragment) this.fragment;
                int requestCode = ResetPasswordFragment.REQUEST_CODE;
                n_2.o(f, "this$0");
                if (this.popBack) {
                    f.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
        }
    }

}
