/*
 * Routes clicks to actions on the host fragment's presenter, which every branch casts to
 * TimerViewModel. The actionId fixed at construction picks one branch: 1 to 4 and any other value
 * each send a single ActionLambda through onAction, while 0 runs a tap counter. That counter and
 * its ticker subscription live in the view model, so they are shared by every dispatcher bound to
 * the same presenter. Each tap on branch 0 cancels the previous ticker subscription before
 * deciding whether to fire or start a new one.
 */
package app.about;

import android.view.View;

import com.google.android.gms.internal.measurement.n3_2;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;

import app.actions2.ActionLambda;
import app.sheet.BaseFragment3;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Any int is accepted; values outside 0 to 4, negatives included, fall to the feedback email
     * branch.
     */
    public final int actionId;
    public final AboutFragment host;

    public ClickDispatcher(AboutFragment host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int i = actionId;
        BaseFragment3 t = host;
        switch (i) {
            case 0:
                int defaultFlag = AboutFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(t, "this$0");
                // Throws ClassCastException unless the host's presenter is a TimerViewModel; the
                // other branches cast the same way.
                TimerViewModel timerViewModel = (TimerViewModel) t.getPresenter();
                Disposable timerDisposable = timerViewModel.timerDisposable;
                // Cancelling first keeps at most one ticker subscription alive, so only the latest
                // tap's timer can act on the count.
                if (timerDisposable != null) {
                    timerDisposable.dispose();
                }
                timerViewModel.timerDisposable = null;
                // More than five taps before the timer resets fire the action; otherwise the timer restarts
                AtomicInteger atomicInteger = timerViewModel.pendingCount;
                // With the count at 5, the sixth tap makes it 6 and fires; taps one to five each
                // start a fresh ticker instead.
                if (atomicInteger.incrementAndGet() > 5) {
                    // Reset before firing so the next series of taps counts from zero again.
                    atomicInteger.set(0);
                    timerViewModel.onAction(ActionLambda.showDebugDialog);
                }
                else {
                    ActionAdapter actionAdapter = new ActionAdapter(0, timerViewModel);
                    io.reactivex.internal.functions.c_2 onError = n3_2.e;
                    // Stored so the next tap can dispose it; n3_2.e is passed as the error handler
                    // for the ticker.
                    timerViewModel.timerDisposable = timerViewModel.ticker.subscribe(actionAdapter, onError);
                }
                break;
            case 1:
                int defaultFlag2 = AboutFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(t, "this$0");
                ((TimerViewModel) t.getPresenter()).onAction(ActionLambda.openTerms);
                break;
            case 2:
                int defaultFlag3 = AboutFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(t, "this$0");
                ((TimerViewModel) t.getPresenter()).onAction(ActionLambda.openPrivacy);
                break;
            case 3:
                defaultFlag = AboutFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(t, "this$0");
                ((TimerViewModel) t.getPresenter()).onAction(ActionLambda.openFaq);
                break;
            case 4:
                defaultFlag = AboutFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(t, "this$0");
                ((TimerViewModel) t.getPresenter()).onAction(ActionLambda.openWebsite);
                break;
            default:
                int defaultFlag5 = AboutFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(t, "this$0");
                ((TimerViewModel) t.getPresenter()).onAction(ActionLambda.sendFeedbackEmail);
                break;
        }
    }
}
