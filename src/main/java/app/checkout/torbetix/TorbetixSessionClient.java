/*
 * Sends a session request through the HTTP transport, with headers chosen by the mode fixed at
 * construction. The constructor stores the auth config, serializer and transport. Each postRequest
 * call builds a fresh header map and hands the URL, request, headers, serializer, auth config and
 * the caller's Continuation to transport.post.
 */
package app.checkout.torbetix;

import java.net.URL;
import java.util.HashMap;

import kotlin.coroutines.Continuation;
import http.HttpClient;
import net.AppDefaults;
import request.SessionRequest;
import serialization.AuthConfig;
import serialization.Serializer;
import serializers.SessionSerializer;

/**
 * Posts a request to a Torbetix endpoint; mode picks the media type sent.
 */
public final class TorbetixSessionClient {
    public final int mode;
    public final AuthConfig authConfig;
    public final Serializer serializer;
    public final HttpClient transport;

    /**
     * Every mode keeps the same three collaborators; the mode only changes which headers
     * postRequest sends.
     */
    public TorbetixSessionClient(AuthConfig authConfig, SessionSerializer serializer, HttpClient transport, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.authConfig = authConfig;
            this.serializer = serializer;
            this.transport = transport;
            return;
        }
        this.authConfig = authConfig;
        this.serializer = serializer;
        this.transport = transport;
    }

    // mode 0 posts to the verified tokens service, any other mode to the sessions service
    public final Object postRequest(URL url, SessionRequest request, Continuation continuation) {
        switch (mode) {
            case 0:
                {
                    // Content-Type and Accept carry the same versioned vendor media type, so the
                    // request and the expected reply use one format; the SDK header is identical
                    // in both branches.
                    HashMap headers = new HashMap<>();
                    headers.put("Content-Type", "application/vnd.torbetix.verified-tokens-v1.hal+json");
                    headers.put("Accept", "application/vnd.torbetix.verified-tokens-v1.hal+json");
                    headers.put("X-WP-SDK", "access-checkout-android/2.6.0");
                    // Whatever transport.post returns, including any result tied to the
                    // Continuation, is passed back unchanged.
                    return transport.post(url, request, headers, serializer, authConfig, continuation);
                }
            default:
                {
                    HashMap headers = new HashMap<>();
                    headers.put("Content-Type", "application/vnd.torbetix.sessions-v1.hal+json");
                    headers.put("Accept", "application/vnd.torbetix.sessions-v1.hal+json");
                    headers.put("X-WP-SDK", "access-checkout-android/2.6.0");
                    return transport.post(url, request, headers, serializer, authConfig, continuation);
                }
        }
    }
}
