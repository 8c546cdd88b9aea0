package app.locations3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.locations2.LocationSearchFragment;
import app.navigation.Navigator;
import app.navigation2.DeepLinkType;
import app.zenvafen.LocationsFiltersDialog;

import com.elnono.tenants.tenantname.features.main.MainActivity;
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
import org.robolectric.android.controller.ActivityController;

/** L1 find a location and L2 filter them on the venue search screen; L4 location details through the repository the screen is given. */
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

    /** Opens the venue search as the home's order CTA does (Navigator.showLocationSearch) and lets it load. */
    private static LocationSearchFragment openSearch(ActivityController<MainActivity> controller) throws Exception {
        MainActivity main = controller.get();
        Navigator.showLocationSearch(HomeScreens.home(main).getNavigator(), new DeepLinkType[0], null, false, false, null, null, 62);
        settle();
        return (LocationSearchFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The venue titles the results list shows. */
    private static List<String> shownVenues(LocationSearchFragment search) {
        List<String> titles = new ArrayList<>();
        View list = search.requireView().findViewById(R.id.locationsList);
        for (CustomFontTextView title : HomeScreens.shown(list, CustomFontTextView.class, new ArrayList<>())) titles.add(title.getText().toString());
        return titles;
    }

    // L1
    @Test
    public void theVenueSearchListsTheServersVenuesAndSearchesByText() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        LocationSearchFragment search = openSearch(HomeScreens.launchToHomeController());
        assertEquals(2, search.getLocationsListAdapter().getItemCount());
        ((EditText) search.requireView().findViewById(R.id.searchEt)).setText("soho");
        settle();
        assertEquals(1, search.getLocationsListAdapter().getItemCount());
        assertEquals(List.of("Grill House Soho"), shownVenues(search));
    }

    // L2
    @Test
    public void theFilterButtonOpensTheTagFiltersAndAppliesTheTickedTagWhichSurvivesAResume() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        ActivityController<MainActivity> main = HomeScreens.launchToHomeController();
        LocationSearchFragment search = openSearch(main);
        search.getFilterBadge().getButton().performClick();
        settle();
        LocationsFiltersDialog dialog = (LocationsFiltersDialog) search.getChildFragmentManager().findFragmentByTag("LocationsFiltersDialog");
        assertNotNull("no filters dialog", dialog);
        View terrace = HomeScreens.findText(dialog.requireView(), "Terrace");
        assertNotNull("the tag group's tags are not listed", terrace);
        terrace.performClick();
        settle();
        dialog.requireView().findViewById(R.id.btnApply).performClick();
        settle();
        assertEquals(List.of("Grill House King's Cross"), shownVenues(search));
        main.pause().resume();
        settle();
        assertEquals(List.of("Grill House King's Cross"), shownVenues(search));
    }

    @Test
    public void locationDetails() {
        com.dorvono.peppersdk.model.locations.Location soho = AppSession.await(AppSession.repository().fetchLocation("loc-soho", null));
        assertEquals("Grill House Soho", soho.getTitle());
        assertEquals("12 Dean Street, London W1D 3RP", soho.getFullAddress());
        assertTrue(soho.isTabEnabled());
    }
}
