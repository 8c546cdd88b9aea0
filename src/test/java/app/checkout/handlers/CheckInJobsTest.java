package app.checkout.handlers;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.checkin.HomeScreens;
import app.locations.details.LocationDetailsFragment;
import app.ui.MenuScreens;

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

    private static JsonArray serverCheckIns() {
        PepperRepository repo = AppSession.repository();
        try {
            return AppSession.getJsonAuthed("users/" + repo.storage.getUserId() + "/checkins",
                    repo.pepperSdk.config.session.token).getAsJsonObject().getAsJsonArray("checkins");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // C1, C2
    @Test
    public void theVenuesCheckInButtonChecksInAndThenChecksOut() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View screen = main.getWindow().getDecorView();
        HomeScreens.tapWhenSteady(screen, "Find a kitchen");
        Finger.tap(MenuScreens.await(screen, "Grill House Soho"));
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof LocationDetailsFragment
                && Finger.find(screen, "Check in") != null);

        View checkIn = Finger.find(screen, "Check in");
        Finger.scrollTo(checkIn);
        Finger.tap(checkIn);
        AppSession.until(() -> Finger.find(screen, main.getString(R.string.cta_checkout)) != null && serverCheckIns().size() == 1);
        assertEquals("loc-soho", serverCheckIns().get(0).getAsJsonObject().get("locationId").getAsString());
        assertEquals("CHECKED_IN", serverCheckIns().get(0).getAsJsonObject().get("state").getAsString());

        HomeScreens.tapWhenSteady(screen, main.getString(R.string.cta_checkout));
        // The button says check in again.
        AppSession.until(() -> Finger.find(screen, "Check in") != null && serverCheckIns().size() == 0);
    }
}
