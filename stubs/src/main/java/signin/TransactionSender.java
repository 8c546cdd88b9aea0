// Stand-in for the 3-D Secure SDK's entry point (the SDK is not served by any registry): the
// singleton that app.payment.CardinalConfigurer configures and that sets up the device data
// collection for a token and runs a transaction's challenge. The stand-in talks to no 3-D Secure
// server: a configured session answers the setup with a new session id, and a challenge is shown on
// the SDK's native challenge screen, whose outcome it reports as the SDK's signed result.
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

    /** Key shared with the server stand-in, which checks the signed references of passed challenges. */
    static final String SIGNING_KEY = "standin-3ds-sdk-signing-key-v1";
    /** The code the stand-in's issuer accepts in a challenge (the 3-D Secure test environments' "1234"). */
    static final String ACCEPTED_CODE = "1234";
    private static actions.ActionConsumer pendingHandler;
    private static String pendingTransaction;

    /**
     * Runs the 3-D Secure challenge of a transaction (its id and the challenge payload, base64url JSON
     * with challengeInfoHeader and challengeInfoText) in the activity: the native challenge screen
     * shows it, and what the user does there (challengeFinished) goes to the handler's onValidated.
     */
    public static void send(String transactionId, String payload, android.app.Activity activity, actions.ActionConsumer handler) {
        org.json.JSONObject info;
        try {
            info = new org.json.JSONObject(new String(android.util.Base64.decode(payload,
                    android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP), java.nio.charset.StandardCharsets.UTF_8));
        } catch (RuntimeException | org.json.JSONException e) {
            info = new org.json.JSONObject();
        }
        pendingHandler = handler;
        pendingTransaction = transactionId;
        activity.startActivity(new android.content.Intent(activity, com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView.class)
                .putExtra("ui_type", "01")
                .putExtra("challenge_info_header", info.optString("challengeInfoHeader"))
                .putExtra("challenge_info_text", info.optString("challengeInfoText"))
                .putExtra("resend_enabled", true));
    }

    /**
     * The challenge screen's outcome: the code the user submitted, or null when they cancelled. The
     * accepted code validates the transaction (SUCCESS, with a payment whose processor transaction id is
     * the transaction id signed for the server); another code fails it (FAILURE), cancelling gives CANCEL.
     */
    public static void challengeFinished(String code) {
        actions.ActionConsumer handler = pendingHandler;
        String transactionId = pendingTransaction;
        pendingHandler = null;
        pendingTransaction = null;
        if (handler == null) {
            return;
        }
        try {
            org.json.JSONObject result = new org.json.JSONObject();
            if (code == null) {
                result.put("ActionCode", "CANCEL").put("ErrorNumber", 10305).put("ErrorDescription", "The authentication was cancelled");
            } else if (!ACCEPTED_CODE.equals(code.trim())) {
                result.put("ActionCode", "FAILURE").put("ErrorNumber", 10304).put("ErrorDescription", "The authentication failed");
            } else {
                org.json.JSONObject payment = new org.json.JSONObject().put("Type", "CCA")
                        .put("ProcessorTransactionId", transactionId + "." + sign(transactionId + "|Y"));
                result.put("Validated", true).put("ActionCode", "SUCCESS").put("ErrorNumber", 0).put("Payment", payment.toString());
            }
            String body = base64(new org.json.JSONObject().put("Payload", result.toString()).toString());
            String jwt = base64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + body + "." + sign(body);
            handler.onValidated(new PaymentResponse(jwt), jwt);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(String text) {
        return android.util.Base64.encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
    }

    private static String sign(String text) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(SIGNING_KEY.getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte x : mac.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void fail(ErrorDispatcher listener, ResponseSource error) {
        SdkSession.logger.error(error, null);
        listener.onError(new PaymentResponse(1, error));
    }
}
