package app.payment2;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P2 choose the ordering journey: a home item that offers pre-order and order to table asks which one. */
@RunWith(RobolectricTestRunner.class)
public class JourneyPickerJobsTest {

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

    // P2
    @Test
    public void anItemWithBothJourneysAsksWhichAndPreOrderOpensTheVenuesMenu() throws Exception {
        MainActivity main = MenuScreens.home();
        Finger.tap(MenuScreens.swipeTo(main, "Start an order"));
        View picker = MenuScreens.dialog("How would you like to order?");
        assertNotNull(Finger.find(picker, "Order to my table"));
        Finger.tap(picker, "Order ahead and collect");
        Finger.tap(MenuScreens.await(main.getWindow().getDecorView(), "Grill House Soho"));
        PreOrderOC2Activity menu = MenuScreens.journey();
        View root = MenuScreens.root(menu);
        assertNotNull(MenuScreens.await(root, "Order ahead"));
        assertNotNull(MenuScreens.await(root, "Sides & Drinks"));
    }
}
