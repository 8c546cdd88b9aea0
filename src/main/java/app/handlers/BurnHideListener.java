/*
 * Hides parts of PhysicalStampAwardDialog when an animation ends, with the part chosen by an
 * integer action fixed at construction: action 0 hides screenChangeOverlay, and any other action
 * hides contentContainer. Only onAnimationEnd is overridden; AnimatorListenerAdapter supplies
 * empty bodies for the other callbacks.
 */
package app.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.card.MaterialCardView;

import runtime.Checks;

import app.util.ViewUtils;

public final class BurnHideListener extends AnimatorListenerAdapter {
    public final int action;
    public final PhysicalStampAwardDialog owner;

    public BurnHideListener(PhysicalStampAwardDialog physicalStampAwardDialog, int i) {
        this.action = i;
        this.owner = physicalStampAwardDialog;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.action) {
            case 0:
                Checks.checkNotNullParameter(animator, "animation");
                // Visibility 4 is View.INVISIBLE, so the overlay keeps its layout space.
                PhysicalStampAwardDialog.bindingOf(this.owner).screenChangeOverlay.setVisibility(4);
                return;
            default:
                Checks.checkNotNullParameter(animator, "animation");
                MaterialCardView materialCardView = PhysicalStampAwardDialog.bindingOf(this.owner).contentContainer;
                Checks.checkNotNullExpressionValue(materialCardView, "contentContainer");
                ViewUtils.setVisible(materialCardView, false);
                return;
        }
    }
}
