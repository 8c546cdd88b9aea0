package app.locations.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.PepperRepository;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonArray;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L5: star a venue on its details screen (opened as the home's location modules open it). */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobsTest {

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

    private static JsonArray serverFavourites() throws Exception {
        PepperRepository repo = AppSession.repository();
        com.google.gson.JsonObject user = AppSession.getJsonAuthed("users/" + repo.storage.getUserId(),
                repo.pepperSdk.config.session.token).getAsJsonObject();
        return user.has("favouriteLocations") ? user.getAsJsonArray("favouriteLocations") : new JsonArray();
    }

    // L5
    @Test
    public void starringAVenueSavesItInTheUsersFavouritesAndUnstarringRemovesIt() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        HomeScreens.home(main).getNavigationCallback().openLocationDetail("loc-soho");
        HomeScreens.settle();
        Fragment details = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue("details not shown: " + details, details instanceof LocationDetailsFragment);
        View star = details.requireView().findViewById(R.id.favouritesToggle);
        assertTrue("no star for a signed-in user", star.isShown());

        star.performClick();
        HomeScreens.settle();
        assertEquals("[\"loc-soho\"]", serverFavourites().toString());

        star.performClick();
        HomeScreens.settle();
        assertEquals("[]", serverFavourites().toString());
    }
}
