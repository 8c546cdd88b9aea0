/*
 * Coordinates sign-up. The constructor stores its collaborators, some under a second name, and on
 * API 26 and later hooks an autofill callback. submitSignUp builds a SignUpBodyData from the form
 * values: each set bit of mask drops its argument, and each missing value comes from cachedDetails
 * or, when nothing is cached, from an empty or false default. It returns a chained reactive object
 * built around that body, whose final step is given the normalized credential. pendingToken and
 * cachedDetails hold the pending sign-up, and the getters read them back.
 */
package com.elnono.tenants.tenantname.managers;

import android.os.Build;
import android.view.autofill.AutofillManager;

import app.checkin2.AutofillCallbackListener;
import app.checkin2.DeviceIdProvider;
import app.checkin2.FunctionPredicateAdapter;
import app.checkin2.LazyDependencies;
import app.checkin2.RegistrationErrorLambda;
import app.checkin2.SignUpBodyData;
import app.checkin2.SignUpLambda;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.order.RxSingleAdapter;
import app.support.LoginIdentifierValidator;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;

import rl.l_2;

import kotlin.Lazy;

public final class SignUpManager {

    public final PepperRepository sdkHelper;
    
    public final AppResources resourceManager;
    
    public final LoginIdentifierValidator credentialUtils;
    
    public final TenantConfig configDataManager;
    
    public final DeviceIdProvider deviceIDManager;
    
    public final ProgressDialogs loadingManager;
    
    public final SessionStore storageHelper;
    
    public final SignUpValidationManager signUpValidationManager;
    
    /**
     * cachedDetails also fills any value submitSignUp finds missing, so values from an earlier
     * sign-up reappear in a later submit whenever the caller leaves them out.
     */
    public String pendingToken;
    
    public SignUpBodyData cachedDetails;

    // The names the sign-up screens use: the resources, the progress dialogs the messages show in,
    // and the repository that talks to the user API
    public final AppResources resourceProvider;
    public final ProgressDialogs messageResources;
    public final PepperRepository userService;

    public SignUpManager(PepperRepository sdkHelper, AppResources resourceManager, LoginIdentifierValidator credentialUtils, TenantConfig configDataManager, DeviceIdProvider deviceIDManager, ProgressDialogs loadingManager, SessionStore storageHelper, SignUpValidationManager signUpValidationManager, LazyDependencies autofillHelper) {
        super();
        this.sdkHelper = sdkHelper;
        this.resourceManager = resourceManager;
        this.credentialUtils = credentialUtils;
        this.configDataManager = configDataManager;
        this.deviceIDManager = deviceIDManager;
        this.loadingManager = loadingManager;
        this.storageHelper = storageHelper;
        this.signUpValidationManager = signUpValidationManager;
        this.resourceProvider = resourceManager;
        this.messageResources = loadingManager;
        this.userService = sdkHelper;
        // AutofillManager exists only from API 26, so below that the whole hook is skipped.
        if (Build.VERSION.SDK_INT >= 26) {
            Lazy lazy = autofillHelper.secondLazy;
            // Every field is already set by this point, so this early return only skips the
            // autofill hook-up.
            if (((AutofillCallbackListener) lazy.getValue()) == null) {
                return;
            }
            AutofillManager autofillManager = (AutofillManager) autofillHelper.firstLazy.getValue();
            // The callback is registered only when an AutofillManager is available, but the
            // lifecycle observer is added either way.
            if (autofillManager != null) {
                autofillManager.registerCallback((AutofillCallbackListener) lazy.getValue());
            }
            autofillHelper.component.getLifecycle().addObserver(new PepperAutofillHelperInit(autofillHelper));
        }
    }
    
