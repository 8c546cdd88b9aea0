package app.checkout.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.checkin.HomeScreens;
import app.locations.details.LocationDetailsFragment;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonArray;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C1 check in and C2 check out with a venue's check-in button (its details, from the home's locations module). */
@RunWith(RobolectricTestRunner.class)
public class CheckInJobsTest {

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

    private static JsonArray serverCheckIns() throws Exception {
        PepperRepository repo = AppSession.repository();
        return AppSession.getJsonAuthed("users/" + repo.storage.getUserId() + "/checkins",
                repo.pepperSdk.config.session.token).getAsJsonObject().getAsJsonArray("checkins");
    }

    // C1, C2
    @Test
    public void theVenuesCheckInButtonChecksInAndThenChecksOut() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View screen = main.getWindow().getDecorView();
        View item = Finger.find(screen, "Find a kitchen");
        Finger.scrollTo(item);
        Finger.tap(item);
        // The search's text is debounced on the main looper's clock.
        AppSession.until(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return Finger.find(screen, "Grill House Soho") != null;
        });
        Finger.tap(screen, "Grill House Soho");
        HomeScreens.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof LocationDetailsFragment);

        View checkIn = Finger.find(screen, "Check in");
        assertNotNull("no check-in button", checkIn);
        Finger.scrollTo(checkIn);
        Finger.tap(checkIn);
        HomeScreens.settle();
        assertEquals(1, serverCheckIns().size());
        assertEquals("loc-soho", serverCheckIns().get(0).getAsJsonObject().get("locationId").getAsString());
        assertEquals("CHECKED_IN", serverCheckIns().get(0).getAsJsonObject().get("state").getAsString());
        assertEquals("loc-soho", AppSession.store().getCheckIn().getLocationId());

        // Checked in here, the button checks out.
        Finger.tap(screen, main.getString(R.string.cta_checkout));
        HomeScreens.settle();
        assertEquals(0, serverCheckIns().size());
        assertNotNull("the button says check in again", Finger.find(screen, "Check in"));
    }
}
