/*
 * Packs a target object, a flag and a kind code into an RxJava Action so that one of three calls
 * can be handed to a stream and run later. run reads the fields only at that point. Each branch
 * passes flag on: as the marketing value for a ShellViewModel, as the trigger for a balance check
 * on an ElmeLinPresenter, or as the first logout argument to a SessionLogoutHandler.
 */
package app.locations.details;

import app.elmelin.ElmeLinPresenter;
import app.checkin2.SessionLogoutHandler;
import app.destinations.Destination;
import app.events.SectionEvent;
import app.navigation2.Section;
import com.dorvono.peppersdk.model.users.User;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several actions, chosen by kind, against the target object.
public final class ActionTask implements Action {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * General form: kind picks the branch of run, and target must be of the type that branch casts
     * to.
     */
    public ActionTask(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Shortcut for the presenter branch; kind is fixed at 1.
     */
    public ActionTask(boolean flag, ElmeLinPresenter target) {
        this.kind = 1;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 casts target to ShellViewModel, kind 1 to ElmeLinPresenter, and any other value
        // to SessionLogoutHandler; a target of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ShellViewModel viewModel = (ShellViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The flag reaches marketingSubject subscribers before the MARKETING section event
                // is posted.
                viewModel.marketingSubject.onNext(Boolean.valueOf(this.flag));
                viewModel.eventBus.post(new SectionEvent(Section.MARKETING));
                return;
            }
            case 1: {
                ElmeLinPresenter presenter = (ElmeLinPresenter) this.target;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                if (this.flag) {
                    User user = presenter.userManager.getCurrentUser();
                    // A missing user counts as a balance of 0.0. With flag set, no user or a
                    // balance of 9.99 leads to LOW_BALANCE, while exactly 10.0 does not.
                    if ((user != null ? user.getBalance() : 0.0) < 10.0) {
                        presenter.navigate(Destination.LOW_BALANCE);
                    }
                }
                return;
            }
            default: {
                SessionLogoutHandler handler = (SessionLogoutHandler) this.target;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                handler.logout(this.flag, null);
                return;
            }
        }
    }
}
