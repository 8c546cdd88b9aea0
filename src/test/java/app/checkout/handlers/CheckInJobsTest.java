package app.checkout.handlers;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.checkin.HomeScreens;
import app.locations.details.LocationDetailsFragment;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonArray;
import com.gourmetburgerkitchen.app.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return Finger.find(screen, "Grill House Soho") != null;
        });
        Finger.tap(screen, "Grill House Soho");
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof LocationDetailsFragment
                && Finger.find(screen, "Check in") != null);

        View checkIn = Finger.find(screen, "Check in");
        Finger.scrollTo(checkIn);
        Finger.tap(checkIn);
        // Checked in here, the button checks out.
        AppSession.until(() -> Finger.find(screen, main.getString(R.string.cta_checkout)) != null);
        assertEquals(1, serverCheckIns().size());
        assertEquals("loc-soho", serverCheckIns().get(0).getAsJsonObject().get("locationId").getAsString());
        assertEquals("CHECKED_IN", serverCheckIns().get(0).getAsJsonObject().get("state").getAsString());
        assertEquals("loc-soho", AppSession.store().getCheckIn().getLocationId());

        Finger.tap(screen, main.getString(R.string.cta_checkout));
        // The button says check in again.
        AppSession.until(() -> Finger.find(screen, "Check in") != null);
        assertEquals(0, serverCheckIns().size());
    }
}
