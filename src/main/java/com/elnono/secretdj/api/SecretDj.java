/*
 * Client for the service that holds the signed-in session and signs requests with it. signIn
 * stores the screen name and password hash, and its response supplies the user id and a token,
 * which Cryptography.createNewSig turns into a signature keyed by the password hash. Each call
 * except createUser and signIn first checks sign-in and sends userId with the current signature.
 * Its callback is wrapped so that later tokens refresh the signature. An interceptor puts the
 * latest signature into any outgoing sig query, and toBundle with the Bundle constructor carries
 * the session to a new instance.
 */
package com.elnono.secretdj.api;

import android.os.Bundle;

import com.google.gson.Gson;
import com.elnono.secretdj.api.model.common.SecretDjResponseBase;
import com.elnono.secretdj.api.model.signin.SignInResponse;

import java.util.concurrent.TimeUnit;

import wm.e_2;
import wm.n0_2;
import wm.p0_2;

import xf.a_2;

import yl.j0_2;
import yl.k0_2;

import zl.b_2;

public class SecretDj {
    public static final int COLLECTION_ID = 0x04000000;
    /**
     * Sent as the type query of every getSongsForJukebox request.
     */
    public static final int JUKEBOX_ITEM = 0x08000000;
    public static final int JUKEBOX_TEMPLATE_ID = 602;

    private static final String FAKE_EMAIL = "ignore@domain.com";
    private static final long SHORT_TIMEOUT = 10;
    private final SecretDjService secretDjService;
    private final k0_2 httpClient;
    private final Gson gson;

    private static final String BUNDLE_URL = "URL";
    private static final String BUNDLE_USER_ID = "USER_ID";
    private static final String BUNDLE_SCREEN_NAME = "SCREEN_NAME";
    private static final String BUNDLE_PASSWORD_HASH = "PASSWORD_HASH";
    private static final String BUNDLE_TOKEN = "TOKEN";
    private static final String BUNDLE_SIG = "SIG";

    private String url;
    private String userId;
    private String screenName;
    private String passwordHash;
    /**
     * Token and signature are assigned together at every update, so the signature stays derived
     * from the token held beside it.
     */
    private String lastReceivedToken;
    private String lastReceivedSig;

    /**
     * On a response with a body it records userId, the token and its signature before passing the
     * response on; with no body the session stays unchanged, and failures pass straight through.
     */
    public class StoreSignInMetaDataCallback implements e_2<SignInResponse> {
        private final e_2 child;

        public StoreSignInMetaDataCallback(e_2 child) {
            this.child = child;
        }

        @Override
        public void onFailure(wm.b_2<SignInResponse> call, Throwable t) {
            child.onFailure(call, t);
        }

        @Override
        public void onResponse(wm.b_2<SignInResponse> call, n0_2<SignInResponse> response) {
            SignInResponse signInResponse = response.b;
            if (signInResponse != null) {
                userId = signInResponse.userId;
                lastReceivedToken = signInResponse.token;
                lastReceivedSig = Cryptography.createNewSig(signInResponse.token, passwordHash);
            }

            child.onResponse(call, response);
        }
    }

    /**
     * Trace: held token T1, reply success=false with T2, so T2 and its signature are stored and
     * the call is sent again. The retry is given the bare delegate, not this wrapper, so its reply
     * is not examined here again and each call retries at most once.
     */
    public class WrappedCallback<T extends SecretDjResponseBase> implements e_2<T> {
        private final e_2 delegate;

        public WrappedCallback(e_2 delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onFailure(wm.b_2<T> call, Throwable t) {
            delegate.onFailure(call, t);
        }

        @Override
        public void onResponse(wm.b_2<T> call, n0_2<T> response) {
            T body = response.b;

            // A failed response carrying a new token: refresh the signature and retry the call.
            if (body != null) {
                // Comparing with the held token means a failure that repeats the current token is
                // passed on instead of retried.
                if (!body.success && body.token != null && !body.token.equals(lastReceivedToken)) {
                    lastReceivedToken = body.token;
                    lastReceivedSig = Cryptography.createNewSig(body.token, passwordHash);

                    // Retry a clone of the call, reporting to the delegate
                    wm.b_2<T> retry = call.o_4();
                    retry.B(delegate);

                    // Bail because the delegate should be handling the response of the retry
                    return;
                } else if (body.token != null && !body.token.isEmpty()) {
                    // Reached for successes carrying a token and for failures repeating the held
                    // one; an empty token leaves the signature as it is.
                    lastReceivedToken = body.token;
                    lastReceivedSig = Cryptography.createNewSig(body.token, passwordHash);
                }

                // Fall through to the standard handling
            }

            // Also runs when the body is null, so such responses reach the delegate unchanged.
            delegate.onResponse(call, response);
        }
    }


    public SecretDj(String url) {
        this.url = url;

        j0_2 okBuilder = new j0_2();
        okBuilder.s = b_2.b(SHORT_TIMEOUT, TimeUnit.SECONDS);
        okBuilder.t = b_2.b(SHORT_TIMEOUT, TimeUnit.SECONDS);
        okBuilder.u = b_2.b(SHORT_TIMEOUT, TimeUnit.SECONDS);
        // A signed call is sent with the latest signature, so a retried clone signs with the token its failure returned.
        okBuilder.a(chain -> {
            okhttp3.Request request = chain.request();
            String sig = request.url().queryParameter("sig");
            // queryParameter yields the decoded value while lastReceivedSig is held URL-escaped,
            // hence the decode before comparing; requests without sig pass untouched, and
            // setEncodedQueryParameter writes the escaped form back without escaping it again.
            if (sig != null && lastReceivedSig != null && !sig.equals(android.net.Uri.decode(lastReceivedSig))) {
                request = request.newBuilder().url(request.url().newBuilder().setEncodedQueryParameter("sig", lastReceivedSig).build()).build();
            }
            return chain.proceed(request);
        });
        lm.b_2 interceptor = new lm.b_2();
        interceptor.a = 1;
        okBuilder.a(interceptor);
        httpClient = new k0_2(okBuilder);

        gson = new Gson();

        p0_2 retrofitBuilder = new p0_2();
        retrofitBuilder.a(url);
        a_2 gsonConverter = new a_2(gson, 1);
        retrofitBuilder.c.add(gsonConverter);
        retrofitBuilder.a = httpClient;

        secretDjService = (SecretDjService) retrofitBuilder.b().d(SecretDjService.class);
    }


