package com.elnono.secretdj.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.checkin.HomeFragment;
import app.checkin.SecretDjPresenter;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.PepperRepository;
import app.ui.SecretDjClickListener;

import com.dorvono.peppersdk.model.locations.Location;
import com.elnono.secretdj.ui.dialog.CheckInDialog;
import com.elnono.secretdj.ui.dialog.InformationDialog;
import com.elnono.secretdj.ui.fragment.JukeboxFragment;
import com.elnono.secretdj.ui.fragment.SongDetailsFragment;
import com.elnono.secretdj.ui.fragment.SongListFragment;
import com.elnono.tenants.tenantname.features.main.MainActivity;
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

/**
 * The jukebox from the home's SECRET_DJ module: the screen asks the home for the user's credentials
 * (S1: a jukebox account is made and kept on the user), browses the venue's jukebox (S3), asks to
 * check in at the venue before a song is requested (S5) and requests it (S4); the now-playing mode
 * shows the song last played (S2).
 */
@RunWith(RobolectricTestRunner.class)
public class SecretDjScreenJobsTest {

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

    /** A signed-in user on home, near the Soho venue (the home selects the nearest location), taps the jukebox module. */
    private static SecretDjActivity openJukeboxFromHome(boolean nowPlaying) throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        SecretDjPresenter presenter = (SecretDjPresenter) home.getPresenter();
        Location soho = AppSession.await(repo.fetchLocation("loc-soho", null));
        presenter.setSelectedLocation(soho);
        presenter.onLocationSelected();
        new SecretDjClickListener().onClick(home.getView());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SecretDjActivity.class.getName(), intent.getComponent().getClassName());
        if (nowPlaying) intent.setAction("SECRET_DJ_ACTION_NOW_PLAYING");
        return Robolectric.buildActivity(SecretDjActivity.class, intent).setup().visible().get();
    }

    private static Fragment top(SecretDjActivity dj) {
        return dj.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static DialogFragment dialog(SecretDjActivity dj, String tag) {
        return (DialogFragment) dj.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void tapFirstRow(SecretDjActivity dj, int listId) throws Exception {
        AppSession.waitFor(() -> ((RecyclerView) top(dj).getView().findViewById(listId)).getChildCount() > 0);
        ((RecyclerView) top(dj).getView().findViewById(listId)).getChildAt(0).performClick();
    }

    // S1, S3, S5, S4
    @Test
    public void aSongIsRequestedAfterCheckingInAtTheVenue() throws Exception {
        SecretDjActivity dj = openJukeboxFromHome(false);
        AppSession.waitFor(() -> top(dj) instanceof JukeboxFragment);
        JsonObject user = AppSession.getJsonAuthed("users/" + AppSession.repository().storage.getUserId(),
                AppSession.repository().pepperSdk.config.session.token).getAsJsonObject();
        assertTrue("the jukebox account is kept on the user", user.getAsJsonObject("extended").has("secretDJScreenname"));

        tapFirstRow(dj, R.id.jukeboxRv);
        AppSession.waitFor(() -> top(dj) instanceof SongListFragment);
        tapFirstRow(dj, R.id.songsRv);
        AppSession.waitFor(() -> top(dj) instanceof SongDetailsFragment);

        dj.findViewById(R.id.request).performClick();
        AppSession.waitFor(() -> dialog(dj, CheckInDialog.TAG) != null && dialog(dj, CheckInDialog.TAG).getDialog() != null);
        dialog(dj, CheckInDialog.TAG).getDialog().findViewById(R.id.checkin).performClick();
        AppSession.waitFor(() -> dialog(dj, CheckInDialog.TAG) == null);

        dj.findViewById(R.id.request).performClick();
        AppSession.waitFor(() -> dialog(dj, InformationDialog.TAG) != null && dialog(dj, InformationDialog.TAG).getDialog() != null);
        View shown = dialog(dj, InformationDialog.TAG).getDialog().getWindow().getDecorView();
        assertEquals(((TextView) shown.findViewById(R.id.message)).getText().toString(),
                dj.getString(R.string.song_selected_title), ((TextView) shown.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) shown.findViewById(R.id.message)).getText().toString().contains("requested at"));
    }

    // S2
    @Test
    public void nowPlayingShowsTheVenuesLastSong() throws Exception {
        SecretDjActivity dj = openJukeboxFromHome(true);
        AppSession.waitFor(() -> top(dj) instanceof SongDetailsFragment);
        assertNotNull(dj.findViewById(R.id.request));
        assertTrue("a playing song can't be requested", !dj.findViewById(R.id.request).isEnabled());
    }
}
