/*
 * One click listener class serves several buttons on the user details screen, with actionId
 * choosing the action: 0 saves after checking the picked birthdate, 1 starts the credential change
 * step, 2 opens a birthday date picker, 3 opens the secondary credential dialog, 4 saves directly,
 * 5 deletes the account, and any other value navigates back. Every branch reads
 * UserDetailsViewModel from the fragment and either queues work with whenReady or subscribes to an
 * Rx chain whose disposable is kept in presenter.disposables.
 */
package app.userdetails;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.datepicker.e0_2;
import com.google.android.material.datepicker.g0_2;
import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.settings.UserDeletionSettings;
import com.dorvono.peppersdk.model.users.User;
import com.dorvono.peppersdk.model.users.UserCredential;

import java.util.Calendar;
import java.util.Date;

import app.activation2.TaskRequestCode;
import app.api.UserApi;
import app.awards.LambdaConsumer;
import app.checkin2.EventTracker;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.checkout3.MultiplexLambda;
import app.credentials.CredentialResultConsumer;
import app.handlers.ActionHandler;
import app.lambdas.DispatchLambda;
import app.navigation.Navigator;
import validation.OrderValidator;
import app.sdk.SdkAction;
import app.rx2.ErrorHandler;
import app.rx2.ErrorTransformer;
import app.signup.ui.DatePickerCallback;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;
import app.ui.progress.ProgressDialog;
import app.util.ViewUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class UserDetailsClickHandler implements View.OnClickListener {
    public final UserDetailsFragment fragment;
    /**
     * Fixed per instance; values outside 0 to 5 fall to the back-navigation branch.
     */
    public final int actionId;

    public UserDetailsClickHandler(UserDetailsFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId){
            case 0: {
                int mode = UserDetailsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UserDetailsViewModel presenter = (UserDetailsViewModel) fragment.getPresenter();
                User userInfo = (User) presenter.userFlow.getValue();
                // With no user loaded existingBd is null, so any picked date counts as changed.
                Object existingBd = userInfo != null ? userInfo.getBirthdate() : null;
                final Date newBd = (Date) presenter.birthdateFlow.getValue();
                // A picked date that differs from the stored one goes to DispatchLambda 10 through
                // whenReady instead of saving; no picked date, or the same date, saves straight
                // away.
                if (newBd != null && !Intrinsics.areEqual(existingBd, newBd)) {
                    presenter.whenReady(new DispatchLambda(10, newBd));
                } else {
                    presenter.saveUserDetails();
                }
                break;
            }
            case 1: {
                int mode = UserDetailsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UserDetailsViewModel presenter1 = (UserDetailsViewModel) fragment.getPresenter();
                SessionStore storageHelper1 = presenter1.storageHelper;
                // While the stored current order counts as active for this user, only the
                // profile-update dialog handler runs.
                if (OrderValidator.hasActiveOrder(storageHelper1.getCurrentOrder(), storageHelper1.getUserId())) {
                    presenter1.whenReady(ActionHandler.profileUpdateDialogHandler);
                } else {
                    User userInfo1 = storageHelper1.getUser();
                    // Provider type stays null when no user or no active credential is stored, and
                    // DispatchLambda 9 receives that null.
                    UserCredential activeCredential1 = userInfo1 != null ? userInfo1.getActiveCredential() : null;
                    presenter1.whenReady(new DispatchLambda(9, activeCredential1 != null ? activeCredential1.getProviderType() : null));
                }
                break;
            }
            case 2: {
                int mode = UserDetailsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                com.google.android.material.datepicker.s_2 builder = new com.google.android.material.datepicker.s_2(new e0_2());
                builder.d = R.string.birthday_hint;
                com.google.android.material.datepicker.a_2 constraints = new com.google.android.material.datepicker.a_2();
                Calendar today = g0_2.d();
                constraints.e = new com.google.android.material.datepicker.g_2(today.getTimeInMillis());
                Calendar now = Calendar.getInstance();
                constraints.b = now.getTimeInMillis();
                builder.c = constraints.a();
                builder.b = R.style.CalendarDialog;
                com.google.android.material.datepicker.t_2 datePicker = builder.a();
                // The picked date reaches UserDetailsInputHandler 3 through DatePickerCallback 2,
                // added to the picker's list a before it is shown.
                datePicker.a.add(new DatePickerCallback(2, new UserDetailsInputHandler(fragment, 3)));
                // Shown on the parent fragment manager with tag DatePicker.
                datePicker.show(fragment.getParentFragmentManager(), "DatePicker");
                break;
            }
            case 3: {
                int mode = UserDetailsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UserDetailsViewModel presenter = (UserDetailsViewModel) fragment.getPresenter();
                // Nothing happens unless the tenant config enables secondary credentials.
                if (presenter.configDataManager.isSecondaryCredentialsEnabled()) {
                    Navigator navigationCallback = presenter.navigationCallback;
                    navigationCallback.getClass();
                    int credentialMode = TaskRequestCode.classInitMarker;
                    Bundle bundle = new Bundle(1);
                    // Bundle sized for its single entry, mode 0.
                    bundle.putInt("mode", 0);
                    TaskRequestCode credentialFragment = new TaskRequestCode();
                    credentialFragment.setArguments(bundle);
                    navigationCallback.navigationManager.showDialog(credentialFragment);
                    // Dismiss results go to CredentialResultConsumer 6 with the presenter, errors
                    // to errorLogger5; the subscription is kept in presenter.disposables.
                    io.reactivex.disposables.Disposable d = credentialFragment.getDismissSignal().subscribe(new CredentialResultConsumer(6, presenter), new LambdaConsumer(22, ActionHandler.errorLogger5));
                    Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
                    presenter.disposables.add(d);
                }
                break;
            }
            case 4: {
                int mode = UserDetailsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UserDetailsViewModel presenter = (UserDetailsViewModel) fragment.getPresenter();
                // Saves without the birthdate comparison done in case 0.
                presenter.saveUserDetails();
                break;
            }
            case 5: {
                int mode = UserDetailsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UserDetailsViewModel presenter = (UserDetailsViewModel) fragment.getPresenter();
                SessionStore storageHelper = presenter.storageHelper;
                String eventUserId = storageHelper.getUserId();
                if (eventUserId == null) {
                    // A missing user id is logged as an empty string so the event pair always
                    // carries a value.
                    eventUserId = "";
                }
                // Logged before the login check, so the event is recorded even when no deletion
                // request follows.
                EventTracker.logEvent("Account_Deletion_Confirmed", new Pair("user_id", eventUserId));
                // A logged-out session only logs the event; no request is made.
                if (storageHelper.isLoggedIn()) {
                    Boolean isDeleteLoyaltyAccount = null;
                    Boolean isDeletePosAccount = null;
                    TenantConfig configDataManager = presenter.configDataManager;
                    TenantSettings currentSettings = configDataManager.getCurrentSettings();
                    // Each deletion flag stays null when the tenant has no current settings or no
                    // deletion settings, and null is passed to deleteUser.
                    UserDeletionSettings userDeletionSettings = currentSettings != null ? currentSettings.getUserDeletionSettings() : null;
                    isDeleteLoyaltyAccount = userDeletionSettings != null ? userDeletionSettings.getDeleteLoyaltyAccountOnUserDeletion() : null;
                    TenantSettings currentSettings1 = configDataManager.getCurrentSettings();
                    UserDeletionSettings userDeletionSettings1 = currentSettings1 != null ? currentSettings1.getUserDeletionSettings() : null;
                    isDeletePosAccount = userDeletionSettings1 != null ? userDeletionSettings1.getDeletePosAccountOnUserDeletion() : null;
                    // The progress dialog is shown before the request chain is built.
                    ProgressDialog progressDialog = ProgressDialogs.show(presenter.loadingManager, R.string.progress_abstract, 14);
                    PepperRepository sdkHelper = presenter.sdkHelper;
                    String userId = sdkHelper.storage.getUserId();
                    // The request uses the user id from the repository's storage, read separately
                    // from the id logged above.
                    io.reactivex.a_2 deleteUserResult = io.reactivex.a_2.wrap(((UserApi) sdkHelper.pepperSdk.create(UserApi.class)).deleteUser(userId, isDeleteLoyaltyAccount, isDeletePosAccount));
                    deleteUserResult.getClass();


                    io.reactivex.internal.operators.completable.p_2 completable = deleteUserResult.k(io.reactivex.schedulers.e_2.c).i(io.reactivex.android.schedulers.c_2.a());
                    // Wrapping order: the request with its schedulers, then SdkAction 3, then the
                    // progress dialog dismissal, then ErrorTransformer(errorHandler, false)
                    // outermost.
                    io.reactivex.a_2 mapResult = io.reactivex.a_2.o(new io.reactivex.internal.operators.completable.c_2(completable, 3, new SdkAction(3)));
                    ErrorHandler errorHandler = sdkHelper.rxUtils;
                    errorHandler.getClass();

                    io.reactivex.a_2 withDismiss = io.reactivex.a_2.o(ErrorHandler.dismissCompletable(progressDialog).b(mapResult));
                    io.reactivex.a_2 handled = io.reactivex.a_2.o(new ErrorTransformer(errorHandler, false).b(withDismiss));

                    // Errors first pass through accountDeleteErrorHandler via f;
                    // ViewUtils.subscribeTo then gets MultiplexLambda 29 and UserResultHandler 0
                    // as handlers.
                    io.reactivex.disposables.Disposable d = ViewUtils.subscribeTo(handled.f(new LambdaConsumer(27, ActionHandler.accountDeleteErrorHandler)), new MultiplexLambda(29, presenter), new UserResultHandler(presenter, 0));

                    presenter.disposables.add(d);
                }
                break;
            }
            default: {
                int mode = UserDetailsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Reached for every actionId not handled above.
                fragment.getNavigationCallback().navigateBack();
            }
        }
    }
}
