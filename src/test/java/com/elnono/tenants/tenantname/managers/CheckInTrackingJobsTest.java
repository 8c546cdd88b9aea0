package com.elnono.tenants.tenantname.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.Location;
import android.view.View;

import app.account.AccountScreens;
import app.api.CheckinApi;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;
import app.layoutcache.DebugSession;
import app.locations.LocationsDialogFragment;
import app.ui.MenuScreens;

import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.checkin.CheckOutRequest;
import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonArray;
import com.gourmetburgerkitchen.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import rx.adapters.ClearSessionEvent;

/**
 * C3: near an anchor venue the home offers to check in there, once each time the app comes to the foreground and not to
 * a user checked in; the check-in state follows the server's on coming to the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInTrackingJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppSession.stopServer();
    }

    @After
    public void reset() throws Exception {
        HomeScreens.processLifecycle(Lifecycle.State.INITIALIZED);
        AppSession.reset();
    }

    /**
     * The home of a user at Soho, the app in the foreground. A user who allows the app their location is asked by the
     * anchor prompt as the home shows; without the permission the anchor prompt can't run and the home's own
     * check-in asks, when its views are set up.
     */
    private static MainActivity homeInSoho(boolean allowsLocation) throws Exception {
        AppSession.signIn(AppSession.newEmail());
        if (allowsLocation) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // The user stands at Soho (the device's location updates the session holds).
        Location here = new Location("gps");
        here.setLatitude(51.5136);
        here.setLongitude(-0.1321);
        here.setTime(System.currentTimeMillis());
        ((DebugSession) AppSession.component().debugSession.get()).locationUpdates.onNext(new ClearSessionEvent(here));
        HomeScreens.processLifecycle(Lifecycle.State.RESUMED);
        return HomeScreens.launchToHome();
    }

    // C3
    @Test
    public void nearAVenueTheHomeInTheForegroundOffersToCheckInThere() throws Exception {
        MainActivity main = homeInSoho(false);
        AppSession.until(() -> !prompts(main).isEmpty());
        LocationsDialogFragment prompt = prompts(main).get(0);
        View picker = prompt.getDialog().getWindow().getDecorView();
        assertNotNull(Finger.find(picker, "Choose the location you want to check in at."));
        Finger.tap(MenuScreens.await(picker, "Grill House Soho"));
        // The user is checked in at the venue picked, and no check-in prompt is left on the home.
        AppSession.until(() -> prompts(main).isEmpty() && checkIns().size() > 0);
        assertEquals("loc-soho", checkIns().get(0).getAsJsonObject().get("locationId").getAsString());

        // Checked in, the user is asked nothing on five returns to the home, each after the app came to the foreground
        // (where the home asks a user who is not checked in).
        for (int i = 0; i < 5; i++) {
            toTheBackgroundAndBack();
            accountAndBack(main, "Check out\nGrill House Soho");
            assertEquals(List.of(), dialogs());
        }
        assertEquals("CHECKED_IN", checkIns().get(0).getAsJsonObject().get("state").getAsString());
    }

    // C3: once each time the app comes to the foreground; its Cancel ends it quietly
    @Test
    public void nearAVenueTheHomeAsksOnceEachTimeTheAppComesToTheForeground() throws Exception {
        MainActivity main = homeInSoho(true);
        for (int foreground = 0; foreground < 2; foreground++) {
            AppSession.until(() -> !prompts(main).isEmpty());
            LocationsDialogFragment prompt = prompts(main).get(0);
            Finger.tap(prompt.getDialog().getWindow().getDecorView(), "Cancel");
            AppSession.until(() -> !prompt.isAdded());
            accountAndBack(main, "Check in here");
            accountAndBack(main, "Check in here");
            assertEquals(List.of(), dialogs());
            toTheBackgroundAndBack();
        }
        assertEquals(0, checkIns().size());
    }

    /** The user opens the account from the home and comes Back to it: the home's views are set up again, the tile shown. */
    private static void accountAndBack(MainActivity main, String tile) throws Exception {
        View screen = main.getWindow().getDecorView();
        Finger.tap(main.findViewById(R.id.avatar));
        AccountScreens.await(screen, "Hi Ann Lee");
        main.getOnBackPressedDispatcher().onBackPressed();
        MenuScreens.await(screen, tile);
    }

    /** The app goes to the background and comes back to the foreground, as the process lifecycle reports it. */
    private static void toTheBackgroundAndBack() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /** The texts of the dialogs shown. */
    private static List<List<String>> dialogs() {
        List<List<String>> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) shown.add(Finger.texts(d.getWindow().getDecorView()));
        }
        return shown;
    }

    /** The user's check-ins as the server keeps them. */
    private static JsonArray checkIns() {
        PepperRepository repo = AppSession.repository();
        try {
            return AppSession.getJsonAuthed("users/" + repo.storage.getUserId() + "/checkins",
                    repo.pepperSdk.config.session.token).getAsJsonObject().getAsJsonArray("checkins");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The check-in prompts the home shows. */
    private static java.util.List<LocationsDialogFragment> prompts(MainActivity main) {
        java.util.List<LocationsDialogFragment> prompts = new java.util.ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LocationsDialogFragment && ((LocationsDialogFragment) f).getDialog().isShowing()) prompts.add((LocationsDialogFragment) f);
        }
        return prompts;
    }

    /** The app comes to the foreground: the process lifecycle's resume reaches the observer TenantApplication registers. */
    private static void appComesToTheForeground() {
        TenantApplication app = (TenantApplication) RuntimeEnvironment.getApplication();
        app.checkInTrackingManager.appLifecycleObserver.onResume(ProcessLifecycleOwner.get());
    }

    // C3: tracking
    @Test
    public void checkInStateFollowsTheServerWhenTheAppComesToTheForeground() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        View home = HomeScreens.home(HomeScreens.launchToHome()).requireView();
        // Checked in elsewhere (e.g. through the jukebox): the home's visit tile still offers a check-in.
        CheckIn checkIn = AppSession.await(repo.checkInLocation("loc-soho", null, null, null));
        assertNotNull(Finger.find(home, "Check in here"));

        // Tracked on coming to the foreground: the tile offers to check out of the venue.
        appComesToTheForeground();
        AppSession.until(() -> Finger.find(home, "Check out\nGrill House Soho") != null);

        // A check-out made elsewhere is tracked too.
        AppSession.await(repo.pepperSdk.create(CheckinApi.class).checkOut(checkIn.getId(), new CheckOutRequest()));
        appComesToTheForeground();
        AppSession.until(() -> Finger.find(home, "Check in here") != null);
    }
}
