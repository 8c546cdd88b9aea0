/*
 * Runnable that performs one welcome-screen view action on a WelcomeActivity, chosen by the
 * integer given at construction. Action 0 slides the app bar down into place from above, action 1
 * slides the content background up into place from below, action 2 hides the support action bar,
 * and any other value passes false to ViewUtils.setVisible for the content background. Each run
 * reads the views from the activity's binding at the moment it runs.
 */
package app.bindings.welcome;

import app.util.ViewUtils;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;

import app.checkout4.ActivityWelcomeBinding;

public final class WelcomeViewUpdater implements Runnable {
    /**
     * Selects the branch of run: 0, 1 or 2, with every other value going to the default branch.
     */
    public final int action;
    public final WelcomeActivity activity;

    public WelcomeViewUpdater(WelcomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                // Slide the header in from above.
                ActivityWelcomeBinding binding = (ActivityWelcomeBinding) this.activity.getBinding();
                // The offset is minus the bar's height, so a 56-pixel bar starts at -56 and
                // animates to 0; before layout getHeight returns 0 and no movement shows.
                float offset = -(float) ((ActivityWelcomeBinding) this.activity.getBinding()).appBarLayout.getHeight();
                binding.appBarLayout.setTranslationY(offset);
                ((ActivityWelcomeBinding) this.activity.getBinding()).appBarLayout.animate().translationY(0.0F).start();
                return;
            }
            case 1: {
                // Slide the content background in from below.
                ActivityWelcomeBinding binding = (ActivityWelcomeBinding) this.activity.getBinding();
                // A positive height places the background one full height below its resting place
                // before it animates back to 0.
                float offset = ((ActivityWelcomeBinding) this.activity.getBinding()).contentBackground.getHeight();
                binding.contentBackground.setTranslationY(offset);
                ((ActivityWelcomeBinding) this.activity.getBinding()).contentBackground.animate().setStartDelay(0L).translationY(0.0F).start();
                return;
            }
            case 2: {
                // getSupportActionBar returns null when the activity has no action bar, so hide is
                // guarded.
                ActionBar supportActionBar = this.activity.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.hide();
                }
                return;
            }
            // Any action other than 0, 1 or 2, including negative values, lands here.
            default: {
				View contentBackground = ((ActivityWelcomeBinding) this.activity.getBinding()).contentBackground;
				ViewUtils.setVisible(contentBackground, false);
				return;
			}
        }
    }
}
