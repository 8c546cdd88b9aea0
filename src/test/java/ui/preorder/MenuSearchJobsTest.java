package ui.preorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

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

/** P6 search the menu: the menu's search button opens the search, which lists the dishes whose name holds the words and match the filters. */
@RunWith(RobolectricTestRunner.class)
public class MenuSearchJobsTest {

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

    // P6
    @Test
    public void theSearchListsTheMatchingDishesAndOpensOne() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.openMenuAtBurgers();
        View root = MenuScreens.root(menu);
        Finger.tap(menu.findViewById(R.id.actionToolbarSecondaryBtn));
        AppSession.until(() -> menu.findViewById(R.id.searchEt) != null && menu.findViewById(R.id.searchEt).isShown());
        Finger.type((EditText) menu.findViewById(R.id.searchEt), "burger");

        List<String> found = List.of("Burgers", "Classic Burger", "Beef, lettuce, tomato, pickles", "£11.50", "Veggie Burger",
                "Halloumi, red pepper relish", "£10.95", "Stack Burger", "Beef patty, onions, burger sauce", "£9.50");
        AppSession.until(() -> found.equals(Finger.texts(menu.findViewById(R.id.menuItemsRv))));
        Finger.tap(root, "Veggie Burger");
        assertNotNull(MenuScreens.await(root, "Add 1 to basket · £10.95"));
    }

    // P6 at King's Cross, where Vanilla Shake is off: the search shows it dimmed, as the menu does, and a tap opens
    // nothing; its own filters show the Dietary group's Vegetarian in full, and Milk ticked there leaves the shake out
    @Test
    public void theSearchDimsAnUnavailableDishAndKeepsToTheTickedFilters() throws Exception {
        View home = MenuScreens.home().getWindow().getDecorView();
        Finger.tap(MenuScreens.await(home, "Order ahead"));
        Finger.type(MenuScreens.await(home, "Grill House Soho").getRootView().findViewById(R.id.searchEt), "king");
        AppSession.until(() -> Finger.find(home, "Grill House Soho") == null);
        Finger.tap(MenuScreens.await(home, "Grill House King's Cross"));
        PreOrderOC2Activity menu = MenuScreens.journey();
        View root = MenuScreens.root(menu);
        Finger.tap(MenuScreens.await(root, "Sides & Drinks"));
        float dimmed = MenuScreens.await(menu.findViewById(R.id.menuItemsRv), "Vanilla Shake").getAlpha();
        Finger.tap(menu.findViewById(R.id.actionToolbarSecondaryBtn));
        AppSession.until(() -> menu.findViewById(R.id.searchEt) != null && menu.findViewById(R.id.searchEt).isShown());
        Finger.type((EditText) menu.findViewById(R.id.searchEt), "shake");
        View results = menu.findViewById(R.id.menuItemsRv);
        AppSession.until(() -> List.of("Sides & Drinks", "Vanilla Shake", "£5.50").equals(Finger.texts(results)));
        View shake = Finger.find(results, "Vanilla Shake");
        assertEquals(0.7f, shake.getAlpha(), 0.01f);
        assertEquals(dimmed, shake.getAlpha(), 0.01f);
        Finger.tap(shake);
        assertTrue(results.isShown());
        assertNull(Finger.find(root, "Add 1 to basket · £5.50"));

        Finger.tap(menu.findViewById(R.id.actionToolbarBtn));
        View filters = menu.findViewById(R.id.filtersRv);
        Rect shown = new Rect();
        AppSession.until(() -> Finger.find(filters, "Vegetarian") != null && Finger.find(filters, "Vegetarian").getGlobalVisibleRect(shown)
                && shown.height() == Finger.find(filters, "Vegetarian").getHeight()
                && Finger.texts(filters).indexOf("Vegetarian") == Finger.texts(filters).indexOf("Dietary") + 1);
        Finger.tap(MenuScreens.scrollTo(filters, "Milk"));
        Finger.tap(menu.findViewById(R.id.actionToolbarBtn));
        MenuScreens.await(root, "No dishes match your search and the selected filters.");
        assertNull(Finger.find(results, "Vanilla Shake"));
    }
}
