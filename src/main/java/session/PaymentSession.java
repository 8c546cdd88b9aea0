package session;

import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.tenant.ProgressDialogs;

/**
 * What removing the saved payment method needs: the API repository, the store that holds the
 * current payment card, and the progress dialogs shown while the call runs.
 */
public final class PaymentSession {
    public final PepperRepository sdkHelper;
    public final SessionStore cardStore;
    public final ProgressDialogs loadingTarget;

    public PaymentSession(PepperRepository sdkHelper, SessionStore cardStore, ProgressDialogs loadingTarget) {
        this.sdkHelper = sdkHelper;
        this.cardStore = cardStore;
        this.loadingTarget = loadingTarget;
    }
}
