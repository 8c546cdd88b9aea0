/*
 * Opens the dialog for a tapped award; which constructor is used decides the branch. The (owner,
 * award) form only shows the navigator's award dialog. The (award, owner) form also logs a tap
 * event with the perk id. For template type 4, when physical stamps are enabled, it then shows a
 * dedicated stamp dialog instead.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorvono.peppersdk.model.awards.Award;

import app.checkin2.EventTracker;
import app.handlers.PhysicalStampAwardDialog;
import app.navigation.Navigator;

import kotlin.Pair;

public final class AwardClickListener implements View.OnClickListener {
    public final Award award;
    public final PreOrderController owner;
    public final int index;

    public AwardClickListener(PreOrderController owner, Award award) {
        // This constructor sets index 0 and the other sets 1; only the argument order tells them
        // apart.
        this.index = 0;
        this.owner = owner;
        this.award = award;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                owner.navigator.showAwardDialog(award);
                break;
            default:
                final Pair[] pairs = new Pair[1];
                String perkId = award.getPerkId();
                pairs[0] = new Pair("perkId", perkId);
                EventTracker.logEvent("Anchor_Award_Tapped", pairs);
                final Navigator navigator = owner.navigator;
                // Template type 4 is not enough on its own: the tenant flag must also be on,
                // otherwise the generic award dialog is used.
                if (award.getTemplateType() == 4 && owner.tenantConfig.isPhysicalStampsEnabled()) {
                    final Bundle bundle = new Bundle(1);
                    // The award goes to the dialog as a Serializable argument under the key
                    // "award".
                    bundle.putSerializable("award", award);
                    final PhysicalStampAwardDialog dialog = new PhysicalStampAwardDialog();
                    dialog.setArguments(bundle);
                    final FragmentManager supportFragmentManager = navigator.context.getSupportFragmentManager();
                    try {
                        // The dialog is shown with the activity's support fragment manager, not
                        // the navigator's fragment navigator.
                        dialog.show(supportFragmentManager, "dialog");
                    } catch (IllegalStateException exception) {
                        // the dialog is skipped when it cannot be shown
                    }
                } else {
                    navigator.showAwardDialog(award);
                }
                break;
        }
    }

    public AwardClickListener(Award award, PreOrderController owner) {
        this.index = 1;
        this.award = award;
        this.owner = owner;
    }
}
