package password;

import android.os.Bundle;

import app.checkin2.DeviceSessionProvider;
import app.checkin2.GoogleSignInHandler;
import app.checkout.handlers.PepperRepository;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the reset-password screen: it holds the credential the code was sent to; the
 * screen asks for a code (users/reset), then sends the code with the new password. Both requests
 * carry the device's instance id (apiClient).
 */
public final class ResetPasswordPresenter extends ScopedViewModel {
    public final GoogleSignInHandler signInHandler;
    public final PepperRepository repository;
    public final ProgressDialogs progressHandler;
    public final AppResources context;
    public final DeviceSessionProvider apiClient;
    public String credential;

    public ResetPasswordPresenter(GoogleSignInHandler signInHandler, PepperRepository repository,
            ProgressDialogs progressHandler, AppResources context, DeviceSessionProvider apiClient) {
        super();
        Intrinsics.checkNotNullParameter(signInHandler, "signInHandler");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(progressHandler, "progressHandler");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.signInHandler = signInHandler;
        this.repository = repository;
        this.progressHandler = progressHandler;
        this.context = context;
        this.apiClient = apiClient;
    }

    /**
     * The password was reset and the session saved (OrderFlowActions.APPLY_ARGS hands in the activity's
     * extras): the app goes on as after a sign-in, to boot with those extras.
     */
    public void restoreState(Bundle state) {
        runOnView(view -> {
            ((resetpassword.ui.ResetPasswordFragment) view).navigator().openBoot(state);
            return kotlin.Unit.INSTANCE;
        });
    }
}
