package com.elnono.secretdj.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The jukebox signs each request with the session token and the password hash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CryptographyTest {

    @Test
    public void signatureIsUrlEncodedHmacOfTheDecodedToken() throws Exception {
        byte[] token = "session-token-bytes".getBytes(StandardCharsets.UTF_8);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("secret".getBytes(), "HmacSHA1"));
        String expected = Uri.encode(Base64.getEncoder().encodeToString(mac.doFinal(token)));

        assertEquals(expected, Cryptography.createNewSig(Base64.getEncoder().encodeToString(token), "secret"));
        assertNull(Cryptography.createNewSig(null, "secret"));
    }

    @Test
    public void passwordHashIsLowerCaseHexSha1() throws Exception {
        byte[] sha = MessageDigest.getInstance("SHA1").digest("pw".getBytes());
        StringBuilder hex = new StringBuilder();
        for (byte b : sha) hex.append(String.format("%02x", b));
        assertEquals(hex.toString(), Cryptography.createPasswordHash("pw"));
    }
}
