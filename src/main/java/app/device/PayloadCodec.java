package app.device;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Reads the payload of a signed token (header.payload.signature, each part base64url-encoded).
 */
public final class PayloadCodec {

    private PayloadCodec() {
    }

    /** The decoded middle part of the token; the signature is not checked. */
    public static String decode(String token) {
        String[] parts = token.split("\\.");
        byte[] bytes = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
