package app.locations.details;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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

    private static JsonArray serverFavourites() {
        PepperRepository repo = AppSession.repository();
        JsonObject user;
        try {
            user = AppSession.getJsonAuthed("users/" + repo.storage.getUserId(), repo.pepperSdk.config.session.token).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return user.has("favouriteLocations") ? user.getAsJsonArray("favouriteLocations") : new JsonArray();
    }

    // L5
    @Test
    public void starringAVenueSavesItInTheUsersFavouritesAndUnstarringRemovesIt() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        // The home's favourites item opens the venue search; the venue tapped there, its details.
        HomeScreens.tapWhenSteady(main.getWindow().getDecorView(), "Favourites");
        Finger.tap(MenuScreens.await(main.getWindow().getDecorView(), "Grill House Soho"));
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof LocationDetailsFragment
                && main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView() != null);
        Fragment details = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        TextView star = details.requireView().findViewById(R.id.favouritesToggle);

        // The venue's details show (and with them whether it is a favourite).
        MenuScreens.await(details.requireView(), "12 Dean Street, London W1D 3RP");
        Finger.tap(MenuScreens.await(details.requireView(), main.getString(R.string.favourites_add)));
        // Starred on the screen and on the server.
        AppSession.until(() -> main.getString(R.string.favourites_remove).equals(star.getText().toString())
                && "[\"loc-soho\"]".equals(serverFavourites().toString()));

        HomeScreens.tapWhenSteady(details.requireView(), main.getString(R.string.favourites_remove));
        AppSession.until(() -> main.getString(R.string.favourites_add).equals(star.getText().toString())
                && "[]".equals(serverFavourites().toString()));
    }
}
