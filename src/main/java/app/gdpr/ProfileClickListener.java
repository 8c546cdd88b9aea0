/*
 * Click handler for the GDPR consent screen. With action 0 it makes the submit button's enabled
 * state follow the share-data switch. Otherwise it sends both consent switches to the backend
 * through the fragment's ProfilePresenter, asynchronously and behind a progress dialog, and stores
 * the resulting subscription in the presenter's disposables.
 */
package app.gdpr;

import android.view.View;

import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;

import io.reactivex.disposables.Disposable;
import io.reactivex.x_2;

import m7.n_2;

import app.tenant.ProgressDialogs;

import app.checkout4.ActivityActiveUserGdprEnrollmentBinding;

import app.ui.progress.ProgressDialog;

import app.about.ConsumerAdapter;

import ui.binding.IncludedLayoutBinding;

public final class ProfileClickListener implements View.OnClickListener {

    // 0 toggles the save button from the share-data switch, anything else submits the consent settings
    public final int action;
    public final GdprFragment owner;

    public ProfileClickListener(GdprFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int i = GdprFragment.$stable;
                n_2.o(owner, "this$0");
                ActivityActiveUserGdprEnrollmentBinding binding = (ActivityActiveUserGdprEnrollmentBinding) owner.getBinding();
                // tertiaryView is the share-data switch, so submit is enabled only while data
                // sharing is checked; unchecking the switch disables submit.
                boolean hasSharedData = ((DefaultSwitch) binding.incGdprLayout.tertiaryView).isChecked();
                binding.submit.setEnabled(hasSharedData);
                return;
            }
            default: {
                int i = GdprFragment.$stable;
                n_2.o(owner, "this$0");
                ActivityActiveUserGdprEnrollmentBinding binding = (ActivityActiveUserGdprEnrollmentBinding) owner.getBinding();

                // Disable button while setting is updated
                binding.submit.setEnabled(false);

                ProfilePresenter profilePresenter = (ProfilePresenter) owner.getPresenter();
                IncludedLayoutBinding switches = binding.incGdprLayout;
                // Both switches are read at click time, after submit is disabled: tertiaryView
                // gives the share-data flag and secondaryView gives the marketing flag.
                boolean hasSharedData = ((DefaultSwitch) switches.tertiaryView).isChecked();
                boolean hasAgreedToReceiveMarketing = ((DefaultSwitch) switches.secondaryView).isChecked();

                UpdateUserDetailsRequest updateUserDetailsRequest = new UpdateUserDetailsRequest();
                updateUserDetailsRequest.setHasAgreedToShareData(hasSharedData);
                updateUserDetailsRequest.setHasAgreedToReceiveMarketing(hasAgreedToReceiveMarketing);

                Integer titleRes = Integer.valueOf(R.string.progress_update_profile);
                // The dialog is shown with the progress_update_profile title and passed to
                // updateUserDetails together with the request.
                ProgressDialog progressDialog = ProgressDialogs.showAsync(profilePresenter.loadingManager, titleRes);

                x_2 userRequest = x_2.wrap(profilePresenter.sdkHelper.updateUserDetails(updateUserDetailsRequest, progressDialog));

                // GdprUserLambda with 0 handles success and with 1 handles errors; each is wrapped
                // in a ConsumerAdapter, with codes 19 and 20 respectively.
                GdprUserLambda successHandler = new GdprUserLambda(profilePresenter, 0);
                ConsumerAdapter onSuccess = new ConsumerAdapter(19, successHandler);
                GdprUserLambda errorHandler = new GdprUserLambda(profilePresenter, 1);
                Disposable disposable = userRequest.subscribe(onSuccess, new ConsumerAdapter(20, errorHandler));
                n_2.m(disposable, "subscribe(...)");
                // The subscription is kept with the presenter's other subscriptions. This listener
                // never re-enables submit after the request.
                profilePresenter.disposables.add(disposable);
                return;
            }
        }
    }
}
