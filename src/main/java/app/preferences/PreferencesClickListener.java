/*
 * Click handler for the preferences screen, with its behaviour chosen by kind. Kind 0 logs a tip
 * event and asks the view model to open the tip amount dialog. Kind 1 flips the user's marketing
 * consent on the server, and any other value navigates back. The work goes through the owning
 * fragment's PreferencesViewModel or its navigation callback.
 */
package app.preferences;

import android.view.View;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;
import com.dorvono.peppersdk.model.users.User;

import io.reactivex.disposables.Disposable;

import app.runtime.NullChecks;

import app.sheet.PresenterFragment;

import app.handlers.ActionHandler;

import app.checkin2.EventTracker;

import app.ui.progress.ProgressDialog;

import app.awards.LambdaConsumer;

import app.tenant.ProgressDialogs;

public final class PreferencesClickListener implements View.OnClickListener {
    public final int kind;
    public final PreferencesFragment owner;

    public PreferencesClickListener(PreferencesFragment preferencesFragment, int i) {
        this.kind = i;
        this.owner = preferencesFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PresenterFragment presenterFragment = this.owner;
        switch (kind) {
            case 0:
                int i2 = PreferencesFragment.REQUEST_CODE;
                NullChecks.checkNotNullParameter(presenterFragment, "this$0");
                EventTracker.logEvent("Preferences_Tip_Tapped");
                ((PreferencesViewModel) presenterFragment.getPresenter()).dispatch(ActionHandler.tipAmountDialogHandler);
                return;
            case 1:
                int i3 = PreferencesFragment.REQUEST_CODE;
                NullChecks.checkNotNullParameter(presenterFragment, "this$0");
                PreferencesViewModel preferencesViewModel = (PreferencesViewModel) presenterFragment.getPresenter();
                // With no user loaded yet, the toggle does nothing. The new value is the opposite
                // of the cached one; for example, a user who has agreed sends false.
                User user = (User) preferencesViewModel.userSubject.getValue();
                if (user != null) {
                    boolean isAgreedToReceiveMarketing = user.isAgreedToReceiveMarketing();
                    UpdateUserDetailsRequest updateUserDetailsRequest = new UpdateUserDetailsRequest();
                    updateUserDetailsRequest.setHasAgreedToReceiveMarketing(!isAgreedToReceiveMarketing);
                    // The progress dialog is created first and passed into updateUserDetails along
                    // with the request.
                    ProgressDialog showAsync = ProgressDialogs.showAsync(preferencesViewModel.loadingManager, Integer.valueOf(R.string.progress_abstract));
                    Disposable subscribe = preferencesViewModel.sdkHelper.updateUserDetails(updateUserDetailsRequest, showAsync).subscribe(new LambdaConsumer(16, new UserHandler(preferencesViewModel, 3)), new LambdaConsumer(17, new UserHandler(preferencesViewModel, 4)));
                    NullChecks.checkNotNullExpressionValue(subscribe, "subscribe(...)");
                    // The subscription is kept in the view model's disposables; UserHandler kind 3
                    // receives the result and kind 4 the error.
                    preferencesViewModel.disposables.add(subscribe);
                }
                return;
            default:
                int i4 = PreferencesFragment.REQUEST_CODE;
                NullChecks.checkNotNullParameter(presenterFragment, "this$0");
                // Any kind other than 0 and 1 lands here.
                presenterFragment.getNavigationCallback().navigateBack();
                return;
        }
    }
}
