package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import app.checkout.handlers.AppSession;
import app.customviews.ModuleContainer;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

import java.util.ArrayList;
import java.util.List;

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

    // H1
    @Test
    public void homeShowsTheServersLayoutModulesInOrder() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View home = HomeScreens.home(main).requireView();
        List<String> headers = new ArrayList<>();
        for (ModuleContainer module : HomeScreens.shown(home, ModuleContainer.class, new ArrayList<>())) {
            // The module's header is its first text; the rewards module's cards follow it.
            List<CustomFontTextView> texts = HomeScreens.shown(module, CustomFontTextView.class, new ArrayList<>());
            if (!texts.isEmpty()) headers.add(texts.get(0).getText().toString());
        }
        // The loyalty balance module (index 1) shows only for users with an external loyalty account.
        assertEquals(List.of("Order", "Rewards", "Our kitchens", "Jukebox"), headers);
        assertNotNull(HomeScreens.findText(home, "Order ahead"));
        assertNotNull(HomeScreens.findText(home, "Pay my bill"));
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
