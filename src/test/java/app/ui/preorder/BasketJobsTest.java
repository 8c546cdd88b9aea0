package app.ui.preorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.checkout.CheckoutScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;
import com.robinhood.ticker.TickerView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * P11 basket review. At a table: the user starts an order to table 12 (whose bill is open) from the home; in the table's
 * basket a line's quantity is changed with + in its dialog and another line taken off with -, and the basket goes to
 * the kitchen onto the table's bill. (A line taken off in the pre-order's checkout: RecommendationJobsTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class BasketJobsTest {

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

    // P11 (and P3: a table with an open bill joins it)
    @Test
    public void aLineChangedAndOneRemovedInTheTableBasketGoOntoTheTablesBill() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.orderToTable("12");
        View root = MenuScreens.root(menu);
        Finger.tap(MenuScreens.await(root, "Burgers"));
        MenuScreens.await(menu.findViewById(R.id.menuItemsRv), "Classic Burger");
        Finger.tap(MenuScreens.scrollTo(menu.findViewById(R.id.menuItemsRv), "Veggie Burger"));
        Finger.tap(MenuScreens.await(root, "Add 1 to basket · £10.95"));
        // The menu's list as it shows again after the product's screen.
        AppSession.until(() -> Finger.find(root, "Add 1 to basket · £10.95") == null && "1".equals(count(menu)));
        Finger.tap(MenuScreens.scrollTo(menu.findViewById(R.id.menuItemsRv), "Skinny Fries"));
        Finger.tap(MenuScreens.await(root, "Add 1 to basket · £3.95"));
        AppSession.until(() -> Finger.find(root, "Add 1 to basket · £3.95") == null && "2".equals(count(menu)));
        Finger.tap(root, "View basket");

        // The table's basket, which sends to the kitchen (not a checkout that pays).
        assertNotNull(MenuScreens.await(root, "Basket"));
        Finger.tap(MenuScreens.await(root, "Veggie Burger"));
        View dialog = MenuScreens.dialog("Update basket · £10.95");
        Finger.tap(dialog.findViewById(R.id.plusButton));
        Finger.tap(dialog, "Update basket · £21.90");
        assertNotNull(MenuScreens.await(root, "2x"));
        Finger.tap(root, "Skinny Fries");
        dialog = MenuScreens.dialog("Update basket · £3.95");
        Finger.tap(dialog.findViewById(R.id.minusButton));
        Finger.tap(dialog, "Update basket · £0.00");
        AppSession.until(() -> Finger.find(root, "Skinny Fries") == null);
        Finger.tap(root, "Send to the kitchen");
        View placed = MenuScreens.dialog("Thank you, your order has been placed.");

        int veggies = 0;
        int fries = 0;
        for (JsonElement item : bill().getAsJsonArray("items")) {
            String product = item.getAsJsonObject().get("productId").getAsString();
            if ("prod-veggie".equals(product)) veggies += item.getAsJsonObject().get("quantity").getAsInt();
            if ("prod-fries".equals(product)) fries += item.getAsJsonObject().get("quantity").getAsInt();
        }
        // The table's bill from the till, with the user at it and the basket as it was sent.
        assertEquals("4711", bill().get("checkId").getAsString());
        assertEquals("Ann", bill().getAsJsonArray("users").get(0).getAsJsonObject().get("firstName").getAsString());
        assertEquals(2, veggies);
        assertEquals(0, fries);
        Finger.tap(placed, "OK");
        assertTrue("OK ends the journey", menu.isFinishing());
    }

    // P11: a burger with its choices, one taken off in its dialog, goes to the kitchen at its new quantity.
    @Test
    public void aLineWithChoicesChangedInTheTableBasketGoesOntoTheTablesBill() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.orderToTable("12");
        View root = MenuScreens.root(menu);
        Finger.tap(MenuScreens.await(root, "Burgers"));
        Finger.tap(MenuScreens.await(menu.findViewById(R.id.menuItemsRv), "Classic Burger"));
        MenuScreens.await(root, "Choose options");
        View content = root.findViewById(R.id.contentScrollView);
        Finger.tap(MenuScreens.scrollTo(content, "How do you like it? *"));
        Finger.tap(MenuScreens.scrollTo(content, "Well done"));
        Finger.tap(MenuScreens.scrollTo(content, "Cheese"));
        Finger.tap(MenuScreens.scrollTo(content, "Blue cheese"));
        Finger.tap(root.findViewById(R.id.quantityCounter).findViewById(R.id.plusButton));
        Finger.tap(MenuScreens.await(root, "Add 2 to basket · £26.00"));
        AppSession.until(() -> Finger.find(root, "Add 2 to basket · £26.00") == null && "2".equals(count(menu)));
        Finger.tap(root, "View basket");

        Finger.tap(MenuScreens.await(root, "Classic Burger"));
        View dialog = MenuScreens.dialog("Update basket · £26.00");
        Finger.tap(dialog.findViewById(R.id.minusButton));
        Finger.tap(dialog, "Update basket · £13.00");
        AppSession.until(() -> Finger.find(root, "2x") == null && Finger.find(root, "Classic Burger") != null);
        Finger.tap(root, "Send to the kitchen");
        Finger.tap(MenuScreens.dialog("Thank you, your order has been placed."), "OK");

        // The bill's well-done burgers with blue cheese (beside the seed's two pink ones).
        int sent = 0;
        for (JsonElement item : bill().getAsJsonArray("items")) {
            if (item.toString().contains("opt-well") && item.toString().contains("opt-blue")) sent += item.getAsJsonObject().get("quantity").getAsInt();
        }
        assertEquals(1, sent);
    }

    /** What the basket bar's counter reads (null before the bar shows). */
    private static String count(PreOrderOC2Activity menu) {
        TickerView count = menu.findViewById(R.id.itemCount);
        return count != null && count.isShown() ? count.getText() : null;
    }

    /** The bill at table 12 as the server keeps it. */
    private static JsonObject bill() {
        for (JsonElement e : CheckoutScreens.orders(AppSession.repository())) {
            if ("12".equals(e.getAsJsonObject().get("deliveryLocation").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no bill at table 12");
    }
}
