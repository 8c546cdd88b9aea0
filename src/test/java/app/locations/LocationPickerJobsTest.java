package app.locations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;
import app.layoutcache.DebugSession;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonArray;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.adapters.ClearSessionEvent;

/**
 * L3: the home's check-in tile (in its Your visit module) finds the venues near the user and checks in (C1) at the one
 * picked; the tile then checks out (C2).
 */
@RunWith(RobolectricTestRunner.class)
public class LocationPickerJobsTest {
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

    /** The home of a user in Soho who allows the app their location. */
    private static MainActivity homeInSoho() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        MainActivity main = HomeScreens.launchToHome();
        // The device's location (the updates the session holds).
        Location here = new Location("gps");
        here.setLatitude(51.5136);
        here.setLongitude(-0.1321);
        here.setTime(System.currentTimeMillis());
        ((DebugSession) AppSession.component().debugSession.get()).locationUpdates.onNext(new ClearSessionEvent(here));
        return main;
    }

    /** The venue picker that the home's check-in tile opens, once it shows. */
    private static LocationsDialogFragment openPicker(MainActivity main) throws Exception {
        View item = MenuScreens.await(main.getWindow().getDecorView(), "Check in here");
        Finger.scrollTo(item);
        Finger.tap(item);
        // The picker lists the venues near the user.
        LocationsDialogFragment[] picker = new LocationsDialogFragment[1];
        AppSession.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof LocationsDialogFragment && ((LocationsDialogFragment) f).getDialog() != null
                        && Finger.find(((LocationsDialogFragment) f).getDialog().getWindow().getDecorView(), "Grill House King's Cross") != null) {
                    picker[0] = (LocationsDialogFragment) f;
                }
            }
            return picker[0] != null;
        });
        return picker[0];
    }

    private static JsonArray serverCheckIns() throws Exception {
        PepperRepository repo = AppSession.repository();
        return AppSession.getJsonAuthed("users/" + repo.storage.getUserId() + "/checkins",
                repo.pepperSdk.config.session.token).getAsJsonObject().getAsJsonArray("checkins");
    }

    // L3, C1, C2
    @Test
    public void theCheckInItemOffersTheNearbyVenuesWithTheirDistancesAndChecksInAtThePickedOneThenChecksOut() throws Exception {
        MainActivity main = homeInSoho();
        View picker = openPicker(main).getDialog().getWindow().getDecorView();
        List<String> texts = Finger.texts(picker);
        assertEquals(List.of("Check in", "Choose the location you want to check in at.",
                "Grill House Soho", "12 Dean Street, London W1D 3RP", "Nearby",
                "Grill House King's Cross", "3 Granary Square, London N1C 4AA", "1.5mi",
                // The tenant's check-in does not limit the range: another venue may be picked.
                "Select another location", "Cancel"), texts);
        View kingsCross = Finger.find(picker, "Grill House King's Cross");
        Finger.scrollTo(kingsCross);
        Finger.tap(kingsCross);
        // Checked in, the home's tile offers to check out of the venue.
        View home = HomeScreens.home(main).requireView();
        AppSession.until(() -> Finger.find(home, "Check out\nGrill House King's Cross") != null);
        assertEquals(1, serverCheckIns().size());
        assertEquals("loc-kings-cross", serverCheckIns().get(0).getAsJsonObject().get("locationId").getAsString());

        View checkOut = Finger.find(home, "Check out\nGrill House King's Cross");
        Finger.scrollTo(checkOut);
        Finger.tap(checkOut);
        AppSession.until(() -> Finger.find(home, "Check in here") != null);
        assertEquals(0, serverCheckIns().size());
    }

    // L3: Cancel
    @Test
    public void cancelClosesThePickerWithoutACheckIn() throws Exception {
        LocationsDialogFragment picker = openPicker(homeInSoho());
        Finger.tap(picker.getDialog().getWindow().getDecorView(), "Cancel");
        AppSession.until(() -> !picker.isAdded());
        assertEquals(0, serverCheckIns().size());
    }
}
