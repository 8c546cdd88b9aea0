package app.ui;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.locations2.LocationSearchFragment;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Taps on the home's module items (PreOrderController.bindItem's listeners). */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsJobsTest {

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

    // H2
    @Test
    public void tappingOrderAheadOpensTheVenueSearchForPreOrder() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        Finger.tap(MenuScreens.await(main.getWindow().getDecorView(), "Order ahead"));
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof LocationSearchFragment);
    }
}
