package app.base.fragment;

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

/** P8 quick add: a tap on a product without choices opens the quick add, whose counter sets how many go to the basket. */
@RunWith(RobolectricTestRunner.class)
public class QuickAddJobsTest {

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

    // P8
    @Test
    public void theQuickAddsCountGoesToTheBasket() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.openMenuAtBurgers();
        View root = MenuScreens.root(menu);
        Finger.tap(MenuScreens.scrollTo(menu.findViewById(R.id.menuItemsRv), "Garlic Dip"));
        View dialog = MenuScreens.dialog("Add to basket");
        assertNotNull(Finger.find(dialog, "Add Garlic Dip?"));
        assertNotNull(Finger.find(dialog, "Buy now · £0.95"));

        Finger.tap(dialog.findViewById(R.id.plusButton));
        assertEquals("2", MenuScreens.ticker(dialog, R.id.counter, "2"));
        assertNotNull(Finger.find(dialog, "Buy now · £1.90"));
        Finger.tap(dialog, "Add to basket");

        AppSession.until(() -> Finger.find(dialog, "Add to basket") == null);
        assertEquals("2", MenuScreens.ticker(menu, R.id.itemCount, "2"));
        assertEquals("£1.90", MenuScreens.ticker(menu, R.id.totalValue, "£1.90"));
        // The menu's row shows how many are in the basket.
        View row = (View) MenuScreens.scrollTo(menu.findViewById(R.id.menuItemsRv), "Garlic Dip").getParent();
        assertEquals("2", ((android.widget.TextView) row.findViewById(R.id.basketQuantityTv)).getText().toString());
    }
}
