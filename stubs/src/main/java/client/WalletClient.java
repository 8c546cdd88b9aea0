// Stands in for the Play services wallet PaymentsClient (no registry serves it). Like a billing
// service, Google Pay here answers "not ready" until a test's own call (setReady) says otherwise;
// then the app's Google Pay path runs: loadPaymentData answers with payment data made from the
// request (its amount and currency in a token signed so that only the server stand-in takes it as
// a Google Pay payment), as the wallet would after the user confirmed its sheet.
package client;

import android.app.Activity;

import api.ReadyToPayRequestBuilder;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wallet.PaymentData;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class WalletClient {
    /** Key shared with the server stand-in, which checks the Google Pay token's signature with it. */
    static final String SIGNING_KEY = "standin-google-pay-token-signing-key-v1";
    private static volatile boolean ready;

    public final Activity activity;
    public final Object walletOptions;

    public WalletClient(Activity activity, Object walletOptions) {
        this.activity = activity;
        this.walletOptions = walletOptions;
    }

    /** Whether Google Pay is ready on this device (false until a test makes it ready). */
    public static void setReady(boolean isReady) {
        ready = isReady;
    }

    /** Runs an API call (kind 0 reads); the readiness call answers whether Google Pay is ready. */
    public Task<Boolean> execute(int kind, ReadyToPayRequestBuilder.ApiCall call) {
        if (call == null) {
            throw new NullPointerException("call");
        }
        return Tasks.forResult(ready);
    }

    /**
     * loadPaymentData: the request (app.wallet.WalletRequest, in Google Pay's JSON form) is answered with
     * payment data for its amount; when Google Pay is not ready it fails with an API-unavailable status,
     * which AutoResolveHelper hands back as an error result.
     */
    public Task<PaymentData> loadPaymentData(Object request) {
        if (request == null) {
            throw new NullPointerException("request");
        }
        if (!ready) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
        }
        try {
            JSONObject info = new JSONObject(((app.wallet.WalletRequest) request).json).getJSONObject("transactionInfo");
            String payload = "gpay|" + info.getString("totalPrice") + "|" + info.optString("currencyCode") + "|" + UUID.randomUUID();
            String body = Base64.getUrlEncoder().withoutPadding().encodeToString(payload.getBytes(StandardCharsets.UTF_8));
            JSONObject method = new JSONObject()
                    .put("type", "CARD")
                    .put("description", "Visa •••• 4242")
                    .put("info", new JSONObject().put("cardNetwork", "VISA").put("cardDetails", "4242"))
                    .put("tokenizationData", new JSONObject().put("type", "PAYMENT_GATEWAY").put("token", body + "." + sign(body)));
            return Tasks.forResult(new PaymentData(new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)
                    .put("paymentMethodData", method).toString()));
        } catch (JSONException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, e.getMessage())));
        }
    }

    static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGNING_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.US_ASCII))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
