package com.elnono.secretdj.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;
import app.layoutcache.DebugSession;

import com.elnono.secretdj.ui.dialog.CheckInDialog;
import com.elnono.secretdj.ui.dialog.InformationDialog;
import com.elnono.secretdj.ui.fragment.JukeboxFragment;
import com.elnono.secretdj.ui.fragment.SongDetailsFragment;
import com.elnono.secretdj.ui.fragment.SongListFragment;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import rx.adapters.ClearSessionEvent;

/**
 * The jukebox (Secret DJ) jobs as the app reaches them: the signed-in home's SECRET_DJ module links
 * the jukebox account for the nearest venue and shows what is playing, which a tap opens (S1, S2); its
 * header's Browse opens SecretDjActivity to browse the jukeboxes and preview a song (S3) and to
 * request a song (S4), which asks for a check-in at the venue first (S5).
 */
@RunWith(RobolectricTestRunner.class)
public class SecretDjJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppSession.stopServer();
    }

    @After
    public void reset() {
        AppSession.reset();
    }

    private static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // The home's location permission request, started at its own time, is not one of the app's screens.
        AppSession.until(() -> (next[0] = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction()));
        return next[0];
    }

    /** A signed-in start beside the Soho venue: boot, then home, where the device's location fix selects the venue. */
    private static MainActivity homeAtSoho() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(BootActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().visible().get();
        Location here = new Location("gps");
        here.setLatitude(51.5136);
        here.setLongitude(-0.1319);
        ((DebugSession) AppSession.component().debugSession.get()).locationUpdates.onNext(new ClearSessionEvent(here));
        TextView venue = main.findViewById(R.id.secret_dj).findViewById(R.id.location);
        AppSession.until(() -> venue.getText().length() > 0);
        return main;
    }

    /** The module's header action Browse tapped: the jukebox screen, once it has the jukebox session. */
    private static SecretDjActivity openJukebox(MainActivity main) throws Exception {
        View browse = Finger.find(main.findViewById(R.id.moduleList), "Browse");
        Finger.scrollTo(browse);
        Finger.tap(browse);
        SecretDjActivity dj = Robolectric.buildActivity(SecretDjActivity.class, nextStarted()).setup().visible().get();
        AppSession.until(() -> rows(dj, JukeboxFragment.TAG, R.id.jukeboxRv) > 0);
        return dj;
    }

    /** The user's check-ins as the server keeps them. */
    private static JsonArray serverCheckIns() {
        PepperRepository repo = AppSession.repository();
        try {
            return AppSession.getJsonAuthed("users/" + repo.storage.getUserId() + "/checkins",
                    repo.pepperSdk.config.session.token).getAsJsonObject().getAsJsonArray("checkins");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server ends each jukebox session: a call signed with an earlier token is refused and given the new one. */
    @SuppressWarnings("unchecked")
    private static void endJukeboxSessions() throws ReflectiveOperationException {
        Object jukebox = field(AppSession.serverState(), "jukebox");
        for (Object user : ((Map<String, ?>) field(jukebox, "byId")).values()) {
            String token = Base64.getEncoder().encodeToString(("session of " + field(user, "screenName")).getBytes(StandardCharsets.UTF_8));
            List<String> tokens = (List<String>) field(user, "tokens");
            tokens.clear();
            tokens.add(token);
            Field current = user.getClass().getDeclaredField("token");
            current.setAccessible(true);
            current.set(user, token);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static Fragment fragment(SecretDjActivity dj, String tag) {
        return dj.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static int rows(SecretDjActivity dj, String tag, int list) {
        Fragment f = fragment(dj, tag);
        return f == null || f.getView() == null ? 0 : ((RecyclerView) f.getView().findViewById(list)).getChildCount();
    }

    private static View row(SecretDjActivity dj, String tag, int list, int i) {
        return ((RecyclerView) fragment(dj, tag).getView().findViewById(list)).getChildAt(i);
    }

    private static View details(SecretDjActivity dj) {
        Fragment f = fragment(dj, SongDetailsFragment.TAG);
        return f == null ? null : f.getView();
    }

    /** The shown view under v that reads as described (a control drawn as an icon), or null. */
    private static View described(View v, String description) {
        if (v.isShown() && description.contentEquals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = described(((ViewGroup) v).getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // S1, S2: the module links the jukebox account and shows the venue's last play; tapped, it opens what is playing.
    @Test
    public void homeModuleLinksAJukeboxAccountAndOpensWhatIsPlaying() throws Exception {
        MainActivity main = homeAtSoho();
        View module = main.findViewById(R.id.secret_dj);
        AppSession.until(() -> text(module, R.id.title).length() > 0);
        assertEquals("Playing at Grill House Soho", text(module, R.id.location));
        // The seed's last play, or the song an earlier test of this class requested there.
        String song = text(module, R.id.title) + " by " + text(module, R.id.artist);
        assertTrue(song, song.equals("Milkshake Morning by Vanilla Sky") || song.equals("Grill Me Tender by The Patties")
                || song.equals("Fries Before Guys by Salt & Vinegar"));

        // The new jukebox account's credentials are kept on the user's record.
        PepperRepository repo = AppSession.repository();
        JsonObject[] extended = new JsonObject[1];
        AppSession.until(() -> {
            try {
                JsonObject user = AppSession.getJsonAuthed("users/" + repo.storage.getUserId(), repo.pepperSdk.config.session.token).getAsJsonObject();
                extended[0] = user.getAsJsonObject("extended");
                return extended[0] != null && extended[0].has("secretDJScreenname");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertTrue(extended[0].get("secretDJPassword").getAsString().length() > 0);

        app.checkin.HomeScreens.dragUpTo(module);
        Finger.tap(module);
        Intent started = nextStarted();
        assertEquals("SECRET_DJ_ACTION_NOW_PLAYING", started.getAction());
        SecretDjActivity dj = Robolectric.buildActivity(SecretDjActivity.class, started).setup().visible().get();
        AppSession.until(() -> fragment(dj, SongDetailsFragment.TAG) != null && fragment(dj, SongDetailsFragment.TAG).getView() != null);
        View playing = fragment(dj, SongDetailsFragment.TAG).requireView();
        // The song's title is drawn by its collapsing header.
        assertEquals(song,
                ((com.google.android.material.appbar.CollapsingToolbarLayout) playing.findViewById(R.id.collapsingToolbar)).getTitle().toString());
    }

    // S2 at a venue that has played nothing yet: the module shows the venue with no song; tapped, what is playing opens
    // and stays open with no song.
    @Test
    public void whatIsPlayingAtAVenueThatHasPlayedNothingYetOpensWithNoSong() throws Exception {
        AppSession.stopServer();
        AppSession.startServer(seed -> seed.getAsJsonObject("jukebox").getAsJsonArray("venues").get(0).getAsJsonObject()
                .add("played", new JsonArray()));
        try {
            MainActivity main = homeAtSoho();
            View module = main.findViewById(R.id.secret_dj);
            assertEquals("Playing at Grill House Soho", text(module, R.id.location));
            assertEquals("", text(module, R.id.title));

            app.checkin.HomeScreens.dragUpTo(module);
            Finger.tap(module);
            Intent started = nextStarted();
            assertEquals("SECRET_DJ_ACTION_NOW_PLAYING", started.getAction());
            SecretDjActivity dj = Robolectric.buildActivity(SecretDjActivity.class, started).setup().visible().get();
            // The jukebox session has come, and with it the venue's play history.
            AppSession.until(() -> dj.getSecretDj() != null);
            AppSession.untilAnswered();
            assertFalse(dj.isFinishing());
            assertNull(fragment(dj, SongDetailsFragment.TAG));
        } finally {
            // The other tests' server, with the seed as shipped.
            AppSession.stopServer();
            AppSession.startServer();
        }
    }

    // S2 when the network goes as the jukebox session arrives: what is playing can't be fetched, and the spinner stops.
    @Test
    public void whatIsPlayingThatCannotBeFetchedStopsTheSpinner() throws Exception {
        MainActivity main = homeAtSoho();
        View module = main.findViewById(R.id.secret_dj);
        AppSession.until(() -> text(module, R.id.title).length() > 0);
        app.checkin.HomeScreens.dragUpTo(module);
        Finger.tap(module);
        Intent started = nextStarted();
        assertEquals("SECRET_DJ_ACTION_NOW_PLAYING", started.getAction());

        // The connection drops when the jukebox session has come, before the screen asks for the venue's play history:
        // this receiver, registered before the screen's own, takes the session's broadcast first.
        Application app = RuntimeEnvironment.getApplication();
        BroadcastReceiver offline = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                AppSession.stopServer();
            }
        };
        app.registerReceiver(offline, new IntentFilter("UPDATE_UI_ACTION"), Context.RECEIVER_NOT_EXPORTED);
        try {
            SecretDjActivity dj = Robolectric.buildActivity(SecretDjActivity.class, started).setup().visible().get();
            AppSession.until(() -> dj.getSecretDj() != null);
            AppSession.untilAnswered();
            assertFalse(dj.isFinishing());
            assertNull(fragment(dj, SongDetailsFragment.TAG));
            assertFalse(dj.findViewById(R.id.progress).isShown());
        } finally {
            app.unregisterReceiver(offline);
            // The other tests' server, with the seed as shipped.
            AppSession.stopServer();
            AppSession.startServer();
        }
    }

    // S3: Browse lists the venue's jukebox; a jukebox tapped lists its songs; the back button returns to the jukeboxes.
    @Test
    public void browseTheVenuesJukeboxAndItsSongs() throws Exception {
        SecretDjActivity dj = openJukebox(homeAtSoho());
        View jukebox = row(dj, JukeboxFragment.TAG, R.id.jukeboxRv, 0);
        assertEquals("Main Bar", text(jukebox, R.id.title));

        Finger.tap(jukebox);
        AppSession.until(() -> rows(dj, SongListFragment.TAG, R.id.songsRv) == 4);
        View first = row(dj, SongListFragment.TAG, R.id.songsRv, 0);
        assertEquals("Grill Me Tender", text(first, R.id.title));
        assertEquals("The Patties", text(first, R.id.artist));

        Finger.tap(fragment(dj, SongListFragment.TAG).requireView().findViewById(R.id.backBtn));
        AppSession.until(() -> fragment(dj, SongListFragment.TAG) == null && rows(dj, JukeboxFragment.TAG, R.id.jukeboxRv) > 0);
    }

    // S3 after the jukebox session has ended on the server: the songs call is refused with a new token, is signed again
    // with that token, and lists the jukebox's songs.
    @Test
    public void aJukeboxsSongsListAfterItsSessionEndsOnTheServer() throws Exception {
        SecretDjActivity dj = openJukebox(homeAtSoho());
        AppSession.untilAnswered();
        endJukeboxSessions();

        Finger.tap(row(dj, JukeboxFragment.TAG, R.id.jukeboxRv, 0));
        View progress = dj.findViewById(R.id.progress);
        AppSession.until(() -> fragment(dj, SongListFragment.TAG) != null && fragment(dj, SongListFragment.TAG).getView() != null
                && !progress.isShown());
        AppSession.untilAnswered();
        RecyclerView songs = fragment(dj, SongListFragment.TAG).requireView().findViewById(R.id.songsRv);
        assertEquals(4, songs.getAdapter().getItemCount());
        AppSession.until(() -> rows(dj, SongListFragment.TAG, R.id.songsRv) == 4);
        assertEquals("Grill Me Tender", text(row(dj, SongListFragment.TAG, R.id.songsRv, 0), R.id.title));
    }

    // S4, S5
    @Test
    public void requestingASongChecksInAtTheVenueFirst() throws Exception {
        SecretDjActivity dj = openJukebox(homeAtSoho());
        Finger.tap(row(dj, JukeboxFragment.TAG, R.id.jukeboxRv, 0));
        AppSession.until(() -> rows(dj, SongListFragment.TAG, R.id.songsRv) > 0);
        Finger.tap(row(dj, SongListFragment.TAG, R.id.songsRv, 0));
        AppSession.until(() -> fragment(dj, SongDetailsFragment.TAG) != null && fragment(dj, SongDetailsFragment.TAG).getView() != null);
        View request = fragment(dj, SongDetailsFragment.TAG).getView().findViewById(R.id.request);

        Finger.scrollTo(request);
        Finger.tap(request);
        AppSession.until(() -> fragment(dj, CheckInDialog.TAG) != null && fragment(dj, CheckInDialog.TAG).getView() != null);
        Finger.tap(fragment(dj, CheckInDialog.TAG).getView().findViewById(R.id.checkin));
        AppSession.until(() -> "You are checked in".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                && serverCheckIns().size() == 1);
        assertEquals("loc-soho", serverCheckIns().get(0).getAsJsonObject().get("locationId").getAsString());

        Finger.tap(request);
        AppSession.until(() -> fragment(dj, InformationDialog.TAG) != null && fragment(dj, InformationDialog.TAG).getView() != null);
        View answer = fragment(dj, InformationDialog.TAG).getView();
        assertEquals("Song requested", text(answer, R.id.title));
        assertEquals("Grill Me Tender requested at Grill House Soho", text(answer, R.id.message));

        // A song already queued is refused, and the screen says why.
        Finger.tap(answer.findViewById(R.id.ok));
        AppSession.until(() -> fragment(dj, InformationDialog.TAG) == null);
        Finger.tap(request);
        AppSession.until(() -> fragment(dj, InformationDialog.TAG) != null && fragment(dj, InformationDialog.TAG).getView() != null);
        assertEquals("Song request failed", text(fragment(dj, InformationDialog.TAG).getView(), R.id.title));
        assertEquals("Grill Me Tender is already in the queue", text(fragment(dj, InformationDialog.TAG).getView(), R.id.message));

        // Back to the songs, another song requested: that song is queued.
        Finger.tap(fragment(dj, InformationDialog.TAG).getView().findViewById(R.id.ok));
        AppSession.until(() -> fragment(dj, InformationDialog.TAG) == null);
        Finger.tap(details(dj).findViewById(R.id.backBtn));
        AppSession.until(() -> fragment(dj, SongDetailsFragment.TAG) == null && rows(dj, SongListFragment.TAG, R.id.songsRv) > 1);
        Finger.tap(row(dj, SongListFragment.TAG, R.id.songsRv, 1));
        AppSession.until(() -> details(dj) != null);
        View another = details(dj).findViewById(R.id.request);
        Finger.scrollTo(another);
        Finger.tap(another);
        AppSession.until(() -> fragment(dj, InformationDialog.TAG) != null && fragment(dj, InformationDialog.TAG).getView() != null);
        assertEquals("Song requested", text(fragment(dj, InformationDialog.TAG).getView(), R.id.title));
        assertEquals("Fries Before Guys requested at Grill House Soho", text(fragment(dj, InformationDialog.TAG).getView(), R.id.message));
        Finger.tap(fragment(dj, InformationDialog.TAG).getView().findViewById(R.id.ok));
        AppSession.until(() -> fragment(dj, InformationDialog.TAG) == null);

        // The install prompt: the brand row opens the standalone app's store page.
        Finger.tap(dj.findViewById(R.id.secretDjBrandRow));
        assertEquals("market://details?id=com.secretdj", nextStarted().getDataString());
    }

    // S3: a song's Preview plays it with the player's controls shown; Back returns to the songs, where a song whose
    // preview can't be reached shows its error.
    @Test
    public void previewASongThenOneThatCannotBeReached() throws Exception {
        // The device's part: its player reads 30 s from the first song's address (the seed's) and can't reach the second's.
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("http://127.0.0.1:8089/secretdj/previews/song-1.wav")),
                new ShadowMediaPlayer.MediaInfo(30_000, 0));
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.parse("http://127.0.0.1:8089/secretdj/previews/song-2.wav")),
                new IOException("unreachable"));
        SecretDjActivity dj = openJukebox(homeAtSoho());
        Finger.tap(row(dj, JukeboxFragment.TAG, R.id.jukeboxRv, 0));
        AppSession.until(() -> rows(dj, SongListFragment.TAG, R.id.songsRv) == 4);
        Finger.tap(row(dj, SongListFragment.TAG, R.id.songsRv, 0));
        AppSession.until(() -> details(dj) != null);

        View preview = details(dj).findViewById(R.id.preview);
        assertEquals("Preview", ((TextView) preview).getText().toString());
        Finger.tap(preview);
        View controls = details(dj).findViewById(R.id.mediaController);
        // Playing: the controls show the preview's length and offer Pause in place of the Preview button.
        AppSession.until(() -> controls.isShown() && Finger.texts(controls).contains("00:30"));
        assertTrue(described(controls, "Pause") != null);
        assertFalse(preview.isShown());

        Finger.tap(details(dj).findViewById(R.id.backBtn));
        AppSession.until(() -> fragment(dj, SongDetailsFragment.TAG) == null && rows(dj, SongListFragment.TAG, R.id.songsRv) == 4);

        View second = row(dj, SongListFragment.TAG, R.id.songsRv, 1);
        assertEquals("Fries Before Guys", text(second, R.id.title));
        Finger.tap(second);
        AppSession.until(() -> details(dj) != null);
        TextView unreachable = details(dj).findViewById(R.id.preview);
        Finger.tap(unreachable);
        AppSession.until(() -> "Error".contentEquals(unreachable.getText()));
        assertFalse(unreachable.isEnabled());
        assertFalse(details(dj).findViewById(R.id.mediaController).isShown());
    }
}
