/*
 * Runs one of seven fixed repository steps, picked by kind at construction; run takes no input and
 * returns nothing. Kinds 0 and 1 both clear the saved current order, 2 stores null under the
 * payment-method key, 3 strips the card from the stored user, and 4 and 5 post events on the bus.
 */
package app.checkout.handlers;

import com.dorvono.peppersdk.model.users.User;

public final class ActionRunner implements io.reactivex.functions.a_2 {
    public final int kind;
    public final PepperRepository owner;

    public ActionRunner(PepperRepository pepperRepository, int kind) {
        this.kind = kind;
        this.owner = pepperRepository;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                owner.saveCurrentOrder(null);
                return;
            case 1:
                owner.saveCurrentOrder(null);
                return;
            case 2:
                owner.storage.storeObject(null, "pepper_payment_method_object");
                return;
            case 3:
                User user = this.owner.storage.getUser();
                // With no stored user there is nothing to change, so nothing is saved.
                if (user != null) {
                    user.setCard(null);
                    user.setHasPaymentCard(false);
                    this.owner.saveUser(user);
                    return;
                }
                return;
            case 4:
                owner.eventBus.post(new messages.Message(16));
                return;
            case 5:
                owner.eventBus.post(new signals.Signal());
                return;
            // Every other kind, negatives included, clears the check-in.
            default:
                owner.saveCheckIn(null);
                return;
        }
    }
}