    /**
     * Bits of mask: 1 refCode, 2 firstName, 4 lastName, 8 credential, 16 password, 32
     * repeatPassword, 64 useData, 128 receiveMarketing, 256 dob. Example: mask 6 discards whatever
     * firstName and lastName were passed, so they take the cached or empty values.
     */
    public static io.reactivex.internal.operators.single.h_2 submitSignUp(SignUpManager signUpManager, String refCode, String firstName, String lastName, String credential, String password, String repeatPassword, Boolean useData, Boolean receiveMarketing, String dob, int mask) {
        boolean useDataValue;
        boolean receiveMarketingValue;
        String credentialValue;
        // each set bit of mask leaves the matching argument at its default
        if ((mask & 1) != 0) {
            refCode = null;
        }
        if ((mask & 2) != 0) {
            firstName = null;
        }
        if ((mask & 4) != 0) {
            lastName = null;
        }
        if ((mask & 8) != 0) {
            credential = null;
        }
        if ((mask & 16) != 0) {
            password = null;
        }
        if ((mask & 32) != 0) {
            repeatPassword = null;
        }
        if ((mask & 64) != 0) {
            useData = null;
        }
        if ((mask & 128) != 0) {
            receiveMarketing = null;
        }
        if ((mask & 256) != 0) {
            dob = null;
        }
        // Only non-null names go through l_2.v1 and back to a String, so an omitted name stays
        // null and can take a fallback below.
        if (firstName != null) {
            firstName = l_2.v1(firstName).toString();
        }
        if (lastName != null) {
            lastName = l_2.v1(lastName).toString();
        }
        // The credential is normalized before the fallbacks, and this value, not the cached one,
        // is what RegistrationErrorLambda receives.
        String formattedCredential = LoginIdentifierValidator.normalizeCredential(credential);
        SignUpBodyData cachedDetails = signUpManager.cachedDetails;
        // Example: a submit that gives only a password reuses the cached names, credential,
        // consents, referral code and date of birth.
        if (cachedDetails != null) {
            // missing values fall back to the previously cached details
            if (firstName == null) {
                firstName = cachedDetails.firstName;
            }
            if (lastName == null) {
                lastName = cachedDetails.lastName;
            }
            credentialValue = formattedCredential == null ? cachedDetails.credential : formattedCredential;
            if (password == null) {
                password = cachedDetails.password;
            }
            if (repeatPassword == null) {
                repeatPassword = cachedDetails.repeatPassword;
            }
            useDataValue = useData != null ? useData.booleanValue() : cachedDetails.useData;
            receiveMarketingValue = receiveMarketing != null ? receiveMarketing.booleanValue() : cachedDetails.receiveMarketing;
            if (refCode == null) {
                refCode = cachedDetails.refCode;
            }
            if (dob == null) {
                dob = cachedDetails.dob;
            }
        }
        else {
            if (firstName == null) {
                firstName = "";
            }
            if (lastName == null) {
                lastName = "";
            }
            credentialValue = formattedCredential == null ? "" : formattedCredential;
            if (password == null) {
                password = "";
            }
            if (repeatPassword == null) {
                repeatPassword = "";
            }
            useDataValue = useData != null ? useData.booleanValue() : false;
            receiveMarketingValue = receiveMarketing != null ? receiveMarketing.booleanValue() : false;
        }
        // Built once and shared by every step of the chain below.
        SignUpBodyData signUpBodyData = new SignUpBodyData(firstName, lastName, credentialValue, password, repeatPassword, useDataValue, receiveMarketingValue, refCode, dob);

        // The first stage wraps a TaskCallable holding the manager and body, followed by a
        // SignUpLambda over the same pair.
        io.reactivex.internal.operators.single.h_2 registration = new io.reactivex.internal.operators.single.h_2(new io.reactivex.internal.operators.single.k_2(new app.messaging.TaskCallable(signUpManager, 9, signUpBodyData), 1), new FunctionPredicateAdapter(4, new SignUpLambda(signUpManager, signUpBodyData, 0)), 3);

        // The outer stage layers a second SignUpLambda and then RegistrationErrorLambda over that
        // stage.
        return new io.reactivex.internal.operators.single.h_2(new io.reactivex.internal.operators.single.m_2(registration, new RxSingleAdapter(20, new SignUpLambda(signUpManager, signUpBodyData, 1)), 0), new FunctionPredicateAdapter(5, new RegistrationErrorLambda(signUpManager, formattedCredential, 0)), 1);
    }

    /**
     * Sign-up failures; the type carries the meaning, PendingAccount keeps the credential.
     * (Merged here from SignUpManager.kt, which declared them on a second SignUpManager.)
     */
    public abstract static class SignUpError extends RuntimeException {
        /**
         * Package-private, so only classes in this package can extend it; every constructor but
         * CredentialValidationError(String) passes a null message.
         */
        SignUpError(String message) {
            super(message);
        }

        /**
         * Keeps the credential for whatever follows up on the pending account.
         */
        public static final class PendingAccount extends SignUpError {
            public final String credential;

            public PendingAccount(String credential) {
                super(null);
                this.credential = credential;
            }

            public final String getCredential() {
                return credential;
            }
        }

        public static final class CredentialValidationError extends SignUpError {
            public CredentialValidationError() {
                super(null);
            }

            public CredentialValidationError(String message) {
                super(message);
            }
        }

        public static final class DOBRequired extends SignUpError {
            public DOBRequired() {
                super(null);
            }
        }

        public static final class FormError extends SignUpError {
            public FormError() {
                super(null);
            }
        }
    }

    // The credential waiting for activation, and the details of the pending sign-up
    public final String getPendingCredential() {
        return this.pendingToken;
    }

    public final SignUpBodyData getPendingUser() {
        return this.cachedDetails;
    }

    // The pending sign-up as the sign-up screens read it: the manager's state, whose
    // signUpBodyData is the cached form
    public final SignUpManager getSignUpState() {
        // Returns the manager itself, so callers read live state rather than a snapshot.
        return this;
    }

    /**
     * The same object as getPendingUser; null until cachedDetails is set.
     */
    public final SignUpBodyData getSignUpBodyData() {
        return this.cachedDetails;
    }
}
