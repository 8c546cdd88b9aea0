// Stand-in for the 3-D Secure SDK's entry point (the SDK is not served by any registry): the
// singleton that app.payment.CardinalConfigurer configures and that sets up the device data
// collection for a token. The stand-in talks to no 3-D Secure server: a configured session answers
// the setup with a new session id.
package signin;

import java.lang.ref.WeakReference;

import app.device.SdkController;
import app.device.SdkSession;
import app.device.SessionHolder;
import app.payment.ErrorDispatcher;
import payment2.PaymentResponse;
import source.ResponseSource;

public final class TransactionSender {
    public static TransactionSender instance;
    public static SdkSession session;

    /** The sender, made with a new session after a teardown. */
    public static synchronized TransactionSender getInstance() {
        if (instance == null) {
            instance = new TransactionSender();
            session = new SdkSession();
        }
        return instance;
    }

    /**
     * Sets up the device data collection for the jwt: the listener gets onSetupCompleted with the
     * session id, or onError (action 1, the response code for an error) when the jwt is blank or the
     * session was not configured.
     */
    public void init(String jwt, ErrorDispatcher listener) {
        SdkSession current = session;
        SessionHolder holder = SdkController.sessionHolder;
        if (jwt == null || jwt.trim().isEmpty()) {
            fail(listener, new ResponseSource(10201, "Invalid JWT"));
            return;
        }
        if (current == null || current.config == null || holder == null) {
            fail(listener, new ResponseSource(10202, "SDK not configured"));
            return;
        }
        current.firstRef = new WeakReference(listener);
        String sessionId = holder.collect(jwt, listener);
        SdkSession.logger.info("CardinalInit", "Setup completed");
        listener.onSetupCompleted(sessionId);
    }

    /**
     * Runs the 3-D Secure challenge of a transaction (its id and the challenge payload) in the
     * activity and reports the outcome to the handler's onValidated. The stand-in has no 3-D Secure
     * server to run a challenge with, so it answers as the SDK does when a challenge can't be run:
     * an error (action 1) with no server jwt, and the payment fails rather than going on unchecked.
     */
    public static void send(String transactionId, String payload, android.app.Activity activity, actions.ActionConsumer handler) {
        ResponseSource error = new ResponseSource(10203, "Challenge not available");
        SdkSession.logger.error(error, null);
        handler.onValidated(new PaymentResponse(1, error), null);
    }

    private static void fail(ErrorDispatcher listener, ResponseSource error) {
        SdkSession.logger.error(error, null);
        listener.onError(new PaymentResponse(1, error));
    }
}
