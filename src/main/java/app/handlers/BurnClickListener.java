/*
 * Handles clicks on PhysicalStampAwardDialog's controls, with the branch chosen by an integer
 * action fixed at construction. Action 0 closes the dialog unless it is loading, actions 1 and 3
 * toggle the presenter's mode, and action 2 switches the mode to HELP. Any other action finishes
 * the burn. Finishing sets a durationLimit on each running confetti emitter, hands a snapshot of
 * them to work joined with a 5000 ms timer, and empties the dialog's list. It then plays a 450 ms
 * circular reveal of burnSuccessLayout whose end listener dismisses the dialog.
 */
package app.handlers;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

import app.databinding.LayoutAwardBurnBinding;
import app.rx.SourceObservable;

import app.actiondetails.ActionHandler;

import app.particles.Cleanable;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.y_2;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import runtime.Checks;

import kotlin.collections.CollectionsKt;

import app.util.AnimUtils;
import app.util.ViewUtils;

public final class BurnClickListener implements View.OnClickListener {
    public final int action;
    public final PhysicalStampAwardDialog owner;

    public BurnClickListener(PhysicalStampAwardDialog physicalStampAwardDialog, int i) {
        this.action = i;
        this.owner = physicalStampAwardDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int flags = PhysicalStampAwardDialog.NO_FLAGS;
                PhysicalStampAwardDialog physicalStampAwardDialog = this.owner;
                Checks.checkNotNullParameter(physicalStampAwardDialog, "this$0");
                // While isLoading is true, the click is ignored and the dialog stays open.
                if (!physicalStampAwardDialog.isLoading) {
                    physicalStampAwardDialog.dismissAllowingStateLoss();
                    return;
                }
                return;
            }
            case 1: {
                int flags = PhysicalStampAwardDialog.NO_FLAGS;
                PhysicalStampAwardDialog physicalStampAwardDialog = this.owner;
                Checks.checkNotNullParameter(physicalStampAwardDialog, "this$0");
                ((PointsViewModel) physicalStampAwardDialog.getPresenter()).toggleMode();
                return;
            }
            case 2: {
                int flags = PhysicalStampAwardDialog.NO_FLAGS;
                PhysicalStampAwardDialog physicalStampAwardDialog2 = this.owner;
                Checks.checkNotNullParameter(physicalStampAwardDialog2, "this$0");
                io.reactivex.subjects.b_2 mode = ((PointsViewModel) physicalStampAwardDialog2.getPresenter()).mode;
                // Emitting HELP only when the mode differs keeps subscribers of the mode subject
                // from seeing a repeated HELP.
                if (mode.getValue() == StampMode.HELP) {
                    return;
                }
                mode.onNext(StampMode.HELP);
                return;
            }
            case 3: {
                int flags = PhysicalStampAwardDialog.NO_FLAGS;
                PhysicalStampAwardDialog physicalStampAwardDialog3 = this.owner;
                Checks.checkNotNullParameter(physicalStampAwardDialog3, "this$0");
                ((PointsViewModel) physicalStampAwardDialog3.getPresenter()).toggleMode();
                return;
            }
            default: {
                int flags = PhysicalStampAwardDialog.NO_FLAGS;
                final PhysicalStampAwardDialog physicalStampAwardDialog4 = this.owner;
                Checks.checkNotNullParameter(physicalStampAwardDialog4, "this$0");
                ArrayList<Cleanable> arrayList = physicalStampAwardDialog4.cleanables;
                for (Cleanable cleanable : arrayList) {
                    // Each emitter's limit becomes its own duration, replacing the -1 it was given
                    // when BurnAnimationStartListener started it.
                    cleanable.durationLimit = cleanable.duration;
                }
                // snapshot the list before it is cleared below
                Iterable snapshot = (Iterable) CollectionsKt.toList(arrayList);
                // The y_2 work over the snapshot is joined with a 5000 ms computation-scheduler
                // timer in SourceObservable. Failures go to the shared error logger, and the
                // subscription lives in the dialog's disposables.
                y_2 completable = new y_2(4, snapshot);
                Observable timer = Observable.timer(5000L, TimeUnit.MILLISECONDS, Schedulers.computation());
                Disposable subscribeSafely = ViewUtils.subscribeSafely(new SourceObservable(completable, 4, timer), ActionHandler.Companion.getErrorLoggerEighteen());
                physicalStampAwardDialog4.getDisposables().add(subscribeSafely);
                // Clearing only after the snapshot means the delayed work still sees the emitters,
                // while the dialog's list starts empty for any new ones.
                arrayList.clear();
                // The reveal plays only when the dialog has a view; otherwise nothing in this path
                // dismisses the dialog.
                if (physicalStampAwardDialog4.getView() != null) {
                    FrameLayout frameLayout = ((LayoutAwardBurnBinding) physicalStampAwardDialog4.getBinding()).burnSuccessLayout;
                    Checks.checkNotNullExpressionValue(frameLayout, "burnSuccessLayout");
                    // The reveal is centred on the layout; a 300 by 600 layout gives a centre of
                    // 150, 300.
                    Animator createCircularReveal = AnimUtils.circularReveal(frameLayout, ((LayoutAwardBurnBinding) physicalStampAwardDialog4.getBinding()).burnSuccessLayout.getWidth() / 2, ((LayoutAwardBurnBinding) physicalStampAwardDialog4.getBinding()).burnSuccessLayout.getHeight() / 2);
                    // Action 0 of BurnAnimationStartListener does nothing on start and dismisses
                    // the dialog when the reveal ends.
                    createCircularReveal.addListener(new BurnAnimationStartListener(physicalStampAwardDialog4, 0));
                    createCircularReveal.setDuration(450L);
                    createCircularReveal.start();
                }
                return;
            }
        }
    }
}
