/*
 * Drives what PhysicalStampAwardDialog does at the edges of its animations, with the branch fixed
 * by an integer action given at construction. Action 0 dismisses the dialog when its animation
 * ends, and action 1 starts a confetti emitter in the dialog's confetti container when its
 * animation ends. Any other action shows burnSuccessLayout as its animation starts. Cancel and
 * repeat events are ignored. The emitter from action 1 is handed to the dialog twice: once in its
 * cleanables list and once as a 100 ms interval subscription in confettiDisposables, so the dialog
 * holds what it needs to stop it later.
 */
package app.handlers;

import android.animation.Animator;
import android.widget.FrameLayout;

import app.databinding.LayoutAwardBurnBinding;

import app.particles.Cleanable;
import app.particles.ConfettiView;

import app.confetti.modules.ConfettiSizeModule;
import app.confetti.modules.ConfettiVelocityModule;

import app.checkout.flow.MultiLambda;

import app.transition.DrawableWrapper;

import app.modifiers.FadeAnimation;

import app.images.ImageViews;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

import runtime.Checks;

import app.util.ViewUtils;

public final class BurnAnimationStartListener implements Animator.AnimatorListener {
    /**
     * Selects the branch: 0 and 1 act only in onAnimationEnd, and any other value acts only in
     * onAnimationStart.
     */
    public final int action;
    public final PhysicalStampAwardDialog owner;

    public BurnAnimationStartListener(PhysicalStampAwardDialog physicalStampAwardDialog, int i) {
        this.action = i;
        this.owner = physicalStampAwardDialog;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        final PhysicalStampAwardDialog physicalStampAwardDialog;
        switch (this.action) {
            case 0:
                physicalStampAwardDialog = this.owner;
                // The state-loss variant does not throw if the dialog's state was already saved
                // when the animation finishes.
                physicalStampAwardDialog.dismissAllowingStateLoss();
                return;
            case 1:
                physicalStampAwardDialog = this.owner;
                int flags = PhysicalStampAwardDialog.NO_FLAGS;
                DrawableWrapper drawableWrapper = physicalStampAwardDialog.getDrawableWrapper();
                // The last argument is 5000 ms, five seconds converted to milliseconds.
                Cleanable cleanable = new Cleanable(((LayoutAwardBurnBinding) physicalStampAwardDialog.getBinding()).confettiContainer, 2000, drawableWrapper, TimeUnit.SECONDS.toMillis(5L));
                // Size ranges are fractions of the emitter's baseSize; with a baseSize of 100,
                // this first module picks between 1 and 5.
                cleanable.modules.add(new ConfettiSizeModule(0.01f * cleanable.baseSize, 0.05f * cleanable.baseSize, 360, 1));
                cleanable.modules.add(new ConfettiVelocityModule(144.0f, 144.0f, 0));
                cleanable.modules.add(new ConfettiVelocityModule(2.0f, 3.0f, 1));
                cleanable.modules.add(new ConfettiSizeModule(0.00002f * cleanable.baseSize, 0.00003f * cleanable.baseSize, 360, 0));
                // Two fades: the first rises from 0 to 255 over the 0 to 1000 window, and the
                // second falls back to 0 over the 1500 to 2000 window.
                cleanable.fades.add(new FadeAnimation(0, 255, 0L, 1000L));
                cleanable.fades.add(new FadeAnimation(255, 0, 1500L, 2000L));
                // emit from the center of the confetti container
                int centerX = ((LayoutAwardBurnBinding) physicalStampAwardDialog.getBinding()).confettiContainer.getWidth() / 2;
                int centerY = ((LayoutAwardBurnBinding) physicalStampAwardDialog.getBinding()).confettiContainer.getHeight() / 2;
                int offsetX = cleanable.offsets[0];
                int offsetY = cleanable.offsets[1];
                // Min and max get the same value, so every particle starts at the container's
                // centre shifted by the emitter's offsets; for a 400-wide container with
                // offsets[0] of 0, both X bounds are 200.
                cleanable.minX = centerX - offsetX;
                cleanable.maxX = centerX - offsetX;
                cleanable.maxY = centerY - offsetY;
                cleanable.minY = centerY - offsetY;
                cleanable.emittedCount = 0;
                cleanable.emissionRate = 0.03f;
                ConfettiView confettiView = new ConfettiView(cleanable.container.getContext());
                // The view shares activeParticles with the emitter, so whatever update produces is
                // what the view draws.
                cleanable.particleView = confettiView;
                cleanable.container.addView(confettiView);
                cleanable.durationLimit = -1L;
                cleanable.particleView.particles = cleanable.activeParticles;
                // pre-simulate the emission so particles are already spread out on the first frame
                long duration = cleanable.duration;
                // Pre-simulation runs only when the duration is at least 30000 ms. For 5000 ms,
                // seconds is 5 and steps is 0, so the loop is skipped. For 60000 ms, steps is 2
                // and stepLength is 30000, so update is called with 30001 and then 60001.
                long seconds = duration / 1000;
                long steps = seconds / 30;
                if (steps != 0) {
                    long stepLength = duration / steps;
                    int step = 1;
                    if (1 <= steps) {
                        while (true) {
                            cleanable.update((step * stepLength) + 1);
                            if (step == steps) {
                                break;
                            }
                            step++;
                        }
                    }
                }
                // The task then runs every 33 ms, about 30 times a second, on the Timer's own
                // background thread, starting at once.
                cleanable.timer = new Timer();
                cleanable.timer.schedule(cleanable.task, 0L, 33L);
                // Registering the emitter here lets BurnClickListener later set its durationLimit
                // and clear the list.
                physicalStampAwardDialog.cleanables.add(cleanable);
                // Every 100 ms on the computation scheduler, a tick goes to the MultiLambda built
                // from this emitter and the dialog; the disposable is kept in confettiDisposables.
                Disposable subscribeSafely = ViewUtils.subscribeSafely(Observable.interval(100L, 100L, TimeUnit.MILLISECONDS, Schedulers.computation()), new MultiLambda(cleanable, 24, physicalStampAwardDialog));
                ImageViews.addDisposable(physicalStampAwardDialog.confettiDisposables, subscribeSafely);
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        // Actions 0 and 1 have nothing to do when the animation starts.
        switch (this.action) {
            case 0:
            case 1:
                return;
            default:
                // Any other action makes the success layout visible before the animation's first
                // frame.
                FrameLayout frameLayout = PhysicalStampAwardDialog.bindingOf(this.owner).burnSuccessLayout;
                Checks.checkNotNullExpressionValue(frameLayout, "burnSuccessLayout");
                ViewUtils.setVisible(frameLayout, true);
                return;
        }
    }
}
