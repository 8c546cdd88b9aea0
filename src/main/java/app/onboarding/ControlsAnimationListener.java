/*
 * Animator listener whose behaviour depends on an action code. With 0 the target is an
 * OnboardingFragment, and the end of the animation hides its controls card. With any other code
 * the target is a Cleanable, and both cancel and end call clean(). Start and repeat events are
 * ignored.
 */
package app.onboarding;

import app.util.ViewUtils;

import android.animation.Animator;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import app.particles.Cleanable;

import app.checkout4.OnboardingControlsBinding;

public final class ControlsAnimationListener implements Animator.AnimatorListener {
    public final int action;
    public final Object target;

    public ControlsAnimationListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        switch (this.action) {
            // Action 0 does nothing on cancel, so the card is hidden only when the animation runs
            // to its end.
            case 0:
                break;
            default:
                ((Cleanable) this.target).clean();
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.action) {
            case 0:
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.target;
                int i = OnboardingFragment.STATE_ID;
                // Touches the binding only while the fragment still has a view.
                if ((onboardingFragment.getView() != null ? 1 : 0) != 0) {
                    MaterialCardView controls = ((OnboardingControlsBinding) onboardingFragment.getBinding()).controls;
                    Intrinsics.checkNotNullExpressionValue(controls, "controls");
                    ViewUtils.setVisible(controls, false);
                    return;
                }
                return;
            default:
                ((Cleanable) this.target).clean();
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
    }
}
