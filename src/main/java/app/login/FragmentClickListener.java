/*
 * Handles two login-screen clicks chosen by clickType. 0 logs the forgot-password event and passes
 * CallbackHandler.SHOW_DIALOG_FRAGMENT_B to the presenter's whenReady. Any other value calls
 * signIn on the fragment.
 */
package app.login;

import android.view.View;

import app.callbacks.CallbackHandler;
import app.checkin2.EventTracker;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final int clickType;
    public final LoginFragment fragment;

    public FragmentClickListener(LoginFragment loginFragment, int i) {
        this.clickType = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.clickType;
        LoginFragment loginFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = LoginFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // Logged before the presenter call, so the event is recorded even if that call
                // throws.
                EventTracker.logEvent("Forgot_Password_Button_Tapped");
                ((FragmentDependencies) loginFragment.getPresenter()).whenReady(CallbackHandler.SHOW_DIALOG_FRAGMENT_B);
                return;
            default:
                int i3 = LoginFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                loginFragment.signIn();
                return;
        }
    }
}
