/*
 * Tracks the sign-up flow's current step in a subject and keeps the pending data in SignUpManager.
 * setPendingCredential chooses between MAIN_FORM and ACTIVATION; for ACTIVATION it also stores the
 * normalized phone on SignUpManager. saveState later writes that token, the cached details and the
 * current step into a Bundle under fixed keys. subscribeSignUp subscribes a sign-up Single with a
 * pair of handlers and keeps the resulting Disposable in the inherited subscriptions.
 */
package app.signup;

import android.os.Bundle;

import app.checkin2.LoginBanManager;
import app.checkin2.SignUpBodyData;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.support.LoginIdentifierValidator;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;

import com.elnono.tenants.tenantname.managers.SignUpManager;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpPresenter extends BaseSignUpPresenter implements SignUpParentPresenter {

    public final SignUpManager signUpManager;
    public final AppResources resourceManager;
    public final SessionStore storageHelper;
    public final PepperRepository sdkHelper;
    public final LoginIdentifierValidator credentialUtils;
    public final ProgressDialogs loadingManager;
    public final LoginBanManager antiFraudManager;
    /**
     * Receives the ProviderFactory steps that setPendingCredential emits; saveState reads a value
     * back from it through C().
     */
    public final io.reactivex.subjects.b_2 stepSubject;
    public final io.reactivex.subjects.h_2 resultSubject;

    public SignUpPresenter(SignUpManager signUpManager, AppResources resourceManager, SessionStore storageHelper, PepperRepository sdkHelper, LoginIdentifierValidator credentialUtils, ProgressDialogs loadingManager, LoginBanManager antiFraudManager) {
        super();
        Intrinsics.checkNotNullParameter(signUpManager, "signUpManager");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(credentialUtils, "credentialUtils");
        Intrinsics.checkNotNullParameter(loadingManager, "loadingManager");
        Intrinsics.checkNotNullParameter(antiFraudManager, "antiFraudManager");
        this.signUpManager = signUpManager;
        this.resourceManager = resourceManager;
        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.credentialUtils = credentialUtils;
        this.loadingManager = loadingManager;
        this.antiFraudManager = antiFraudManager;
        stepSubject = new io.reactivex.subjects.b_2();
        resultSubject = new io.reactivex.subjects.h_2();
    }

    @Override
    public final void saveState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        SignUpManager signUpManager = this.signUpManager;
        SignUpBodyData signUpData = signUpManager.cachedDetails;
        // Each of the three entries is written only when present, so a restore must treat any of
        // these keys as possibly absent.
        if (signUpData != null) {
            outState.putParcelable("sign_up_data", signUpData);
        }
        String pendingToken = signUpManager.pendingToken;
        if (pendingToken != null) {
            outState.putString("pending_credential", pendingToken);
        }
        // The cast requires the subject to hold ProviderFactory values; setPendingCredential puts
        // only MAIN_FORM or ACTIVATION into it.
        ProviderFactory step = (ProviderFactory) stepSubject.C();
        if (step != null) {
            outState.putParcelable("sign_up_step", step);
        }
    }

    @Override
    public final void setPendingCredential(String str) {
        boolean contactApplied = true;
        // The flag stays true when str is null or when rl.l_2.W0(str) holds; a null argument
        // therefore leads to MAIN_FORM and leaves pendingToken as it was.
        if (str != null && !rl.l_2.W0(str)) contactApplied = false;
        if (contactApplied) {
            stepSubject.onNext(ProviderFactory.MAIN_FORM);
        } else {
            stepSubject.onNext(ProviderFactory.ACTIVATION);
            SignUpManager signUpManager = this.signUpManager;
            Intrinsics.checkNotNullParameter(str, "pendingCredential");
            // Only this branch writes pendingToken, and it stores the normalized form of str, not
            // the raw text.
            signUpManager.pendingToken = LoginIdentifierValidator.normalizePhone(str);
        }
    }

    public final void subscribeSignUp(io.reactivex.internal.operators.single.h_2 single) {
        // FunctionAdapter.accept for codes 4 and 5 simply invokes these handlers, so the handler
        // objects alone decide what each callback does.
        SignUpActionHandler successHandler = new SignUpActionHandler(this, 4);
        FunctionAdapter onSuccess = new FunctionAdapter(4, successHandler);
        SignUpFailureHandler errorHandler = new SignUpFailureHandler(this);
        io.reactivex.disposables.Disposable disposables = single.subscribe(onSuccess, new FunctionAdapter(5, errorHandler));
        // Throws if subscribe returned null, so only a real Disposable is added to subscriptions.
        Intrinsics.checkNotNull(disposables);
        subscriptions.add(disposables);
    }
}
