package app.checkin2;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

/**
 * Rx completion action. Id 0 clears the check-in-in-progress flag, and any other id decrements
 * count.
 */
public final class CompletionAction implements Action {
    public final int id;
    public final AnchorCheckInPromptController owner;

    public CompletionAction(AnchorCheckInPromptController settingsViewModel, int id) {
        this.id = id;
        this.owner = settingsViewModel;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.checkingInProgress.set(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                kotlinx.coroutines.flow.r1_2 count = this.owner.count;
                // Clamped at zero, so an extra decrement from 0 keeps 0 instead of going to -1.
                count.i(Integer.valueOf(Math.max(0, ((Number) count.getValue()).intValue() - 1)));
                return;
        }
    }
}
