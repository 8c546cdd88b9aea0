/*
 * Validates and adds a secondary credential, email when loginMode is 0 and mobile when it is 1,
 * through PepperRepository. Its state is exposed as BehaviorSubjects: inProgress blocks
 * overlapping requests, while progress and errorCode hold integers that start at 0.
 * submitCredential normalizes and validates the input, picks the add call by loginMode, and
 * subscribes with CredentialTimerHandler callbacks. showError passes failures to the view through
 * whenReady. ActivationClickListener reads these subjects and the stored credential directly for
 * code verification and retries.
 */
package app.activation2;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.users.UserCredential;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import app.actions.ActionConsumer;
import app.about.ConsumerAdapter;
import app.callbacks.CredentialErrorAction;
import app.checkout.handlers.PepperRepository;
import app.rx2.ErrorHandler;
import app.support.LoginIdentifierValidator;
import app.tenant.AppResources;
import m7.n_2;
import rl.l_2;

public final class ActivationPresenter extends CredentialPresenter {
    /**
     * Not assigned in this class. ActivationClickListener uses its id to verify a code and its
     * credential value to retry.
     */
    public UserCredential credential;
    public final ErrorHandler rxUtils;
    public final LoginIdentifierValidator credentialUtils;
    public final BehaviorSubject inProgress;
    /**
     * 0 selects email, 1 selects mobile. Any other value makes isValidCredential false and
     * submitCredential return early.
     */
    public int loginMode;
    public final BehaviorSubject progress;
    public final BehaviorSubject errorCode;
    public final PepperRepository sdkHelper;
    public final AppResources resourceManager;

    public ActivationPresenter(PepperRepository sdkHelper2, ErrorHandler rxUtils2, AppResources resourceManager2, LoginIdentifierValidator credentialUtils2) {
        n_2.o(sdkHelper2, "sdkHelper");
        n_2.o(rxUtils2, "rxUtils");
        n_2.o(resourceManager2, "resourceManager");
        n_2.o(credentialUtils2, "credentialUtils");
        this.sdkHelper = sdkHelper2;
        this.rxUtils = rxUtils2;
        this.resourceManager = resourceManager2;
        this.credentialUtils = credentialUtils2;
        // createDefault gives every subject a value from construction on: 0 for progress and
        // errorCode, false for inProgress. The getValue checks elsewhere rely on this.
        Integer zero = 0;
        BehaviorSubject progressSubject = BehaviorSubject.createDefault(zero);
        this.progress = progressSubject;
        BehaviorSubject inProgressSubject = BehaviorSubject.createDefault(false);
        this.inProgress = inProgressSubject;
        BehaviorSubject errorCodeSubject = BehaviorSubject.createDefault(zero);
        this.errorCode = errorCodeSubject;
    }

    @Override
    public final void submitCredential(String str) {
        n_2.o(str, "credential");
        // A request already running drops repeat submissions without feedback.
        if (!n_2.f(this.inProgress.getValue(), (Object) true)) {
            // The input goes through normalizePhone whatever loginMode is. A null result ends the
            // call with no error shown.
            String normalized = LoginIdentifierValidator.normalizePhone(str);
            if (normalized == null) {
                return;
            }
            if (isValidCredential(normalized)) {
                int mode = this.loginMode;
                Single request;
                // Mode 0 calls addEmailCredential, mode 1 addMobileCredential, each with a null
                // first argument and false last. Other modes send nothing.
                if (mode == 0) {
                    request = this.sdkHelper.addEmailCredential(null, normalized, false);
                } else if (mode != 1) {
                    return;
                } else {
                    request = this.sdkHelper.addMobileCredential(null, normalized, false);
                }
                // The same ActionConsumer kind 1 on inProgress wraps the verification chain in
                // ActivationClickListener.
                Single tracked = request.compose(new ActionConsumer(1, this.inProgress));
                // CredentialTimerHandler mode 1 is attached through ConsumerAdapter kind 8 ahead
                // of subscription. Modes 2 and 3 then receive the success value and the error.
                Single single = new io.reactivex.internal.operators.single.h_2(tracked, new ConsumerAdapter(8, new CredentialTimerHandler(this, 1)), 2);
                Disposable disposable = single.subscribe(new ConsumerAdapter(9, new CredentialTimerHandler(this, 2)), new ConsumerAdapter(10, new CredentialTimerHandler(this, 3)));
                n_2.m(disposable, "subscribe(...)");
                this.disposables.add(disposable);
            } else {
                // Invalid input gets the error_invalid_email message in both modes.
                showError(new IllegalArgumentException(this.resourceManager.getString(R.string.error_invalid_email)));
            }
        }
    }

    public final void showError(Throwable th) {
        // The stack trace is printed, and then the throwable reaches the view wrapped in
        // CredentialErrorAction kind 3.
        th.printStackTrace();
        whenReady(new CredentialErrorAction(3, th));
    }

    @Override
    public final boolean isValidCredential(String str) {
        n_2.o(str, "credential");
        // Input for which l_2.W0 holds is rejected before loginMode is looked at.
        if (l_2.W0(str)) {
            return false;
        }
        int mode = this.loginMode;
        if (mode != 0) {
            if (mode != 1) {
                return false;
            }
            // In mobile mode, validity is whatever credentialUtils.isValidPhoneNumber returns for
            // the input.
            return this.credentialUtils.isValidPhoneNumber(str);
        } else if (!a3.w_2.M(LoginIdentifierValidator.normalizePhone(str))) {
            return false;
        } else {
            return true;
        }
    }
}
