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

    /** The screen saves the credential under "credential"; a recreated presenter takes it back. */
    public void restoreState(Bundle state) {
        if (state != null && state.getString("credential") != null) {
            this.credential = state.getString("credential");
        }
    }
}