    public boolean isFeatureEnabled() {
        return true;
    }


    /**
     * Latitude 51.5 and longitude -0.12 give "51.5%-0.12", using Java's default double formatting.
     */
    private String createCoordinates(double latitude, double longitude) {
        return "" + latitude + "%" + longitude;
    }


    /**
     * Only passwordHash is checked, and signIn sets it before its reply arrives, so a call made
     * right after signIn passes with userId and lastReceivedSig still null or left from an earlier
     * session.
     */
    private void verifySignIn() {
        if (passwordHash == null) {
            throw new IllegalStateException("Signin has not been performed");
        }
    }


    /**
     * Neither signed nor wrapped, so its reply changes no session state; email is always the fixed
     * placeholder and testuser is sent as null.
     */
    public void createUser(String firstName, String lastName, String screenName, String passwordHash, e_2 callback) {
        secretDjService.createUser(firstName, lastName, screenName, passwordHash, FAKE_EMAIL, null).B(callback);
    }

    /**
     * offset and numberOfEntries are passed in the service's order, offset before numentries, the
     * reverse of this method's parameters.
     */
    public void getSongsForJukebox(String venueId, int item, int numberOfEntries, int offset, e_2 callback) {
        verifySignIn();
        secretDjService.getSongsForJukebox(userId, venueId, lastReceivedSig, item, JUKEBOX_ITEM, offset, numberOfEntries).B(new WrappedCallback<>(callback));
    }

    public void getUserDetails(e_2 callback) {
        verifySignIn();
        secretDjService.getUserDetails(userId, lastReceivedSig).B(new WrappedCallback<>(callback));
    }

    public void getVenuePlayHistory(String venueId, Integer numberOfEntries, e_2 callback) {
        verifySignIn();
        secretDjService.getVenuePlayHistory(userId, venueId, lastReceivedSig, numberOfEntries).B(new WrappedCallback<>(callback));
    }

    public void musicDigest(String venueId, String resourceHash, e_2 callback) {
        verifySignIn();
        secretDjService.musicDigest(userId, venueId, resourceHash, lastReceivedSig).B(new WrappedCallback<>(callback));
    }

    public void musicSelection(String venueId, String resourceHash, double latitude, double longitude, String appMask, e_2 callback) {
        verifySignIn();
        String coordinates = createCoordinates(latitude, longitude);
        secretDjService.musicSelection(userId, venueId, lastReceivedSig, resourceHash, coordinates, appMask).B(new WrappedCallback<>(callback));
    }

    public void placesNearby(double latitude, double longitude, String appMask, e_2 callback) {
        verifySignIn();
        String coordinates = createCoordinates(latitude, longitude);
        secretDjService.placesNearby(userId, lastReceivedSig, coordinates, appMask).B(new WrappedCallback<>(callback));
    }

    public void requestSong(String venueId, double latitude, double longitude, String songId, e_2 callback) {
        verifySignIn();
        String coordinates = createCoordinates(latitude, longitude);
        secretDjService.requestSong(userId, venueId, lastReceivedSig, coordinates, songId).B(new WrappedCallback<>(callback));
    }

    /**
     * Stored before the request so the callback keys the signature with this passwordHash; a
     * second call replaces them even if that sign-in fails.
     */
    public void signIn(String screenName, String passwordHash, e_2 callback) {
        this.screenName = screenName;
        this.passwordHash = passwordHash;
        secretDjService.signIn(screenName, passwordHash).B(new StoreSignInMetaDataCallback(callback));
    }

    /**
     * The Bundle constructor reads these same six keys, so both must change together.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_URL, url);
        bundle.putString(BUNDLE_USER_ID, userId);
        bundle.putString(BUNDLE_SCREEN_NAME, screenName);
        bundle.putString(BUNDLE_PASSWORD_HASH, passwordHash);
        bundle.putString(BUNDLE_TOKEN, lastReceivedToken);
        bundle.putString(BUNDLE_SIG, lastReceivedSig);
        return bundle;
    }

    /**
     * Builds a new HTTP client from the saved URL first, then restores the session, so signed
     * calls resume without signing in again.
     */
    public SecretDj(Bundle savedInstanceState) {
        this(savedInstanceState.getString(BUNDLE_URL));
        userId = savedInstanceState.getString(BUNDLE_USER_ID);
        screenName = savedInstanceState.getString(BUNDLE_SCREEN_NAME);
        passwordHash = savedInstanceState.getString(BUNDLE_PASSWORD_HASH);
        lastReceivedToken = savedInstanceState.getString(BUNDLE_TOKEN);
        lastReceivedSig = savedInstanceState.getString(BUNDLE_SIG);
    }

    public void venueDetails(String venueId, double latitude, double longitude, String appMask, e_2 callback) {
        verifySignIn();
        String coordinates = createCoordinates(latitude, longitude);
        secretDjService.venueDetails(userId, venueId, lastReceivedSig, coordinates, appMask).B(new WrappedCallback<>(callback));
    }

}
