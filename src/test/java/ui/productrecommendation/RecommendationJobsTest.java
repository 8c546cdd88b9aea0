package ui.productrecommendation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.gourmetburgerkitchen.app.R;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * P9 recommendations: adding a product the menu pairs with another offers that one; the count taken goes to the basket
 * as the server prices it. The checkout's lines (P11): a line tapped is taken off once confirmed.
 */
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
    public void addingWaterOffersTheDipWhoseCountJoinsTheBasketAndALineTappedInTheCheckoutIsTakenOff() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.openMenuAtBurgers();
        Finger.tap(MenuScreens.scrollTo(menu.findViewById(R.id.menuItemsRv), "Still Water"));
        Finger.tap(MenuScreens.dialog("Add to basket"), "Add to basket");

        View offer = MenuScreens.dialog("Garlic Dip");
        assertNotNull(Finger.find(offer, "A dip with that?"));
        assertNotNull(Finger.find(offer, "Garlic dip goes with everything"));
        MenuScreens.pullUp(offer);
        Finger.tap(offer.findViewById(R.id.plusButton));
        Finger.tap(offer, "Add 2 to basket · £1.90");

        assertEquals("3", MenuScreens.ticker(menu, R.id.itemCount, "3"));
        assertEquals("£3.85", MenuScreens.ticker(menu, R.id.totalValue, "£3.85"));
        // The checkout lists the lines as the server prices them.
        View root = MenuScreens.root(menu);
        Finger.tap(root, "View basket");
        AppSession.until(() -> Finger.find(root, "Items") != null && Finger.find(root, "Garlic Dip") != null);
        List<String> shown = Finger.texts(root);
        assertEquals(List.of("2x", "Garlic Dip", "£1.90"), shown.subList(shown.indexOf("Garlic Dip") - 1, shown.indexOf("Garlic Dip") + 2));
        assertEquals("£3.85", shown.get(shown.indexOf("Items") + 1));

        // P11 in the checkout: a line tapped is taken off once confirmed, and the server prices what is left.
        Finger.tap(root, "Still Water");
        Finger.tap(MenuScreens.dialog("Remove Still Water from your order?"), "OK");
        AppSession.until(() -> Finger.find(root, "Still Water") == null);
        AppSession.until(() -> "£1.90".equals(Finger.texts(root).get(Finger.texts(root).indexOf("Items") + 1)));
    }
}
