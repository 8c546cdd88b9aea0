/*
 * Slides the onboarding controls card along translationY over 300 ms with an accelerate-decelerate
 * curve. Action 0 moves the card from 0 down to its own height and passes the fragment to
 * ControlsAnimationListener, which hides the card when the slide ends. Any other action first
 * makes the card visible, then moves it from its height back to 0. The height is read when run()
 * executes, and a card that has not been laid out reports 0, so it would not move.
 */
package app.onboarding;

import app.util.ViewUtils;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import app.checkout4.OnboardingControlsBinding;

public final class ControlsAnimationRunnable implements Runnable {
    public final int action;
    public final OnboardingFragment fragment;

    public ControlsAnimationRunnable(OnboardingFragment onboardingFragment, int action) {
        this.action = action;
        this.fragment = onboardingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                OnboardingFragment onboardingFragment = this.fragment;
                int i = OnboardingFragment.STATE_ID;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");

                OnboardingControlsBinding onboardingControlsBinding = (OnboardingControlsBinding) onboardingFragment.getBinding();

                // Slide the controls down out of view
                float[] values = new float[2];
                values[0] = 0.0f;
                // The end offset equals the card's height; for example, a 200 px card ends 200 px
                // below its laid-out position.
                values[1] = ((OnboardingControlsBinding) onboardingFragment.getBinding()).controls.getHeight();

                ObjectAnimator animator = ObjectAnimator.ofFloat(onboardingControlsBinding.controls, "translationY", values);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setDuration(300L);
                animator.addListener(new ControlsAnimationListener(0, onboardingFragment));
                animator.start();
                return;
            default:
                OnboardingFragment onboardingFragment2 = this.fragment;
                int i2 = OnboardingFragment.STATE_ID;
                Intrinsics.checkNotNullParameter(onboardingFragment2, "this$0");

                MaterialCardView materialCardView = ((OnboardingControlsBinding) onboardingFragment2.getBinding()).controls;
                Intrinsics.checkNotNullExpressionValue(materialCardView, "controls");
                // Made visible before animating, because action 0 leaves the card hidden at the
                // end of its slide.
                ViewUtils.setVisible(materialCardView, true);

                OnboardingControlsBinding onboardingControlsBinding2 = (OnboardingControlsBinding) onboardingFragment2.getBinding();

                // Slide the controls up into view
                float[] values2 = new float[2];
                // Starts one full height down and returns to 0, reversing the slide of action 0.
                values2[0] = ((OnboardingControlsBinding) onboardingFragment2.getBinding()).controls.getHeight();
                values2[1] = 0.0f;

                ObjectAnimator animator2 = ObjectAnimator.ofFloat(onboardingControlsBinding2.controls, "translationY", values2);
                animator2.setInterpolator(new AccelerateDecelerateInterpolator());
                animator2.setDuration(300L);
                animator2.start();
                return;
        }
    }
}
