/*
 * Action run when an Rx chain finishes; its id picks between releasing the prompt controller's
 * check-in flag and lowering a pending count by one.
 */
package app.checkin2;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class CompletionAction implements Action {
    public final int id;
    public final AnchorCheckInPromptController owner;
    /** The anchor locations' controller, whose pending count the default id decrements instead (HomeFragment). */
    public final AnchorLocationsController locationsOwner;

    public CompletionAction(AnchorCheckInPromptController settingsViewModel, int id) {
        this.id = id;
        this.owner = settingsViewModel;
        this.locationsOwner = null;
    }

    public CompletionAction(AnchorLocationsController locationsController, int id) {
        this.id = id;
        this.owner = null;
        this.locationsOwner = locationsController;
    }

    @Override
    public final void run() {
        switch (this.id) {
            // Id 0 needs the prompt-controller constructor; built with the locations constructor,
            // owner is null and the null check throws.
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.checkingInProgress.set(false);
                return;
            // Any other id lowers a count by one but never below zero: 3 becomes 2, 0 stays 0. The
            // locations controller's count is used when it is set, otherwise the prompt
            // controller's count.
            default:
                if (this.locationsOwner != null) {
                    kotlinx.coroutines.flow.r1_2 pending = this.locationsOwner.countState;
                    pending.i(Integer.valueOf(Math.max(0, ((Number) pending.getValue()).intValue() - 1)));
                    return;
                }
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                kotlinx.coroutines.flow.r1_2 count = this.owner.count;
                count.i(Integer.valueOf(Math.max(0, ((Number) count.getValue()).intValue() - 1)));
                return;
        }
    }
}
