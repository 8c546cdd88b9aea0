package app.locations.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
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

/** L5: star a venue on its details screen (opened from the home's Favourites item, in its kitchens module, through the venue search). */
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
        // The home's favourites item opens the venue search; the venue tapped there, its details.
        View item = Finger.find(main.getWindow().getDecorView(), "Favourites");
        Finger.scrollTo(item);
        Finger.tap(item);
        // The search's text is debounced on the main looper's clock.
        AppSession.until(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return Finger.find(main.getWindow().getDecorView(), "Grill House Soho") != null;
        });
        Finger.tap(main.getWindow().getDecorView(), "Grill House Soho");
        HomeScreens.settle();
        Fragment details = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue("details not shown: " + details, details instanceof LocationDetailsFragment);
        View star = details.requireView().findViewById(R.id.favouritesToggle);

        Finger.tap(details.requireView(), main.getString(R.string.favourites_add));
        HomeScreens.settle();
        assertEquals("[\"loc-soho\"]", serverFavourites().toString());
        assertEquals(main.getString(R.string.favourites_remove), ((android.widget.TextView) star).getText().toString());

        Finger.tap(star);
        HomeScreens.settle();
        assertEquals("[]", serverFavourites().toString());
    }
}
