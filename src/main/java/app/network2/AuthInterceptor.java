/*
 * Adds one identifying header to each request, picked by the constructor used: an Authorization
 * token from the client config's credentials, or a User-Agent from a provider. The mode field
 * records which kind of source was stored, and intercept casts source back to that type.
 */
package app.network2;

import android.text.TextUtils;

import app.agent.UserAgentProvider;
import app.chain.ScopeHolder;
import app.client.ClientConfig;
import app.http.HeaderSet;
import app.http.HttpResponse;
import app.http.RequestBuilder;
import app.http.RequestInterceptor;
import app.ids.WalletIds;
import app.parcel.TokenHolder;
import app.request.HttpRequest;

/**
 * An interceptor that adds the auth token or the user agent to requests.
 *
 */
public final class AuthInterceptor implements RequestInterceptor {
    public final WalletIds source;
    // 0 for TokenHolder, 1 for UserAgentProvider
    public int mode;

    /**
     * The int argument is ignored; this only delegates to the config constructor.
     */
    public AuthInterceptor(ClientConfig config, int unused) {
        this(config);
    }

    public AuthInterceptor(ClientConfig config) {
        this.mode = 0;
        // Throws ClassCastException here if the config's credentials are not a TokenHolder.
        this.source = (TokenHolder) config.credentials;
    }

    public AuthInterceptor(UserAgentProvider p0) {
        this.mode = 1;
        this.source = p0;
    }

    /**
     * Adds the header for the current mode and proceeds with the request.
     *
     * @param chain the chain status.
     * @return the response.
     */
    @Override
    public final HttpResponse intercept(ScopeHolder chain) {
        int i = this.mode;
        WalletIds source = this.source;
        HttpRequest request = chain.request;

        // Any mode other than 0 takes the user-agent branch.
        if (i == 0) {
            RequestBuilder b = new RequestBuilder(request);

            String str2 = ((TokenHolder) source).token;
            // The token is added only when one is set and the request has no Authorization header
            // yet, so a header set earlier is kept; the value has the form "Token " plus the
            // token.
            if (str2 != null && ((HeaderSet) request.headers).get("Authorization") == null)
                b.header("Authorization", "Token " + str2);
            return chain.proceed(b.build());
        } else {
            // A null or empty user agent leaves the request as received.
            if (!TextUtils.isEmpty(((UserAgentProvider) source).userAgent)) {
                RequestBuilder builder9 = new RequestBuilder(request);
                builder9.addHeader(
                  "User-Agent",
                  ((UserAgentProvider) source).userAgent);
                request = builder9.build();
            }
            return chain.proceed(request);
        }
    }
}
