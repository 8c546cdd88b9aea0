/*
 * Handles clicks on the account screen by an integer kind fixed at construction. Kind 0 runs the
 * logout chain and logs its confirmation. Kind 1 requests camera permission and kind 2 calls
 * pickPhoto on the avatar picker. Kind 3 pushes the about screen, kind 4 opens a choice dialog for
 * signed-in users, kind 5 starts logout confirmation, and every other kind opens the welcome
 * activity. Each branch reads state from the owning AccountFragment and its AccountViewModel, so
 * one class serves many buttons; BindProfileCoroutine, for example, gives the logout button kind 5
 * and the sign-in button kind 6.
 */
package app.account;

import android.view.View;

import app.about.AboutFragment;
import app.actions2.ActionLambda;
import app.checkin2.AvatarPicker;
import app.checkin2.DeviceIdProvider;
import app.checkin2.EventTracker;
import app.checkin2.FunctionAdapter;
import app.checkin2.LogoutFailureHandler;
import app.checkin2.SessionLogoutHandler;
import app.checkout.handlers.SessionStore;
import javax.inject.Provider;
import app.locations.details.ActionCallback;
import app.locations.details.EvreVanExt;
import app.navigation.Navigator;
import app.order.RxSingleAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;

import io.reactivex.Completable;

public final class AccountClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; any value outside 0 to 5 falls through to the default
     * branch.
     */
    public final int action;
    public final AccountFragment owner;

    public AccountClickListener(AccountFragment fragment, int kind) {
        action = kind;
        owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int initialState = AccountFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AccountViewModel viewModel = (AccountViewModel) owner.getPresenter();
                // The view model's logout handle is cast to Provider and resolved here, when the
                // click happens, not when the view model is built.
                SessionLogoutHandler logoutManager = (SessionLogoutHandler) ((Provider) viewModel.logoutManager).get();
                Completable logout;
                // A signed-out session skips the device-id chain and uses a prebuilt library
                // Completable instead, so no logout request is built.
                if (!((SessionStore) ((Provider) logoutManager.storageHelper).get()).isLoggedIn()) {
                    logout = io.reactivex.internal.operators.completable.j_2.a;
                } else {
                    io.reactivex.x_2 deviceId =
                            ((DeviceIdProvider) ((Provider) logoutManager.deviceIdManager).get()).getCachedDeviceId();
                    ActionCallback callback = new ActionCallback(8, logoutManager, true);
                    RxSingleAdapter adapter = new RxSingleAdapter(17, callback);
                    // The chain starts from the cached device id, goes through the callback
                    // adapter, and then through the EvreVanExt step; all three are bound to the
                    // same logout handler.
                    Completable completable = new io.reactivex.internal.operators.completable.c_2(deviceId, 4, adapter)
                            .e(new EvreVanExt(2, logoutManager, true));
                    LogoutFailureHandler failureHandler = new LogoutFailureHandler(logoutManager);
                    // An error anywhere in the chain is routed to LogoutFailureHandler instead of
                    // reaching the subscriber.
                    logout = completable.onErrorResumeNext(new FunctionAdapter(27, failureHandler));
                }

                // Both paths are subscribed here, and the disposable goes into the view model's
                // set. The confirm event is logged whether or not a session existed.
                io.reactivex.disposables.Disposable disposable = ViewUtils.subscribe(logout);
                viewModel.disposables.add(disposable);
                EventTracker.logEvent("User_Logout_Confirmed");
                return;
            }
            case 1: {
                int initialState = AccountFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AvatarPicker avatarManager = owner.avatarManager;
                // An unset avatarManager is a Kotlin lateinit failure: throwUninitializedProperty
                // throws, so the throw null after it is never reached.
                if (avatarManager != null) {
                    avatarManager.requestCameraPermission();
                    return;
                }

                Intrinsics.throwUninitializedProperty("avatarManager");
                throw null;
            }
            case 2: {
                int initialState = AccountFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AvatarPicker avatarManager = owner.avatarManager;
                // Follows the same lateinit rule as the camera branch, but calls pickPhoto instead
                // of requesting permission.
                if (avatarManager != null) {
                    avatarManager.pickPhoto();
                    return;
                }

                Intrinsics.throwUninitializedProperty("avatarManager");
                throw null;
            }
            case 3: {
                int initialState = AccountFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Navigator navigator = owner.getNavigationCallback();
                AboutFragment aboutFragment = new AboutFragment();
                // Each click creates a fresh AboutFragment.
                navigator.navigationManager.addFragment(aboutFragment, true);
                return;
            }
            case 4: {
                int initialState = AccountFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AccountViewModel viewModel = (AccountViewModel) owner.getPresenter();
                // For signed-out users the click does nothing and no dialog is shown.
                if (viewModel.storageHelper.isLoggedIn()) {
                    viewModel.whenReady(ActionLambda.showChoiceDialog);
                }

                return;
            }
            case 5: {
                int initialState = AccountFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AccountViewModel viewModel = (AccountViewModel) owner.getPresenter();
                // The view model logs the click and picks which dialog to show from the current
                // order.
                viewModel.confirmLogout();
                return;
            }
            default: {
                int initialState = AccountFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Any kind other than 0 to 5 lands here, including the 6 used by the signed-out
                // action button; null is passed as the first argument.
                owner.getNavigationCallback().startActivityWithClass(null, WelcomeActivity.class);
            }
        }

    }
}
