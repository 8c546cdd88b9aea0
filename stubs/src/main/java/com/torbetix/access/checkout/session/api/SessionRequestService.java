// Stand-in for the card SDK's SessionRequestService (the card SDK is not served by any registry).
// No card tokenisation service can be reached here: the service checks the entered card (number
// by length and Luhn, expiry month and not past, CVC of 3 or 4 digits) and makes the session
// token itself, with the brand that the number's leading digits give, signed so that only the
// server stand-in accepts it (format: README, "Card session tokens"); the token, or the failure,
// is broadcast locally to the SessionBroadcastReceiver.
package com.torbetix.access.checkout.session.api;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Base64;
import com.torbetix.access.checkout.client.api.exception.AccessCheckoutException;
import com.torbetix.access.checkout.session.broadcast.receivers.SessionBroadcastReceiver;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Calendar;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SessionRequestService extends Service {
    /** Key shared with the server stand-in, which checks the token's signature with it. */
    static final String SIGNING_KEY = "standin-card-sdk-session-signing-key-v1";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Sends the responses to the app's local broadcast receivers. */
    public s5.w1_2 c;

    @Override
    public void onCreate() {
        super.onCreate();
        c = new s5.w1_2(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ch.f_2 request = intent == null ? null : (ch.f_2) intent.getSerializableExtra("request");
        if (request != null) {
            Intent response = new Intent(SessionBroadcastReceiver.ACTION_SESSION_RESPONSE);
            response.putExtra(SessionBroadcastReceiver.EXTRA_SESSION_TYPE, request.c);
            try {
                response.putExtra(SessionBroadcastReceiver.EXTRA_RESPONSE, createSession(request));
            } catch (AccessCheckoutException e) {
                response.putExtra(SessionBroadcastReceiver.EXTRA_ERROR, e);
            }
            c.b().a(response);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    static String createSession(ch.f_2 request) {
        String payload;
        if (request.b instanceof ch.b_2) {
            ch.b_2 card = (ch.b_2) request.b;
            String pan = card.a == null ? "" : card.a.replaceAll("\\s+", "");
            if (!pan.matches("\\d{12,19}") || !luhn(pan)) {
                throw new AccessCheckoutException("Card number is invalid", null, null);
            }
            int month = card.b == null ? 0 : card.b.a;
            int year = card.b == null ? 0 : card.b.b;
            if (year < 100) {
                year += 2000;
            }
            Calendar now = Calendar.getInstance();
            int thisYear = now.get(Calendar.YEAR);
            int thisMonth = now.get(Calendar.MONTH) + 1;
            if (month < 1 || month > 12 || year < thisYear || (year == thisYear && month < thisMonth)) {
                throw new AccessCheckoutException("Expiry date is invalid", null, null);
            }
            checkCvc(card.c);
            // The brand the SDK's field rules read from the number's leading digits, as the card service names it.
            String brand = qh.b_2.brandOf(pan);
            payload = "card|" + nullToEmpty(card.d) + "|" + pan.substring(pan.length() - 4) + "|"
                    + String.format(java.util.Locale.US, "%02d|%04d", month, year)
                    + "|" + (brand == null ? "" : brand.toUpperCase(java.util.Locale.US));
        } else if (request.b instanceof ch.c_2) {
            ch.c_2 cvc = (ch.c_2) request.b;
            checkCvc(cvc.a);
            payload = "cvc|" + nullToEmpty(cvc.b) + "||||";
        } else {
            throw new AccessCheckoutException("Unknown session request", null, null);
        }
        byte[] nonce = new byte[8];
        RANDOM.nextBytes(nonce);
        payload = payload + "|" + System.currentTimeMillis() + "|" + toHex(nonce);
        String encoded = Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        String base = request.a == null ? "" : request.a.toString();
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String path = request.d == null ? "sessions" : request.d.a;
        return base + "/" + path + "/" + encoded + "." + sign(encoded);
    }

    private static void checkCvc(String cvc) {
        if (cvc == null || !cvc.matches("\\d{3,4}")) {
            throw new AccessCheckoutException("CVC is invalid", null, null);
        }
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        boolean twice = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    private static String sign(String encodedPayload) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGNING_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return toHex(mac.doFinal(encodedPayload.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new AccessCheckoutException("Session could not be signed", e, null);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(String.format("%02x", b & 0xff));
        }
        return out.toString();
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
