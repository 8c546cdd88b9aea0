/*
 * Binds an RxJava Action to an ActivationPresenter, with mode picking the work.
 * ActivationClickListener passes mode 0 as the completion callback of activation-code
 * verification.
 */
package app.activation2;

import io.reactivex.functions.Action;

import app.actions2.ActionLambda;
import m7.n_2;

public final class ActionRunnable implements Action {
    public final int mode;
    public final ActivationPresenter owner;

    public ActionRunnable(ActivationPresenter activationPresenter, int mode) {
        this.mode = mode;
        this.owner = activationPresenter;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ActivationPresenter activationPresenter = this.owner;
        // Mode 0 hands ActionLambda.confirmDialog to the presenter's whenReady. Any other mode
        // pushes 0 into errorCode, the value ActivationClickListener action 2 needs before it
        // allows a retry.
        switch (mode) {
            case 0:
                n_2.o(activationPresenter, "this$0");
                activationPresenter.whenReady(ActionLambda.confirmDialog);
                return;
            default:
                n_2.o(activationPresenter, "this$0");
                activationPresenter.errorCode.onNext(0);
                return;
        }
    }
}
