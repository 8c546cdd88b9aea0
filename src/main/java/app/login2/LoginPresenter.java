/*
 * Keeps a username and a password in two BehaviorSubjects that start as empty strings, and derives
 * credentialsValid from both. login reads the latest values and works through the parent
 * SignUpPresenter. An identifier its validator rejects posts handler code 7, and a pair for which
 * n_2.f fails posts code 8. Otherwise a credential request chosen by login type runs after a
 * ProgressDialogs.show$default call, and its subscription joins the parent's disposables.
 */
package app.login2;

import app.callbacks.CombineFunction;
import app.checkout.flow.CheckoutRuleLambda;
import app.checkout.handlers.PepperRepository;
import app.checkout3.CheckoutLambdas;
import app.checkout3.SwitchFunction;
import app.order2.LambdaAdapter;
import app.sheet.ScopedViewModel;
import app.signup.SignUpParentPresenter;
import app.signup.FunctionAdapter;
import app.signup.SignUpActionHandler;
import app.signup.SignUpPresenter;
import app.support.LoginIdentifierValidator;
import app.tenant.ProgressDialogs;

import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.managers.SignUpValidationManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.NoWhenBranchMatchedException;

import m7.n_2;

public final class LoginPresenter extends ScopedViewModel {

    public final SignUpParentPresenter parentPresenter;

    public final SignUpValidationManager validationManager;

    public final LoginIdentifierValidator credentialUtils;

    public final BehaviorSubject usernameSubject;

    public final BehaviorSubject passwordSubject;

    public final Observable credentialsValid;

    public LoginPresenter(SignUpParentPresenter parentPresenter, SignUpValidationManager signUpValidationManager, LoginIdentifierValidator testCredentialValidator) {
        n_2.o(signUpValidationManager, "validationManager");
        n_2.o(testCredentialValidator, "credentialUtils");
        n_2.o(parentPresenter, "parentPresenter");
        validationManager = signUpValidationManager;
        this.credentialUtils = testCredentialValidator;
        this.parentPresenter = parentPresenter;
        usernameSubject = BehaviorSubject.createDefault("");
        passwordSubject = BehaviorSubject.createDefault("");

        final d1_2 inputValid = new d1_2(this.usernameSubject, new LambdaAdapter(9, new SwitchFunction(19, this)), 0);
        CheckoutLambdas combiner = CheckoutLambdas.CREDENTIAL_MATCH;

        // combineLatest emits once both subjects have a value. Since both start at "", a
        // subscriber gets the pair ("", "") at once and a new pair on every later change to either
        // field.
        Observable credentialsCheck = Observable.combineLatest(usernameSubject, passwordSubject, new CombineFunction(combiner, 9));
        n_2.m(credentialsCheck, "combineLatest(...)");
        credentialsValid = credentialsCheck;
        Observable validValues = Observable.combineLatest(this.usernameSubject, this.passwordSubject, new CombineFunction(new CheckoutRuleLambda(3, this), 10));
        n_2.m(validValues, "combineLatest(...)");
    }

    public final void login() {
        Object obj = usernameSubject.getValue();
        // getValue gives null when the subject holds no value, so each field falls back to the
        // empty string.
        if (obj == null) {
            obj = "";
        }
        String username = (String)obj;
        obj = passwordSubject.getValue();
        if (obj == null) {
            obj = "";
        }

        String password = (String)obj;
        // The cast requires parentPresenter to be a SignUpPresenter; the checks below use that
        // presenter's credentialUtils, not this class's own field.
        final SignUpPresenter signUpPresenter = (SignUpPresenter) this.parentPresenter;
        final LoginIdentifierValidator credentialUtils = signUpPresenter.credentialUtils;
        if (!credentialUtils.isValidIdentifier(username)) {
            signUpPresenter.postAction(new SignUpActionHandler(signUpPresenter, 7));
        } else {
            final boolean credentialsMatch;
            // This is a second isValidIdentifier call on the same username; the case where the
            // first call returned false has already been handled above.
            final boolean validIdentifier = credentialUtils.isValidIdentifier(username);
            if (validIdentifier && n_2.f(username, password)) {
                credentialsMatch = true;
            } else {
                credentialsMatch = false;
            }

            if (!credentialsMatch) {
                signUpPresenter.postAction(new SignUpActionHandler(signUpPresenter, 8));
            } else {
                final ProgressDialogs _loadingManager = signUpPresenter.loadingManager;
                final PepperRepository _pepperRepository = signUpPresenter.sdkHelper;
                final Single single;
                // Ordinals 0 and 2 add an email credential and ordinal 1 a mobile one, each with
                // the username and true; any other ordinal throws NoWhenBranchMatchedException.
                switch (credentialUtils.getLoginType().ordinal()) {
                    case 0:
                        // show$default runs before the request is made, because its result is an
                        // argument to the add call.
                        single = _pepperRepository.addEmailCredential(ProgressDialogs.show$default(_loadingManager, R.string.progress_abstract, 14), username, true);
                        break;
                    case 1:
                        single = _pepperRepository.addMobileCredential(ProgressDialogs.show$default(_loadingManager, R.string.progress_abstract, 14), username, true);
                        break;
                    case 2:
                        single = _pepperRepository.addEmailCredential(ProgressDialogs.show$default(_loadingManager, R.string.progress_abstract, 14), username, true);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                final FunctionAdapter functionAdapter = new FunctionAdapter(0, new SignUpActionHandler(signUpPresenter, 9));
                final FunctionAdapter functionAdapter2 = new FunctionAdapter(1, new SignUpActionHandler(signUpPresenter, 10));
                // The first adapter, around code 9, is the success consumer; the second, around
                // code 10, is the error consumer.
                final Disposable disposable = single.subscribe(functionAdapter, functionAdapter2);
                n_2.m(disposable, "subscribe(...)");
                // The subscription is kept in the parent presenter's disposables, not in this
                // object.
                signUpPresenter.disposables.add(disposable);
            }
        }
    }

}
