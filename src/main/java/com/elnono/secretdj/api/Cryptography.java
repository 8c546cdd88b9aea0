/*
 * Builds the credential strings for the service: random passwords and screen names drawn from a
 * 62-character alphabet, a hex SHA-1 of a password, and a signature for each token. The signature
 * is an HMAC-SHA1 of the Base64-decoded token, keyed by the password hash, then Base64-encoded and
 * URL-escaped so it can go into a query string as is. Checked exceptions from the crypto providers
 * are rethrown unchecked.
 */
package com.elnono.secretdj.api;

import android.net.Uri;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Cryptography {
    private final static int SCREEN_NAME_MAX_LENGTH = 16;
    private final static int PASSWORD_MAX_LENGTH = 16;

    private final static char[] HEX = "0123456789abcdef".toCharArray();
    private final static char[] PERMITTED_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstvuwxyz0123456789".toCharArray();

    private static final String HMAC_SHA1_ALGORITHM = "HmacSHA1";
    private static final String SHA1_ALGORITHM = "SHA1";

    private Cryptography() {
    }

    /**
     * Each byte becomes two lowercase hex digits, high nibble first; byte -81 masks to 175, giving
     * HEX[10] 'a' and HEX[15] 'f', so "af".
     */
    private static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX[v >>> 4];
            hexChars[j * 2 + 1] = HEX[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * A null token returns null; password.getBytes() uses the platform default charset to form the
     * key.
     */
    public static String createNewSig(String token, String password) {
        if (token == null) return null;
        byte[] tokenBytes = Base64.decode(token, Base64.DEFAULT);

        try {
            Mac mac = Mac.getInstance(HMAC_SHA1_ALGORITHM);
            mac.init(new SecretKeySpec(password.getBytes(), mac.getAlgorithm()));
            byte[] result = mac.doFinal(tokenBytes);
            String encodeToString = Base64.encodeToString(result, Base64.NO_WRAP);
            return Uri.encode(encodeToString);    // Necessary for URL escaping
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String createPasswordHash(String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance(SHA1_ALGORITHM);
            byte[] hash = digest.digest(password.getBytes());
            return new String(bytesToHex(hash));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each character is drawn uniformly from PERMITTED_CHARS, and a length of zero or less yields
     * an empty string.
     */
    private static String createRandomString(int length) {
        Random random = new SecureRandom();
        StringBuilder builder = new StringBuilder();

        for (int i = 0 ; i < length ; i++) {
            builder.append(PERMITTED_CHARS[random.nextInt(PERMITTED_CHARS.length)]);
        }

        return builder.toString();
    }

    public static String generatePassword() {
        return createRandomString(PASSWORD_MAX_LENGTH);
    }

    /**
     * Pads the prefix with random characters up to 16; prefix "dj" gets 14 of them, while a prefix
     * of 16 or more characters comes back unchanged.
     */
    public static String generateScreenName(String screenNamePrefix) {
        int newLength = SCREEN_NAME_MAX_LENGTH - screenNamePrefix.length();
        return new StringBuilder(screenNamePrefix).append(createRandomString(newLength)).toString();
    }
}
