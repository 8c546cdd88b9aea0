package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.account.AccountScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.customviews.ModuleContainer;
import app.locations2.LocationSearchFragment;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.gourmetburgerkitchen.app.R;

import java.util.ArrayList;
import java.util.List;

import moduleitems.ModuleItemsFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home screen as a signed-in user reaches it: the launcher boots and opens MainActivity with HomeFragment. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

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

    /** The headers of the home's modules, in screen order. */
    private static List<String> headers(View home) {
        List<String> headers = new ArrayList<>();
        for (ModuleContainer module : HomeScreens.shown(home, ModuleContainer.class, new ArrayList<>())) {
            // The module's header is its first text; the rewards module's cards follow it.
            List<CustomFontTextView> texts = HomeScreens.shown(module, CustomFontTextView.class, new ArrayList<>());
            if (!texts.isEmpty()) headers.add(texts.get(0).getText().toString());
        }
        return headers;
    }

    // H1
    @Test
    public void homeShowsTheServersLayoutModulesInOrder() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View home = HomeScreens.home(main).requireView();
        // The loyalty balance module (index 1) shows only for users with an external loyalty account.
        List<String> modules = List.of("Order", "Rewards", "Our kitchens", "Jukebox", "Your visit", "Discover");
        AppSession.until(() -> modules.equals(headers(home)));
        assertNotNull(Finger.find(home, "Order ahead"));
        assertNotNull(Finger.find(home, "Pay my bill"));
        // The module's header lines up with its items, its "See all" as far from the right edge.
        int[] header = new int[2];
        int[] item = new int[2];
        int[] seeAll = new int[2];
        Finger.find(home, "Order").getLocationInWindow(header);
        Finger.find(home, "Order ahead").getLocationInWindow(item);
        View action = Finger.find(home, "See all");
        action.getLocationInWindow(seeAll);
        assertEquals(item[0], header[0]);
        assertEquals(item[0], home.getWidth() - seeAll[0] - action.getWidth());
    }

    // H1: pull to refresh
    @Test
    public void pullingTheHomeDownShowsTheLayoutAsTheServerHasChangedIt() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View home = HomeScreens.home(main).requireView();
        AppSession.until(() -> headers(home).size() > 1 && "Rewards".equals(headers(home).get(1)));
        AppSession.serverState().setModuleTitle("mod-awards", "Your rewards");

        HomeScreens.pullToRefresh(main);
        AppSession.until(() -> headers(home).contains("Your rewards"));
        assertEquals(List.of("Order", "Your rewards", "Our kitchens", "Jukebox", "Your visit", "Discover"), headers(home));
    }

    // H3
    @Test
    public void seeAllOnAModuleHeaderListsTheModulesItemsWhichTapAsOnTheHome() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View screen = main.getWindow().getDecorView();
        // The first "See all" is the order module's.
        Finger.tap(AccountScreens.await(screen, "See all"));
        List<String> items = List.of("Order ahead", "Pay my bill", "Start an order", "My code", "Vouchers");
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ModuleItemsFragment
                && items.equals(Finger.texts(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView())));
        assertEquals("Order", ((CustomFontTextView) main.findViewById(R.id.toolbarTitle)).getText().toString());

        Finger.tap(screen, "Order ahead");
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof LocationSearchFragment);
    }

    // Z2
    @Test
    public void homeTakesItsColoursFromTheServersLayout() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        View home = HomeScreens.home(HomeScreens.launchToHome()).requireView();
        CustomFontTextView header = HomeScreens.shown(home, CustomFontTextView.class, new ArrayList<>()).get(0);
        assertEquals("Order", header.getText().toString());
        // The layout's bodyTextColour (#4A4A4A)
        assertEquals(0xFF4A4A4A, header.getCurrentTextColor());
    }

    // The home's location prompt for a signed-in user whose position is not known, location allowed on a device
    // without location services, the app come to the foreground: OK checks the location, "Select another location"
    // asks for location to be switched on; each ends quietly when no location is found, as the anchor prompt does,
    // and neither asks for the permission again.
    @Test
    public void theHomesLocationPromptEndsQuietlyWhenNoLocationIsFound() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        AppSession.signIn(AppSession.newEmail());
        HomeScreens.processLifecycle(Lifecycle.State.RESUMED);
        for (String answer : new String[] {"OK", "Select another location"}) {
            HomeScreens.launchToHome();
            // The anchor prompt's or the home's, whichever starts first: one prompt.
            View prompt = AccountScreens.dialog("Select another location");
            assertTrue(Finger.texts(prompt).toString(), List.of(
                    List.of("Location", "Location is used to find the locations near you.", "Select another location", "OK"),
                    List.of("Automatic check-in", "Allow location access to check in automatically.", "Select another location", "OK"))
                    .contains(Finger.texts(prompt)));
            Finger.tap(prompt, answer);
            AppSession.until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
            assertNull("a permission request started", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }
}
