package app.checkout.handlers;

import com.dorvono.peppersdk.model.checkin.CheckIn;

import io.reactivex.functions.Action;

/**
 * An action run on the repository when a request completes; kind selects which. Kind 6 (the
 * check-out request of PreOrderController.checkOut) clears the stored check-in, which also
 * announces the check-out.
 */
public final class PepperRepositoryAction implements Action {
    public final PepperRepository repository;
    public final int kind;

    public PepperRepositoryAction(PepperRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.repository.saveCheckIn((CheckIn) null);
    }
}
