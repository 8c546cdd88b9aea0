package app.locations3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.account.AccountScreens;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.layoutcache.DebugSession;
import app.locations.details.LocationDetailsFragment;
import app.locations2.LocationSearchFragment;
import app.locations2.LocationsViewModel;
import app.zenvafen.LocationsFiltersDialog;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment;
import com.elnono.tenants.tenantname.shadows.ShadowTextBoundsPaint;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import rx.adapters.ClearSessionEvent;

/** L1 find a location, L2 filter them, L4 a venue's details: the venue search and the details from the home's taps. */
@RunWith(RobolectricTestRunner.class)
public class LocationsJobsTest {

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

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Opens the venue search from the home's text (an item or a module's "See all") once it lists the venues. */
    private static LocationSearchFragment openSearch(MainActivity main, String from) throws Exception {
        View item = Finger.find(main.getWindow().getDecorView(), from);
        Finger.scrollTo(item);
        Finger.tap(item);
        AppSession.until(() -> shown(main) instanceof LocationSearchFragment && shownVenues((LocationSearchFragment) shown(main)).size() == 2);
        return (LocationSearchFragment) shown(main);
    }

    /** The venue titles the results list shows. */
    private static List<String> shownVenues(LocationSearchFragment search) {
        List<String> titles = new ArrayList<>();
        if (search.getView() == null) return titles;
        View list = search.requireView().findViewById(R.id.locationsList);
        for (CustomFontTextView title : HomeScreens.shown(list, CustomFontTextView.class, new ArrayList<>())) titles.add(title.getText().toString());
        return titles;
    }

    // L1: for a user in Soho who allows the app their location, the venues nearest first, each with its distance from
    // the device once its first position arrives with the search open; the venue tapped in the pre-order's search opens its menu
    @Test
    public void orderAheadSearchesTheVenuesByTextAndTheTappedVenueOpensItsMenu() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        MainActivity main = HomeScreens.launchToHome();
        LocationSearchFragment search = openSearch(main, "Order ahead");
        View list = search.requireView().findViewById(R.id.locationsList);
        assertFalse(Finger.texts(list).contains("1.5mi"));
        moveTo(51.5136, -0.1321);
        AppSession.until(() -> Finger.texts(list).contains("1.5mi"));
        assertEquals(List.of("Grill House Soho", "Grill House King's Cross"), shownVenues(search));
        // Each row: the venue's title, whether it is open, its distance.
        List<String> rows = Finger.texts(list);
        assertEquals("Nearby", rows.get(rows.indexOf("Grill House Soho") + 2));
        assertEquals("1.5mi", rows.get(rows.indexOf("Grill House King's Cross") + 2));
        Finger.type((EditText) search.requireView().findViewById(R.id.searchEt), "soho");
        AppSession.until(() -> shownVenues(search).equals(List.of("Grill House Soho")));

        Finger.tap(search.requireView(), "Grill House Soho");
        Intent next = AccountScreens.nextStarted();
        assertEquals(PreOrderOC2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("loc-soho", next.getStringExtra("location"));
    }

    /** The device's position moves to the given point, as a new fix arrives. */
    private static void moveTo(double latitude, double longitude) {
        Location here = new Location("gps");
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        ((DebugSession) AppSession.component().debugSession.get()).locationUpdates.onNext(new ClearSessionEvent(here));
    }

    /** The texts of the search's results list as it shows now. */
    private static List<String> rows(LocationSearchFragment search) {
        return Finger.texts(search.requireView().findViewById(R.id.locationsList));
    }

    // L1: no venue matches; once the location is allowed (read again on each resume), none matches nearby
    @Test
    public void aSearchThatFindsNoVenueSaysSoAndSaysNoneIsNearbyOnceTheLocationIsAllowed() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        ActivityController<MainActivity> main = HomeScreens.launchToHomeController();
        LocationSearchFragment search = openSearch(main.get(), "Find a kitchen");
        Finger.type((EditText) search.requireView().findViewById(R.id.searchEt), "parkway");
        TextView placeholder = search.requireView().findViewById(R.id.tvPlaceholder);
        AppSession.until(() -> placeholder.isShown() && shownVenues(search).isEmpty());
        assertEquals(search.getString(R.string.start_ott_manual_no_locations), placeholder.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        main.pause().resume();
        String noneNearby = search.getString(R.string.error_no_locations_nearby);
        AppSession.until(() -> placeholder.isShown() && noneNearby.equals(placeholder.getText().toString()));
        assertTrue(shownVenues(search).isEmpty());
    }

    /** The coroutines running under the job, its children's children too. */
    private static int running(Job job) {
        int count = 0;
        for (Job child : SequencesKt.toList(job.getChildren())) {
            if (child.isActive()) count += 1 + running(child);
        }
        return count;
    }

    // L1: each typed text's results replace the last one's, whose pages stop loading: after eight texts the view model
    // runs as many coroutines as with its first search
    @Test
    public void eightTypedTextsLeaveOneSearchsPagesRunning() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        LocationSearchFragment search = openSearch(HomeScreens.launchToHome(), "Find a kitchen");
        Job scope = JobKt.getJob(((LocationsViewModel) search.getPresenter()).scope.getCoroutineContext());
        int oneSearch = running(scope);
        EditText text = search.requireView().findViewById(R.id.searchEt);
        for (int i = 0; i < 4; i++) {
            Finger.type(text, "soho");
            AppSession.until(() -> shownVenues(search).equals(List.of("Grill House Soho")));
            Finger.type(text, "cross");
            AppSession.until(() -> shownVenues(search).equals(List.of("Grill House King's Cross")));
        }
        assertEquals(oneSearch, running(scope));
    }

    /** The Location_Search events logged so far with the given text. */
    private static long searchEvents(String text) {
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events;
        synchronized (events) {
            return events.stream().filter(e -> e.first.equals("Location_Search") && text.equals(e.second.getString("value"))).count();
        }
    }

    // L1, L2: back from a venue's details twice, the list follows a new position, the typed text (logged as a
    // search) and the filter button's ticked tag
    @Test
    public void backFromAVenuesDetailsTwiceThePositionTheTextAndTheFilterEachChangeTheList() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        MainActivity main = HomeScreens.launchToHome();
        LocationSearchFragment search = openSearch(main, "Find a kitchen");
        for (int i = 0; i < 2; i++) {
            Finger.tap(search.requireView(), "Grill House Soho");
            AppSession.until(() -> shown(main) instanceof LocationDetailsFragment && Finger.find(shown(main).requireView(), "Opening times") != null);
            main.getOnBackPressedDispatcher().onBackPressed();
            AppSession.until(() -> shown(main) == search && shownVenues(search).size() == 2);
        }
        moveTo(51.5136, -0.1321);
        AppSession.until(() -> rows(search).contains("1.5mi"));
        assertEquals(List.of("Grill House Soho", "Grill House King's Cross"), shownVenues(search));
        assertEquals("Nearby", rows(search).get(rows(search).indexOf("Grill House Soho") + 2));

        long before = searchEvents("soho");
        EditText text = search.requireView().findViewById(R.id.searchEt);
        Finger.type(text, "soho");
        AppSession.until(() -> shownVenues(search).equals(List.of("Grill House Soho")) && searchEvents("soho") == before + 1);
        Finger.type(text, "");
        AppSession.until(() -> shownVenues(search).size() == 2);

        Finger.tap(search.getFilterBadge().getButton());
        AppSession.until(() -> search.getChildFragmentManager().findFragmentByTag("LocationsFiltersDialog") != null);
        LocationsFiltersDialog dialog = (LocationsFiltersDialog) search.getChildFragmentManager().findFragmentByTag("LocationsFiltersDialog");
        View dialogView = dialog.getDialog() != null ? dialog.getDialog().getWindow().getDecorView() : dialog.requireView();
        Finger.tap(dialogView, "Terrace");
        Finger.tap(dialogView.findViewById(R.id.btnApply));
        AppSession.until(() -> shownVenues(search).equals(List.of("Grill House King's Cross")));
    }

    // L2
    @Test
    public void theFilterButtonOpensTheTagFiltersAndAppliesTheTickedTagWhichSurvivesAResume() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        ActivityController<MainActivity> main = HomeScreens.launchToHomeController();
        LocationSearchFragment search = openSearch(main.get(), "Find a kitchen");
        Finger.tap(search.getFilterBadge().getButton());
        AppSession.until(() -> search.getChildFragmentManager().findFragmentByTag("LocationsFiltersDialog") != null);
        LocationsFiltersDialog dialog = (LocationsFiltersDialog) search.getChildFragmentManager().findFragmentByTag("LocationsFiltersDialog");
        View dialogView = dialog.getDialog() != null ? dialog.getDialog().getWindow().getDecorView() : dialog.requireView();
        Finger.tap(dialogView, "Terrace");
        Finger.tap(dialogView.findViewById(R.id.btnApply));
        AppSession.until(() -> shownVenues(search).equals(List.of("Grill House King's Cross")));
        main.pause().resume();
        View progress = search.requireView().findViewById(R.id.progressBar);
        AppSession.until(() -> !progress.isShown() && !shownVenues(search).isEmpty());
        assertEquals(List.of("Grill House King's Cross"), shownVenues(search));
    }

    // L4
    @Test
    public void aVenueTappedInTheSearchOpensItsDetailsWithItsOpeningTimes() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        LocationSearchFragment search = openSearch(main, "Find a kitchen");
        Finger.tap(search.requireView(), "Grill House Soho");
        AppSession.until(() -> shown(main) instanceof LocationDetailsFragment && Finger.find(shown(main).requireView(), "Opening times") != null);
        View details = shown(main).requireView();
        assertEquals("Grill House Soho", ((TextView) main.findViewById(R.id.toolbarTitle)).getText().toString());
        List<String> texts = Finger.texts(details);
        for (String text : List.of("Directions", "12 Dean Street, London W1D 3RP", "+44 20 7000 0001", "soho@example.com", "Check in", "Opening times")) {
            assertTrue(text + " not shown in " + texts, texts.contains(text));
        }
        View share = details.findViewById(R.id.share);
        assertTrue("share not shown", share.isShown() && share.getWidth() > 0);

        Finger.scrollTo(Finger.find(details, "Opening times"));
        Finger.tap(details, "Opening times");
        AppSession.until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && Finger.texts(d.getWindow().getDecorView()).stream()
                        .anyMatch(t -> t.startsWith("Monday: 11:00 - 22:00\nTuesday: 11:00 - 22:00"))) return true;
            }
            return false;
        });
    }

    // L4: the venue search opened from the home's "Find a kitchen" shows its title in the main toolbar; a venue's long
    // description (the server's Soho description told six times) shows three lines at first, and "Show more" expands it.
    @Test
    @Config(shadows = ShadowTextBoundsPaint.class)
    public void showMoreOnAVenuesDetailsExpandsItsDescription() throws Exception {
        String[] longer = new String[1];
        AppSession.stopServer();
        AppSession.startServer(seed -> {
            for (JsonElement l : seed.getAsJsonArray("locations")) {
                JsonObject venue = l.getAsJsonObject();
                if (!venue.get("_id").getAsString().equals("loc-soho")) continue;
                longer[0] = (venue.get("description").getAsString() + "\n").repeat(6).trim();
                venue.addProperty("description", longer[0]);
            }
        });
        try {
            AppSession.signIn(AppSession.newEmail());
            MainActivity main = HomeScreens.launchToHome();
            LocationSearchFragment search = openSearch(main, "Find a kitchen");
            assertEquals("Locations", ((TextView) main.findViewById(R.id.toolbarTitle)).getText().toString());
            Finger.tap(search.requireView(), "Grill House Soho");
            View root = main.getWindow().getDecorView();
            AppSession.until(() -> Finger.find(root, "Show more") != null);
            TextView description = main.findViewById(R.id.description);
            assertEquals(longer[0], description.getText().toString());
            int collapsed = description.getHeight();

            Finger.tap(root, "Show more");
            AppSession.until(() -> Finger.find(root, "Show less") != null && description.getHeight() > 3 * collapsed / 2);
        } finally {
            AppSession.stopServer();
            AppSession.startServer();
        }
    }

    // L4: a venue's Citymapper link opens the directions to the venue's position, on a device whose language writes a
    // decimal point and on one whose language writes a decimal comma
    @Test
    public void aVenuesCitymapperLinkOpensTheDirectionsToItsPosition() throws Exception {
        AppSession.stopServer();
        AppSession.startServer(seed -> {
            for (JsonElement l : seed.getAsJsonArray("locations")) {
                JsonObject venue = l.getAsJsonObject();
                if (!venue.get("_id").getAsString().equals("loc-soho")) continue;
                JsonObject citymapper = new JsonObject();
                citymapper.addProperty("enabled", true);
                JsonObject links = new JsonObject();
                links.add("citymapper", citymapper);
                venue.add("links", links);
            }
        });
        Locale locale = Locale.getDefault();
        try {
            AppSession.signIn(AppSession.newEmail());
            MainActivity main = HomeScreens.launchToHome();
            LocationSearchFragment search = openSearch(main, "Find a kitchen");
            for (Locale device : new Locale[] {Locale.UK, Locale.GERMANY}) {
                Locale.setDefault(device);
                Finger.tap(search.requireView(), "Grill House Soho");
                AppSession.until(() -> shown(main) instanceof LocationDetailsFragment && shown(main).getView() != null
                        && shown(main).requireView().findViewById(R.id.citymapper).isShown());
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                    // the screens opened before
                }
                View citymapper = shown(main).requireView().findViewById(R.id.citymapper);
                Finger.scrollTo(citymapper);
                Finger.tap(citymapper);
                Intent directions = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, directions.getAction());
                assertEquals("citymapper://directions?endcoord=51.513600,-0.132100", String.valueOf(directions.getData()));
                main.getOnBackPressedDispatcher().onBackPressed();
                AppSession.until(() -> shown(main) == search && shownVenues(search).size() == 2);
            }
        } finally {
            Locale.setDefault(locale);
            AppSession.stopServer();
            AppSession.startServer();
        }
    }

    // L4: a venue's buttons run what their labels say: Order here opens its menu, Open a tab the screen that opens a tab there
    @Test
    public void aVenuesOrderAndTabButtonsOpenItsMenuAndItsTab() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        AppSession.saveCard(AppSession.repository());
        MainActivity main = HomeScreens.launchToHome();
        LocationSearchFragment search = openSearch(main, "Find a kitchen");
        Finger.tap(search.requireView(), "Grill House Soho");
        AppSession.until(() -> shown(main) instanceof LocationDetailsFragment && Finger.find(shown(main).requireView(), "Order here") != null);
        View details = shown(main).requireView();
        assertTrue(Finger.texts(details).containsAll(List.of("Check in", "Order here", "Open a tab", "Opening times")));
        Finger.scrollTo(Finger.find(details, "Order here"));
        Finger.tap(details, "Order here");
        Intent next = AccountScreens.nextStarted();
        assertEquals(PreOrderOC2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("loc-soho", next.getStringExtra("location"));

        Finger.scrollTo(Finger.find(details, "Open a tab"));
        Finger.tap(details, "Open a tab");
        AppSession.until(() -> shown(main) instanceof OpenOrJoinTabFragment && Finger.find(shown(main).requireView(), "Open tab") != null);
    }
}
