package app.locations3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.locations.details.LocationDetailsFragment;
import app.locations2.LocationSearchFragment;
import app.zenvafen.LocationsFiltersDialog;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.gourmetburgerkitchen.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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

    /** Lets the screen's flows run: the search text is debounced on the main looper's clock, the server answers on io threads. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Opens the venue search from the home's text (an item or a module's "See all") and lets it load. */
    private static LocationSearchFragment openSearch(MainActivity main, String from) throws Exception {
        View item = Finger.find(main.getWindow().getDecorView(), from);
        Finger.scrollTo(item);
        Finger.tap(item);
        settle();
        return (LocationSearchFragment) shown(main);
    }

    /** The venue titles the results list shows. */
    private static List<String> shownVenues(LocationSearchFragment search) {
        List<String> titles = new ArrayList<>();
        View list = search.requireView().findViewById(R.id.locationsList);
        for (CustomFontTextView title : HomeScreens.shown(list, CustomFontTextView.class, new ArrayList<>())) titles.add(title.getText().toString());
        return titles;
    }

    // L1: the venue tapped in the pre-order's search opens its menu
    @Test
    public void orderAheadSearchesTheVenuesByTextAndTheTappedVenueOpensItsMenu() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        LocationSearchFragment search = openSearch(main, "Order ahead");
        assertEquals(List.of("Grill House Soho", "Grill House King's Cross"), shownVenues(search));
        Finger.type((EditText) search.requireView().findViewById(R.id.searchEt), "soho");
        settle();
        assertEquals(List.of("Grill House Soho"), shownVenues(search));

        Finger.tap(search.requireView(), "Grill House Soho");
        settle();
        Intent next;
        do { // the home's location permission request may have been started before
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        assertNotNull("the venue opened nothing", next);
        assertEquals(PreOrderOC2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("loc-soho", next.getStringExtra("location"));
    }

    // L1: no venue matches
    @Test
    public void aSearchThatFindsNoVenueSaysSo() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        LocationSearchFragment search = openSearch(HomeScreens.launchToHome(), "Find a kitchen");
        Finger.type((EditText) search.requireView().findViewById(R.id.searchEt), "nowhere");
        settle();
        assertEquals(List.of(), shownVenues(search));
        TextView placeholder = search.requireView().findViewById(R.id.tvPlaceholder);
        assertTrue(placeholder.isShown());
        assertEquals(search.getString(R.string.start_ott_manual_no_locations), placeholder.getText().toString());
    }

    // L2
    @Test
    public void theFilterButtonOpensTheTagFiltersAndAppliesTheTickedTagWhichSurvivesAResume() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        ActivityController<MainActivity> main = HomeScreens.launchToHomeController();
        LocationSearchFragment search = openSearch(main.get(), "Find a kitchen");
        Finger.tap(search.getFilterBadge().getButton());
        settle();
        LocationsFiltersDialog dialog = (LocationsFiltersDialog) search.getChildFragmentManager().findFragmentByTag("LocationsFiltersDialog");
        assertNotNull("no filters dialog", dialog);
        View dialogView = dialog.getDialog() != null ? dialog.getDialog().getWindow().getDecorView() : dialog.requireView();
        Finger.tap(dialogView, "Terrace");
        settle();
        Finger.tap(dialogView.findViewById(R.id.btnApply));
        settle();
        assertEquals(List.of("Grill House King's Cross"), shownVenues(search));
        main.pause().resume();
        settle();
        assertEquals(List.of("Grill House King's Cross"), shownVenues(search));
    }

    // L4
    @Test
    public void aVenueTappedInTheSearchOpensItsDetailsWithItsOpeningTimes() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        LocationSearchFragment search = openSearch(main, "Find a kitchen");
        Finger.tap(search.requireView(), "Grill House Soho");
        settle();
        assertTrue(shown(main) instanceof LocationDetailsFragment);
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
        settle();
        List<String> dialog = new ArrayList<>();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) dialog.addAll(Finger.texts(d.getWindow().getDecorView()));
        }
        assertTrue("no opening times in " + dialog, dialog.stream().anyMatch(t -> t.startsWith("Monday: 11:00 - 22:00\nTuesday: 11:00 - 22:00")));
    }

    // L4: the venue search opened from the home's "Find a kitchen" shows its title in the main toolbar; a venue's long
    // description (the server's Soho description told six times) shows three lines at first, and "Show more" expands it.
    @Test
    @org.robolectric.annotation.Config(shadows = com.elnono.tenants.tenantname.shadows.ShadowTextBoundsPaint.class)
    public void showMoreOnAVenuesDetailsExpandsItsDescription() throws Exception {
        String[] longer = new String[1];
        AppSession.stopServer();
        AppSession.startServer(seed -> {
            for (com.google.gson.JsonElement l : seed.getAsJsonArray("locations")) {
                com.google.gson.JsonObject venue = l.getAsJsonObject();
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

    // L4: a venue's buttons run what their labels say (the server's buttons for Soho, with a pre-order one added)
    @Test
    @SuppressWarnings("unchecked")
    public void aVenuesOrderButtonOpensItsMenu() throws Exception {
        java.lang.reflect.Field field = server.State.class.getDeclaredField("locations");
        field.setAccessible(true);
        com.google.gson.JsonObject soho = ((java.util.Map<String, com.google.gson.JsonObject>) field.get(AppSession.serverState())).get("loc-soho");
        com.google.gson.JsonArray buttons = soho.getAsJsonArray("buttons");
        com.google.gson.JsonArray withOrder = buttons.deepCopy();
        withOrder.add(com.google.gson.JsonParser.parseString("{\"_id\": \"btn-soho-order\", \"action\": \"PREORDER\", \"title\": \"Order here\"}"));
        soho.add("buttons", withOrder);
        try {
            AppSession.signIn(AppSession.newEmail());
            MainActivity main = HomeScreens.launchToHome();
            LocationSearchFragment search = openSearch(main, "Find a kitchen");
            Finger.tap(search.requireView(), "Grill House Soho");
            settle();
            View details = shown(main).requireView();
            assertTrue(Finger.texts(details).containsAll(List.of("Check in", "Opening times", "Order here")));
            Finger.scrollTo(Finger.find(details, "Order here"));
            Finger.tap(details, "Order here");
            android.content.Intent next = app.account.AccountScreens.nextStarted();
            assertEquals(com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity.class.getName(), next.getComponent().getClassName());
            assertEquals("loc-soho", next.getStringExtra("location"));
        } finally {
            soho.add("buttons", buttons);
        }
    }
}
