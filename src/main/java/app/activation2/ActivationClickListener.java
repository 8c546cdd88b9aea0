/*
 * Routes clicks on the add-secondary-credential screen to its ActivationPresenter, chosen by
 * actionId. Action 0 submits the typed credential. Action 1 verifies the typed activation code
 * against the stored credential's id through UserApi, then fetches the user profile. Action 2
 * resubmits the stored credential when errorCode is 0, and any other id dismisses the fragment.
 * The verification subscription goes into the presenter's disposables, and an ActionConsumer on
 * inProgress wraps the chain.
 */
package app.activation2;

import android.view.View;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.users.UserCredential;
import com.dorvono.peppersdk.model.users.VerifyAdditionalRequestBody;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.p_2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import app.actions.ActionConsumer;
import app.about.ConsumerAdapter;
import app.api.UserApi;
import app.checkout.handlers.PepperRepository;
import com.elnono.tenants.tenantname.databinding.FragmentAddSecondaryCredentialBinding;
import app.errors.ExceptionHelper;
import app.rx2.ErrorHandler;
import m7.n_2;
import rl.l_2;

public final class ActivationClickListener implements View.OnClickListener {
    public final int actionId;
    public final TaskRequestCode owner;

    public ActivationClickListener(int actionId, TaskRequestCode fragment) {
        this.actionId = actionId;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        // str and hasCredential are used only by action 2.
        String str = null;
        boolean hasCredential = true;
        TaskRequestCode fragment = this.owner;
        switch (actionId) {
            case 0: {
                int marker = TaskRequestCode.classInitMarker;
                n_2.o(fragment, "this$0");
                ((CredentialPresenter) fragment.getPresenter()).submitCredential(String.valueOf(((FragmentAddSecondaryCredentialBinding) fragment.getBinding()).credentialInput.getText()));
                return;
            }
            case 1: {
                int marker = TaskRequestCode.classInitMarker;
                n_2.o(fragment, "this$0");
                CredentialPresenter credentialPresenter = (CredentialPresenter) fragment.getPresenter();
                String activationCode = String.valueOf(((FragmentAddSecondaryCredentialBinding) fragment.getBinding()).activationCodeInput.getText());
                ActivationPresenter activationPresenter = (ActivationPresenter) credentialPresenter;
                BehaviorSubject inProgress = activationPresenter.inProgress;
                // The action runs only when n_2.f on inProgress and true is false. The subject
                // starts at false, and the same check gates submitCredential.
                if (!n_2.f(inProgress.getValue(), (Object) true)) {
                    // When l_2.W0 holds for the code, the view gets an error built from
                    // dialog_activation_code_empty and no request is sent.
                    if (!(!l_2.W0(activationCode))) {
                        activationPresenter.showError(new IllegalArgumentException(activationPresenter.resourceManager.getString(R.string.dialog_activation_code_empty)));
                        return;
                    }
                    UserCredential userCredential = activationPresenter.credential;
                    // With no stored credential there is no id to verify against, so the click
                    // does nothing and shows no error.
                    if (userCredential != null) {
                        String id = userCredential.getId();
                        n_2.m(id, "getId(...)");
                        PepperRepository sdkHelper = activationPresenter.sdkHelper;
                        // The UserApi is created from the repository's pepperSdk, and the code
                        // travels inside a VerifyAdditionalRequestBody.
                        Completable verify = ((UserApi) sdkHelper.pepperSdk.create(UserApi.class))
                                .verifyCredential(id, new VerifyAdditionalRequestBody(activationCode));
                        p_2 observed = io.reactivex.a_2.wrap(verify).k(Schedulers.io()).i(AndroidSchedulers.mainThread());
                        // Each following line wraps the previous Completable, in this order: an
                        // ExceptionHelper(3) stage, the repository's rxUtils transformer,
                        // ErrorHandler.dismissCompletable with no dialog, then an ActionConsumer
                        // bound to inProgress.
                        ExceptionHelper errorFilter = new ExceptionHelper(3);
                        Completable filtered = Completable.wrap(new io.reactivex.internal.operators.completable.c_2(observed, 3, errorFilter));
                        Completable handled = Completable.wrap(ErrorHandler.createCompletableTransformer(sdkHelper.rxUtils).b(io.reactivex.a_2.wrap(filtered)));
                        Completable dismissed = Completable.wrap(ErrorHandler.dismissCompletable(null).b(io.reactivex.a_2.wrap(handled)));
                        // ignoreElement turns the profile Single into a Completable, so only the
                        // completion or error of the profile fetch, chained after verification,
                        // reaches the subscriber.
                        Completable tracked = io.reactivex.a_2.o(new ActionConsumer(1, inProgress).b(io.reactivex.a_2.wrap(dismissed))).c(sdkHelper.fetchUserProfile(null).ignoreElement());
                        // Completion runs ActionRunnable mode 0 (the confirm dialog). An error
                        // goes through ConsumerAdapter kind 11 to CredentialTimerHandler mode 0.
                        Disposable subscribe = tracked.subscribe(new ActionRunnable(activationPresenter, 0), new ConsumerAdapter(11, new CredentialTimerHandler(activationPresenter, 0)));
                        n_2.m(subscribe, "subscribe(...)");
                        activationPresenter.disposables.add(subscribe);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                int marker = TaskRequestCode.classInitMarker;
                n_2.o(fragment, "this$0");
                CredentialPresenter credentialPresenter2 = (CredentialPresenter) fragment.getPresenter();
                ActivationPresenter activationPresenter2 = (ActivationPresenter) credentialPresenter2;
                // A retry needs errorCode to be exactly 0. Its initial value is 0, and
                // ActionRunnable mode 1 resets it to 0.
                Integer errorCode = (Integer) activationPresenter2.errorCode.getValue();
                if (errorCode != null && errorCode.intValue() == 0) {
                    UserCredential userCredential2 = activationPresenter2.credential;
                    if (userCredential2 != null) {
                        str = userCredential2.getCredential();
                    }
                    // For example, if the stored credential is null, str stays null, hasCredential
                    // turns false and nothing is resubmitted. A usable value goes through the
                    // normal submitCredential path again.
                    if (str == null || l_2.W0(str)) {
                        hasCredential = false;
                    }
                    if (hasCredential) {
                        activationPresenter2.submitCredential(str);
                    }
                }
                return;
            }
            default: {
                int marker = TaskRequestCode.classInitMarker;
                n_2.o(fragment, "this$0");
                // dismissAllowingStateLoss closes the dialog even if the fragment's state has
                // already been saved.
                fragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
