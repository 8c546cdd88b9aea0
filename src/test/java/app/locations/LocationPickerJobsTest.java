package app.locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.Location;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.account.AccountScreens;
import app.checkin.HomeFragment;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;
import app.dialog.CustomDialogFragment;
import app.layoutcache.DebugSession;
import app.locations2.LocationSearchFragment;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonArray;
import com.gourmetburgerkitchen.app.R;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import rx.adapters.ClearSessionEvent;

/**
 * L3: the home's check-in tile (in its Your visit module) finds the venues near the user and checks in (C1) at the one
 * picked; the tile then checks out (C2). The picker's "Select another location" opens the venue search, whose picked venue
 * (near or not) is checked in, and whose Back ends as the picker's Cancel does. The same goes for the home's own check-in
 * prompt, and its dialog for a position it doesn't know, shown to a user who has not given the location permission.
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
    public void reset() throws Exception {
        AppSession.serverState().holdUserAnswers(0);
        AppSession.serverState().releaseCheckInAnswers();
        AppSession.serverState().setCheckInsOpen("loc-soho", true);
        HomeScreens.processLifecycle(Lifecycle.State.INITIALIZED);
        AppSession.reset();
    }

    /** The answer to the app's user fetch lands this long after the server has read the user, as on a slow network. */
    private static final long USER_FETCH_HELD_MS = 700;

    /** The home of a user in Soho who allows the app their location. */
    private static ActivityController<MainActivity> homeInSoho() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        ActivityController<MainActivity> main = HomeScreens.launchToHomeController();
        atSoho();
        return main;
    }

    /** The device's location at Soho (the updates the session holds). */
    private static void atSoho() {
        Location here = new Location("gps");
        here.setLatitude(51.5136);
        here.setLongitude(-0.1321);
        here.setTime(System.currentTimeMillis());
        ((DebugSession) AppSession.component().debugSession.get()).locationUpdates.onNext(new ClearSessionEvent(here));
    }

    /** The home of a user who has not given the app the location permission, the app in the foreground. */
    private static ActivityController<MainActivity> homeInTheForeground(boolean positionKnown) throws Exception {
        AppSession.signIn(AppSession.newEmail());
        if (positionKnown) atSoho();
        HomeScreens.processLifecycle(Lifecycle.State.RESUMED);
        return HomeScreens.launchToHomeController();
    }

    /** The venue picker that the home's check-in tile opens, once it shows. */
    private static LocationsDialogFragment openPicker(MainActivity main) throws Exception {
        View item = MenuScreens.await(main.getWindow().getDecorView(), "Check in here");
        Finger.scrollTo(item);
        Finger.tap(item);
        return shownPicker(main);
    }

    /** The venue picker shown, once it lists the venues near the user. */
    private static LocationsDialogFragment shownPicker(MainActivity main) throws Exception {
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
        MainActivity main = homeInSoho().get();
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
        LocationsDialogFragment picker = openPicker(homeInSoho().get());
        Finger.tap(picker.getDialog().getWindow().getDecorView(), "Cancel");
        AppSession.until(() -> !picker.isAdded());
        assertEquals(0, serverCheckIns().size());
    }

    // L3: no venue near the user takes check-ins: the picker shows with no venue to pick, its Cancel closes it
    @Test
    public void withNoVenueTakingCheckInsThePickerShowsNoneAndCancelClosesIt() throws Exception {
        AppSession.serverState().setCheckInsOpen("loc-soho", false);
        AppSession.serverState().setCheckInsOpen("loc-kings-cross", false);
        try {
            MainActivity main = homeInSoho().get();
            View item = MenuScreens.await(main.getWindow().getDecorView(), "Check in here");
            Finger.scrollTo(item);
            Finger.tap(item);
            LocationsDialogFragment[] picker = new LocationsDialogFragment[1];
            AppSession.until(() -> {
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (f instanceof LocationsDialogFragment && ((LocationsDialogFragment) f).getDialog() != null
                            && ((LocationsDialogFragment) f).getDialog().isShowing()) picker[0] = (LocationsDialogFragment) f;
                }
                return picker[0] != null;
            });
            AppSession.untilAnswered();
            View dialog = picker[0].getDialog().getWindow().getDecorView();
            assertEquals(List.of("Check in", "Choose the location you want to check in at.", "Select another location", "Cancel"),
                    Finger.texts(dialog));
            Finger.tap(dialog, "Cancel");
            AppSession.until(() -> !picker[0].isAdded());
            assertEquals(0, serverCheckIns().size());
        } finally {
            AppSession.serverState().setCheckInsOpen("loc-kings-cross", true);
        }
    }

    /** The picker's "Select another location", tapped: the venue search it opens, once it lists the venues. */
    private static LocationSearchFragment selectAnotherLocation(MainActivity main) throws Exception {
        Finger.tap(openPicker(main).getDialog().getWindow().getDecorView(), "Select another location");
        // Holds until the venues show, or an alert does instead.
        AppSession.until(() -> venues(main) != null || alert(main) != null);
        assertNull("an alert shows instead of the venues", alert(main) == null ? null
                : Finger.texts(alert(main).getDialog().getWindow().getDecorView()));
        return (LocationSearchFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The venue search's results list, once it shows both venues; else null. */
    private static View venues(MainActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (!(shown instanceof LocationSearchFragment) || shown.getView() == null) return null;
        View list = shown.requireView().findViewById(R.id.locationsList);
        return Finger.find(list, "Grill House Soho") != null && Finger.find(list, "Grill House King's Cross") != null ? list : null;
    }

    /** The app's alert dialog showing over the home, or null. */
    private static CustomDialogFragment alert(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomDialogFragment && ((CustomDialogFragment) f).getDialog() != null) return (CustomDialogFragment) f;
        }
        return null;
    }

    /** The home's view with the text, once the home shows again (the venue search replaces it while open), or null. */
    private static View onHome(MainActivity main, String text) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return shown instanceof HomeFragment && shown.getView() != null ? Finger.find(shown.requireView(), text) : null;
    }

    // C1: Select another location, a venue that is not near, then after a check-out the near one, the user fetch held
    @Test
    public void selectAnotherLocationOpensTheVenuesAndChecksInAtThePickedOneNearOrNot() throws Exception {
        MainActivity main = homeInSoho().get();
        AppSession.serverState().holdUserAnswers(USER_FETCH_HELD_MS);
        // The venue typed, the one then listed, the other venue, the venue's id.
        String[][] picks = {{"king", "Grill House King's Cross", "Grill House Soho", "loc-kings-cross"},
                {"soho", "Grill House Soho", "Grill House King's Cross", "loc-soho"}};
        for (String[] pick : picks) {
            pickInTheSearch(selectAnotherLocation(main), pick);
            checkedInThenOut(main, pick);
        }
    }

    /** In the venue search, the venue typed and then tapped in the list. */
    private static void pickInTheSearch(LocationSearchFragment shown, String[] pick) throws Exception {
        View search = shown.requireView();
        Finger.type(search.findViewById(R.id.searchEt), pick[0]);
        View list = search.findViewById(R.id.locationsList);
        AppSession.until(() -> Finger.find(list, pick[1]) != null && Finger.find(list, pick[2]) == null);
        Finger.tap(list, pick[1]);
    }

    /**
     * The search closes, the home's tile offers to check out of the venue picked and keeps it once every answer has
     * landed (the home's user fetch too), where the server keeps the check-in; checked out.
     */
    private static void checkedInThenOut(MainActivity main, String[] pick) throws Exception {
        AppSession.until(() -> onHome(main, "Check out\n" + pick[1]) != null);
        AppSession.untilAnswered();
        assertNotNull("the tile no longer offers to check out", onHome(main, "Check out\n" + pick[1]));
        assertNull(alert(main));
        assertEquals(1, serverCheckIns().size());
        assertEquals(pick[3], serverCheckIns().get(0).getAsJsonObject().get("locationId").getAsString());
        assertEquals("CHECKED_IN", serverCheckIns().get(0).getAsJsonObject().get("state").getAsString());

        View checkOut = onHome(main, "Check out\n" + pick[1]);
        Finger.scrollTo(checkOut);
        Finger.tap(checkOut);
        AppSession.until(() -> onHome(main, "Check in here") != null);
        assertEquals(0, serverCheckIns().size());
    }

    // C1: the server refuses the check-in after the app's own checks passed: its message shows, OK closes it; a later pick checks in
    @Test
    public void aCheckInThatTheServerRefusesShowsItsMessageThenALaterPickChecksIn() throws Exception {
        MainActivity main = homeInSoho().get();
        selectAnotherLocation(main);
        AppSession.serverState().holdCheckInRequests();
        Finger.tap(venues(main), "Grill House Soho");
        AppSession.until(() -> AppSession.serverState().checkInsWaiting() == 1);
        AppSession.serverState().setCheckInsOpen("loc-soho", false);
        AppSession.serverState().releaseCheckInAnswers();
        AppSession.until(() -> alert(main) != null);
        View dialog = alert(main).getDialog().getWindow().getDecorView();
        assertEquals(List.of("Check-in failed", "Check-in is not available at Grill House Soho\n\nCode: CheckinsDisabled", "OK"),
                Finger.texts(dialog));
        Finger.tap(dialog, "OK");
        AppSession.until(() -> alert(main) == null && onHome(main, "Check in here") != null);
        assertEquals(0, serverCheckIns().size());

        AppSession.serverState().setCheckInsOpen("loc-soho", true);
        String[] pick = {"soho", "Grill House Soho", "Grill House King's Cross", "loc-soho"};
        pickInTheSearch(selectAnotherLocation(main), pick);
        checkedInThenOut(main, pick);
    }

    // C1: the venue search closed with Back, twice: no check-in and no alert, as the picker's Cancel
    @Test
    public void backFromTheVenuesEndsWithoutACheckInAsThePickersCancelDoes() throws Exception {
        MainActivity main = homeInSoho().get();
        for (int i = 0; i < 2; i++) {
            selectAnotherLocation(main);
            main.getOnBackPressedDispatcher().onBackPressed();
            AppSession.until(() -> onHome(main, "Check in here") != null);
            assertNull(alert(main));
            assertEquals(0, serverCheckIns().size());
        }
    }

    /** "Select another location" tapped in the dialog's view: the venue search it opens, once it lists the venues. */
    private static LocationSearchFragment selectAnotherLocationIn(MainActivity main, View dialog) throws Exception {
        Finger.tap(dialog, "Select another location");
        AppSession.until(() -> venues(main) != null);
        return (LocationSearchFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The app goes to the background and comes back to the foreground; the user opens the account and comes Back to the home. */
    private static void nextForeground(MainActivity main) throws Exception {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        View avatar = main.findViewById(R.id.avatar);
        Finger.scrollTo(avatar);
        Finger.tap(avatar);
        AccountScreens.await(main.getWindow().getDecorView(), "Hi Ann Lee");
        main.getOnBackPressedDispatcher().onBackPressed();
    }

    // C1 from the home's own check-in prompt: the search's Back quiet and the prompt again on the next foreground, then
    // a venue that is not near and, on the foreground after a check-out, the near one; the user fetch held
    @Test
    public void theHomesOwnPromptChecksInAtTheVenuePickedInTheSearch() throws Exception {
        MainActivity main = homeInTheForeground(true).get();
        AppSession.serverState().holdUserAnswers(USER_FETCH_HELD_MS);
        selectAnotherLocationIn(main, shownPicker(main).getDialog().getWindow().getDecorView());
        main.getOnBackPressedDispatcher().onBackPressed();
        AppSession.until(() -> onHome(main, "Check in here") != null);
        assertNull(alert(main));
        assertEquals(0, serverCheckIns().size());
        String[][] picks = {{"king", "Grill House King's Cross", "Grill House Soho", "loc-kings-cross"},
                {"soho", "Grill House Soho", "Grill House King's Cross", "loc-soho"}};
        for (String[] pick : picks) {
            nextForeground(main);
            pickInTheSearch(selectAnotherLocationIn(main, shownPicker(main).getDialog().getWindow().getDecorView()), pick);
            checkedInThenOut(main, pick);
        }
    }

    // C1 from the home's dialog for an unknown position, twice, with other venues, the user fetch held
    @Test
    public void theHomesNoPositionDialogChecksInAtTheVenuePickedInTheSearch() throws Exception {
        MainActivity main = homeInTheForeground(false).get();
        AppSession.serverState().holdUserAnswers(USER_FETCH_HELD_MS);
        String[][] picks = {{"soho", "Grill House Soho", "Grill House King's Cross", "loc-soho"},
                {"king", "Grill House King's Cross", "Grill House Soho", "loc-kings-cross"}};
        for (String[] pick : picks) {
            if (pick != picks[0]) nextForeground(main);
            AppSession.until(() -> alert(main) != null);
            View dialog = alert(main).getDialog().getWindow().getDecorView();
            assertEquals(List.of("Location", "Location is used to find the locations near you.", "Select another location", "OK"),
                    Finger.texts(dialog));
            pickInTheSearch(selectAnotherLocationIn(main, dialog), pick);
            checkedInThenOut(main, pick);
        }
    }

    /**
     * With the check-in's answer held, the user leaves the app (the activity stopped as a device stops it) until the
     * server has stored the check-in and the app has taken its answer, then comes back: the venue search is closed and
     * no dialog shows.
     */
    private static MainActivity awayUntilTheCheckInEnds(ActivityController<MainActivity> device) throws Exception {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        device.pause().stop();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        AppSession.until(() -> {
            try {
                return serverCheckIns().size() == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        AppSession.serverState().releaseCheckInAnswers();
        AppSession.untilAnswered();
        device.restart().resume();
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        AppSession.untilAnswered();
        MainActivity main = device.get();
        assertFalse("the venue search still shows",
                main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof LocationSearchFragment);
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(Finger.texts(d.getWindow().getDecorView()).toString(), d.isShowing());
        return main;
    }

    // C1 from the tile's Select another location, the user away from the app until the check-in has ended
    @Test
    public void aPickInTheSearchThatEndsWhileTheAppIsAwayShowsTheHomeCheckedInOnReturn() throws Exception {
        ActivityController<MainActivity> device = homeInSoho();
        LocationSearchFragment search = selectAnotherLocation(device.get());
        AppSession.serverState().holdCheckInAnswers();
        String[] pick = {"king", "Grill House King's Cross", "Grill House Soho", "loc-kings-cross"};
        pickInTheSearch(search, pick);
        checkedInThenOut(awayUntilTheCheckInEnds(device), pick);
    }

    // C1 from the home's own check-in prompt, a venue's row tapped (no search open), the user away until the check-in has ended
    @Test
    public void aPickInTheHomesPromptThatEndsWhileTheAppIsAwayShowsNoAlertOnReturn() throws Exception {
        ActivityController<MainActivity> device = homeInTheForeground(true);
        View picker = shownPicker(device.get()).getDialog().getWindow().getDecorView();
        AppSession.serverState().holdCheckInAnswers();
        Finger.tap(picker, "Grill House Soho");
        awayUntilTheCheckInEnds(device);
        assertEquals("loc-soho", serverCheckIns().get(0).getAsJsonObject().get("locationId").getAsString());
        assertEquals("CHECKED_IN", serverCheckIns().get(0).getAsJsonObject().get("state").getAsString());
    }
}
