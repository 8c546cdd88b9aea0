package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
    public void reset() {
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
        assertEquals(List.of("Order", "Rewards", "Our kitchens", "Jukebox"), headers(home));
        assertNotNull(Finger.find(home, "Order ahead"));
        assertNotNull(Finger.find(home, "Pay my bill"));
    }

    // H1: pull to refresh
    @Test
    public void pullingTheHomeDownShowsTheLayoutAsTheServerNowHasIt() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View home = HomeScreens.home(main).requireView();
        assertEquals("Rewards", headers(home).get(1));
        AppSession.serverState().setModuleTitle("mod-awards", "Your rewards");

        HomeScreens.pullToRefresh(main);
        AppSession.waitFor(() -> headers(home).contains("Your rewards"));
        assertEquals(List.of("Order", "Your rewards", "Our kitchens", "Jukebox"), headers(home));
    }

    // H3
    @Test
    public void seeAllOnAModuleHeaderListsTheModulesItemsWhichTapAsOnTheHome() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View screen = main.getWindow().getDecorView();
        // The first "See all" is the order module's.
        Finger.tap(screen, "See all");
        HomeScreens.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ModuleItemsFragment);
        assertEquals("Order", ((CustomFontTextView) main.findViewById(R.id.toolbarTitle)).getText().toString());
        List<String> texts = Finger.texts(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView());
        assertEquals(List.of("Order ahead", "Order at table", "Pay my bill", "Start an order", "Vouchers"), texts);

        Finger.tap(screen, "Order ahead");
        HomeScreens.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof LocationSearchFragment);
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
}
