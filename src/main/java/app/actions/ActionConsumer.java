package app.actions;

import android.app.Dialog;

import app.rx2.DialogDismissAction;
import app.rx2.DialogShowAction;
import app.actions2.StartupPresenter;
import app.checkout.handlers.ClearRefCodeContinuation;

import app.caldatec.BillPresenter;
import app.checkin2.AnchorCheckInPromptController;
import app.fenrotec.FenroTecAction;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.a0_2;
import io.reactivex.a_2;
import io.reactivex.c0_2;
import io.reactivex.f_2;
import io.reactivex.x_2;
import io.reactivex.y_2;

/**
 * Completable and Single transformers chosen by kind: 0 (Completable) and 2 (Single) show the given
 * dialog when the stream starts (closing the dialog disposes the stream) and dismiss it once the
 * stream ends, fails or is disposed; 1 sets the given in-progress flag (a Boolean subject) while
 * the stream runs; 3 counts the running stream in the given progress subject, one up when it
 * starts and one down when it ends. As a Single source, 1 emits whether the given anchor check-in
 * controller has the location permissions. As an Action, 27 closes the custom split amount sheet
 * of the given bill presenter, and 28 clears the saved referral code of the given startup
 * presenter once its redemption ends.
 */
public final class ActionConsumer implements f_2, c0_2, a0_2, io.reactivex.functions.Action {
    public final int kind;
    public final Object target;

    public ActionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final CompletableSource b(a_2 upstream) {
        switch (kind) {
            case 0: {
                Dialog dialog = (Dialog) target;
                DialogShowAction show = new DialogShowAction(dialog, 0);
                return upstream.doOnSubscribe(show::invoke).doFinally(new DialogDismissAction(dialog, 0));
            }
            case 1:
                return upstream.doOnSubscribe(d -> setInProgress(true)).doFinally(() -> setInProgress(false));
            case 3:
                return upstream.doOnSubscribe(d -> changeProgress(1)).doFinally(() -> changeProgress(-1));
            default:
                throw new IllegalStateException("No Completable transformer of kind " + kind);
        }
    }

    @Override
    public final SingleSource c(x_2 upstream) {
        switch (kind) {
            case 2: {
                Dialog dialog = (Dialog) target;
                DialogShowAction show = new DialogShowAction(dialog, 1);
                io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> onSubscribe = show::invoke;
                return upstream.doOnSubscribe(onSubscribe).doFinally(new DialogDismissAction(dialog, 1));
            }
            case 1:
                return upstream.doOnSubscribe(d -> setInProgress(true)).doFinally(() -> setInProgress(false));
            case 3:
                return upstream.doOnSubscribe(d -> changeProgress(1)).doFinally(() -> changeProgress(-1));
            default:
                throw new IllegalStateException("No Single transformer of kind " + kind);
        }
    }

    @Override
    public final void subscribe(y_2 emitter) {
        switch (kind) {
            case 1: {
                AnchorCheckInPromptController owner = (AnchorCheckInPromptController) target;
                emitter.c(owner.anchorLocationsManager.locationUpdatesManager.hasLocationPermissions());
                return;
            }
            default:
                throw new IllegalStateException("No Single source of kind " + kind);
        }
    }

    /** The subject is a Boolean flag: true while the stream runs. */
    private void setInProgress(boolean inProgress) {
        ((io.reactivex.Observer) target).onNext(inProgress);
    }

    /**
     * The subject holds the number of running streams; 0 means nothing is loading.
     */
    private void changeProgress(int delta) {
        io.reactivex.subjects.b_2 progressSubject = (io.reactivex.subjects.b_2) target;
        synchronized (progressSubject) {
            Object current = progressSubject.C();
            int count = current instanceof Integer ? (Integer) current : 0;
            progressSubject.onNext(Math.max(0, count + delta));
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 27: {
                BillPresenter presenter = (BillPresenter) target;
                // The custom amount was paid: the sheet showing it closes.
                presenter.runOnView(FenroTecAction.DismissCustomDialog);
                return;
            }
            case 28: {
                StartupPresenter presenter = (StartupPresenter) target;
                a4.f_2.Q(presenter.storageHelper.dispatcher, new ClearRefCodeContinuation(presenter.storageHelper, null));
                return;
            }
            default:
                throw new IllegalStateException("No Action of kind " + kind);
        }
    }
}
