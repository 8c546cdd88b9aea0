package app.locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.PepperRepository;
import app.layoutcache.DebugSession;
import app.ui.PreOrderController;
import app.ui.TabActionClickListener;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.adapters.ClearSessionEvent;

/** L3: the check-in CTA finds the venues near the user and lets them pick one. */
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

    // L3
    @Test
    public void theCheckInCtaOffersTheNearbyVenuesAndChecksInAtThePickedOne() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        MainActivity main = HomeScreens.launchToHome();
        // The user is in Soho (the location updates the session holds).
        Location here = new Location("gps");
        here.setLatitude(51.5136);
        here.setLongitude(-0.1321);
        here.setTime(System.currentTimeMillis());
        ((DebugSession) AppSession.component().debugSession.get()).locationUpdates.onNext(new ClearSessionEvent(here));

        // The check-in CTA (PreOrderController.bindItem gives CHECKIN items this listener).
        PreOrderController controller = HomeScreens.home(main).moduleItemFactory.getClickHandler();
        new TabActionClickListener(controller, null, 0).onClick(HomeScreens.home(main).requireView());
        HomeScreens.settle();
        LocationsDialogFragment picker = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LocationsDialogFragment) picker = (LocationsDialogFragment) f;
        }
        assertNotNull("no venue picker: " + main.getSupportFragmentManager().getFragments(), picker);
        View root = picker.getDialog() != null ? picker.getDialog().getWindow().getDecorView() : picker.requireView();
        View kingsCross = HomeScreens.findText(root, "Grill House King's Cross");
        assertNotNull("King's Cross not offered", kingsCross);
        assertNotNull("Soho not offered", HomeScreens.findText(root, "Grill House Soho"));

        while (!kingsCross.hasOnClickListeners()) kingsCross = (View) kingsCross.getParent();
        kingsCross.performClick();
        HomeScreens.settle();
        PepperRepository repo = AppSession.repository();
        JsonObject checkIn = AppSession.getJsonAuthed("users/" + repo.storage.getUserId() + "/checkins",
                repo.pepperSdk.config.session.token).getAsJsonObject().getAsJsonArray("checkins").get(0).getAsJsonObject();
        assertEquals("loc-kings-cross", checkIn.get("locationId").getAsString());
    }
}
