package app.onboarding;

import android.os.Bundle;

import com.dorvono.peppersdk.model.users.UserLoginGoogleSSOBody;
import com.dorvono.peppersdk.model.users.UserLoginResponse;
import com.gourmetburgerkitchen.app.R;

import app.api.UserApi;
import app.base.fragment.OrderFlowActions;
import app.checkout.handlers.PepperRepository;
import app.dialog.DialogType;
import app.format.PriceFormatUtils;
import app.rx.ApiTransformers;
import app.rx2.ErrorHandler;
import app.tenant.ProgressDialogs;
import app.ui.progress.ProgressDialog;

import io.reactivex.Maybe;
import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The steps of the onboarding screen's Google sign-in (OnboardingClickListener, button 0), kind
 * picking one: 0 logs in with the Google ID token (users/google/sso, with the device's static id)
 * under the sign-in progress dialog; 1 keeps the session of a successful login and tells whether
 * the account was just created (HTTP 201); 2 goes on: a new account completes its sign-up in the
 * Google sign-up form, an existing one opens the main screen; 4 shows the app's error dialog for
 * any step that fails.
 */
public final class SignInCallback implements Function1<Object, Object> {
    public final OnboardingViewModel presenter;
    public final int kind;

    public SignInCallback(OnboardingViewModel presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object invoke(Object value) {
        OnboardingViewModel presenter = this.presenter;
        PepperRepository sdkHelper = presenter.sdkHelper;
        switch (this.kind) {
            case 0: {
                String idToken = (String) value;
                ProgressDialog progress = ProgressDialogs.show(presenter.loadingManager, R.string.progress_login, 10);
                Single<String> staticId = (Single<String>) (Single) presenter.instanceIdManager.getSessionId();
                return staticId
                        .flatMap(id -> (Single) ((UserApi) sdkHelper.pepperSdk.create(UserApi.class))
                                .loginWithGoogleSso(id, new UserLoginGoogleSSOBody(idToken)))
                        .compose(ApiTransformers.API_CALL)
                        .compose(ErrorHandler.dismissSingle(progress))
                        .toMaybe();
            }
            case 1: {
                Response response = (Response) value;
                UserLoginResponse login = (UserLoginResponse) response.body();
                if (!response.isSuccessful() || login == null) {
                    return Maybe.error(new HttpException(response));
                }
                sdkHelper.saveUserSession(login.getUser(), login.getId());
                return Maybe.just(Boolean.valueOf(response.code() == 201));
            }
            case 2: {
                if ((Boolean) value) {
                    presenter.whenReady(OrderFlowActions.SIGN_UP_POST_BOARDING_ENTER);
                } else {
                    presenter.whenReady(view -> {
                        OnboardingFragment fragment = (OnboardingFragment) view;
                        // The launching intent's extras go on to the main screen, as on skip.
                        Bundle extras = fragment.requireActivity().getIntent().getExtras();
                        fragment.getNavigationCallback().openMain(extras);
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }
            default: {
                // A failed step (e.g. Google sign-in not to be had on the device) shows the app's error
                // dialog: "Sorry" and the generic error text.
                presenter.whenReady(view -> {
                    ((OnboardingFragment) view).showOrQueueDialog(PriceFormatUtils.createDialog(DialogType.ERROR, null, null));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        }
    }
}
