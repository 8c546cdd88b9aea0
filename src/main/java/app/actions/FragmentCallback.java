package app.actions;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A dialog button's action on the screen that showed the dialog; kind names the call site (3: the
 * Google sign-up form's prompt, whose confirm leaves the form as the back key does).
 */
public final class FragmentCallback implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
