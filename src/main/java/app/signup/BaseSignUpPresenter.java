package app.signup;

import android.os.Bundle;

import app.sheet.ScopedViewModel;

/**
 * Base of the sign-up flow's presenter. The flow keeps its state across recreation (saveState);
 * a pending credential (an account created but not yet activated) sends it to the activation
 * step, no credential to the form.
 */
public abstract class BaseSignUpPresenter extends ScopedViewModel {

    /** The flow's subscriptions; disposed with the presenter's other subscriptions. */
    public final io.reactivex.disposables.CompositeDisposable subscriptions;

    public BaseSignUpPresenter() {
        this.subscriptions = this.disposables;
    }

    public abstract void saveState(Bundle outState);

    public abstract void setPendingCredential(String pendingCredential);

    /** The flow starts again at the step that the saved pending credential leads to. */
    @Override
    public void restoreState(Bundle state) {
        setPendingCredential(state == null ? null : state.getString("pending_credential"));
    }
}
