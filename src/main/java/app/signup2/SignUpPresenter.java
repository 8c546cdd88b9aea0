/*
 * Holds the sign-up form state as one stream per input, each created by b_2.B and seeded with an
 * empty string or Boolean.FALSE, which the fragment's watchers feed through onNext. The
 * constructor derives validity streams from those inputs and joins the names, email, phone and
 * password pair and termsAccepted into formValid. It also passes the parent's stored sign-up body
 * to whenReady when one exists, and keeps its subscription to the parent's resultSubject in its
 * disposables.
 */
package app.signup2;

import app.callbacks.CombineFunction;
import app.callbacks.CombineFunction4;
import app.callbacks.ValidityMarkers;
import app.checkin2.SignUpBodyData;
import app.checkout3.CheckoutLambdas;
import app.checkout3.SwitchFunction;
import app.order2.LambdaAdapter;
import app.sheet.ScopedViewModel;
import app.signup.FunctionAdapter;
import app.signup.SignUpParentPresenter;
import app.support.LoginIdentifierValidator;

import com.elnono.tenants.tenantname.managers.SignUpValidationManager;

import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.n_2;
import io.reactivex.subjects.b_2;

import m7.Intrinsics;

public final class SignUpPresenter extends ScopedViewModel {
    public final b_2<String> confirmPasswordField;
    public final LoginIdentifierValidator credentialUtils;
    public final b_2<String> emailField;
    public final n_2 formValid;
    public final b_2<String> firstName;
    public final b_2<String> lastName;
    public final b_2<Boolean> marketingOptIn;
    public final SignUpParentPresenter parentPresenter;
    public final b_2<String> passwordField;
    public final n_2 passwordMatch;
    public final b_2<String> phoneField;
    public final SignUpValidationManager signUpValidationManager;
    public final b_2<Boolean> termsAccepted;

    public SignUpPresenter(SignUpParentPresenter parentPresenter, SignUpValidationManager signUpValidationManager, LoginIdentifierValidator credentialUtils) {
        Intrinsics.o(credentialUtils, "credentialUtils");
        Intrinsics.o(signUpValidationManager, "signUpValidationManager");
        Intrinsics.o(parentPresenter, "parentPresenter");
        this.credentialUtils = credentialUtils;
        this.signUpValidationManager = signUpValidationManager;
        this.parentPresenter = parentPresenter;
        this.firstName = b_2.B("");
        this.lastName = b_2.B("");
        this.emailField = b_2.B("");
        this.phoneField = b_2.B("");
        this.passwordField = b_2.B("");
        this.confirmPasswordField = b_2.B("");
        this.termsAccepted = b_2.B(Boolean.FALSE);
        this.marketingOptIn = b_2.B(Boolean.FALSE);
        // namesValid takes firstName and lastName together through PairTextValidator kind 0,
        // wrapped as CombineFunction 11.
        n_2 namesValid = n_2.h(this.firstName, this.lastName, new CombineFunction(new PairTextValidator(this, 0), 11));
        Intrinsics.m(namesValid, "combineLatest(...)");
        d1_2 emailValid = new d1_2(this.emailField, new LambdaAdapter(10, new SignUpActionHandler(this, 1)), 0);
        // phoneField and passwordField feed two derived streams: pairValid through
        // PairTextValidator kind 1, and passwordMatch through CheckoutLambdas.TABLE_CHECK_PAIR.
        n_2 pairValid = n_2.h(this.phoneField, this.passwordField, new CombineFunction(new PairTextValidator(this, 1), 12));
        Intrinsics.m(pairValid, "combineLatest(...)");
        n_2 pairMatch = n_2.h(this.phoneField, this.passwordField, new CombineFunction(CheckoutLambdas.TABLE_CHECK_PAIR, 13));
        Intrinsics.m(pairMatch, "combineLatest(...)");
        this.passwordMatch = pairMatch;
        // formValid joins exactly four inputs, namesValid, emailValid, pairValid and
        // termsAccepted, through ValidityMarkers.VALIDITY.
        n_2 combined = n_2.d(namesValid, emailValid, pairValid, this.termsAccepted, new CombineFunction4(ValidityMarkers.VALIDITY, 1));
        Intrinsics.m(combined, "combineLatest(...)");
        this.formValid = combined;
        // parentPresenter must be an app.signup.SignUpPresenter for this cast; a null stored body
        // simply skips the whenReady step.
        SignUpBodyData signUpBodyData = ((app.signup.SignUpPresenter) parentPresenter).signUpManager.getSignUpBodyData();
        if (signUpBodyData != null) {
            whenReady(new SwitchFunction(20, signUpBodyData));
        }
        // Results from the parent reach SignUpActionHandler kind 0; adding the subscription to
        // disposables ties its disposal to this presenter's.
        io.reactivex.disposables.Disposable subscription = ((app.signup.SignUpPresenter) parentPresenter).resultSubject.subscribe(new FunctionAdapter(12, new SignUpActionHandler(this, 0)));
        Intrinsics.m(subscription, "subscribe(...)");
        this.disposables.add(subscription);
    }
}
