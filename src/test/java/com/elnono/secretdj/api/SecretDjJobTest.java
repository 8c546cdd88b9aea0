package com.elnono.secretdj.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.checkout.handlers.AppSession;

import com.elnono.secretdj.api.model.common.ItemsItem;
import com.elnono.secretdj.api.model.common.SecretDjResponseBase;
import com.elnono.secretdj.api.model.musicdigest.MusicDigestResponse;
import com.elnono.secretdj.api.model.requestsong.RequestSongResponse;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;
import wm.b_2;
import wm.e_2;
import wm.n0_2;

/** The jukebox job: create an account, sign in, list a venue's songs and request one, through the app's SecretDj client. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecretDjJobTest {
    private static final double LAT = 51.5136, LNG = -0.1319; // beside the seeded venue

    private StubServer.Handle server;
    private SecretDj dj;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        dj = new SecretDj(server.baseUrl() + "secretdj/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T await(java.util.function.Consumer<e_2> call) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        call.accept(new e_2() {
            @Override
            public void onFailure(b_2 c, Throwable t) {
                result.completeExceptionally(t);
            }

            @Override
            public void onResponse(b_2 c, n0_2 response) {
                result.complete((T) response.b);
            }
        });
        // The client answers on the main thread, as on a device: run its looper while waiting.
        AppSession.until(result::isDone);
        return result.get(1, TimeUnit.SECONDS);
    }

    private void signIn() throws Exception {
        String hash = Cryptography.createPasswordHash("secret");
        SecretDjResponseBase created = await(cb -> dj.createUser("Ann", "Lee", "ann", hash, cb));
        assertTrue(created.success);
        SecretDjResponseBase signedIn = await(cb -> dj.signIn("ann", hash, cb));
        assertTrue(signedIn.success);
    }

    @Test
    public void signedInUserRequestsASongFromTheVenue() throws Exception {
        signIn();
        MusicDigestResponse songs = await(cb -> dj.getSongsForJukebox("venue-soho", 101, 10, 0, cb));
        assertTrue(songs.success);
        ItemsItem first = songs.sections.get(0).items.get(0);

        RequestSongResponse requested = await(cb -> dj.requestSong("venue-soho", LAT, LNG, first.data.songId, cb));
        assertEquals(0, requested.response.returnCode);

        RequestSongResponse again = await(cb -> dj.requestSong("venue-soho", LAT, LNG, first.data.songId, cb));
        assertEquals("a song already queued is refused", 5, again.response.returnCode);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        signIn();
        SecretDjResponseBase wrong = await(cb -> dj.signIn("ann", Cryptography.createPasswordHash("nope"), cb));
        assertFalse(wrong.success);
    }

    @Test(expected = IllegalStateException.class)
    public void callsBeforeSignInAreRefused() {
        dj.getUserDetails(null);
    }
}
