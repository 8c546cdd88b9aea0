package ui.productrecommendation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P9 recommendations: adding a product the menu pairs with another offers that one; taking it adds it to the basket. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationJobsTest {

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

    // P9
    @Test
    public void addingWaterOffersTheDipWhichJoinsTheBasket() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.openMenuAtBurgers();
        Finger.tap(MenuScreens.scrollTo(menu.findViewById(R.id.menuItemsRv), "Still Water"));
        Finger.tap(MenuScreens.dialog("Add to basket"), "Add to basket");
        MenuScreens.settle();

        View offer = MenuScreens.dialog("Garlic Dip");
        assertNotNull(Finger.find(offer, "A dip with that?"));
        assertNotNull(Finger.find(offer, "Garlic dip goes with everything"));
        MenuScreens.pullUp(offer);
        Finger.tap(offer, "Add 1 to basket · £0.95");
        MenuScreens.settle();

        assertEquals("2", MenuScreens.ticker(menu, R.id.itemCount, "2"));
        assertEquals("£2.90", MenuScreens.ticker(menu, R.id.totalValue, "£2.90"));
    }
}
