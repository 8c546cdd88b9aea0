package app.startorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.gourmetburgerkitchen.app.R;

import app.checkout.CheckoutScreens;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * P3 order to table: the venue picked for ordering to the table and the table number typed in its dialog open the menu
 * at that table; a table without an open bill gets a new order that its basket goes to.
 */
@RunWith(RobolectricTestRunner.class)
public class StartOrderJobsTest {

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

    // P3 (a table with an open bill: BasketJobsTest)
    @Test
    public void aTableWithoutABillGetsAnOrderThatItsBasketIsSentTo() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.orderToTable("27");
        View root = MenuScreens.root(menu);
        assertNotNull(Finger.find(root, "Order to table"));
        Finger.tap(MenuScreens.await(root, "Burgers"));
        MenuScreens.settle();
        Finger.tap(MenuScreens.scrollTo(menu.findViewById(R.id.menuItemsRv), "Veggie Burger"));
        MenuScreens.settle();
        Finger.tap(MenuScreens.await(root, "Add 1 to basket · £10.95"));
        MenuScreens.settle();
        Finger.tap(MenuScreens.await(root, "View basket"));
        MenuScreens.settle();
        // The table's basket, which sends to the kitchen.
        Finger.tap(MenuScreens.await(root, "Send to the kitchen"));
        MenuScreens.settle();
        assertNotNull(MenuScreens.dialog("Thank you, your order has been placed."));

        // The server made the table's order, with the user at it and the burger on it.
        JsonObject order = null;
        for (JsonElement e : CheckoutScreens.orders(AppSession.repository())) {
            if ("27".equals(e.getAsJsonObject().get("deliveryLocation").getAsString())) order = e.getAsJsonObject();
        }
        assertEquals("loc-soho", order.get("locationId").getAsString());
        assertEquals("ORDER_TO_TABLE", order.get("scenario").getAsString());
        assertEquals("Ann", order.getAsJsonArray("users").get(0).getAsJsonObject().get("firstName").getAsString());
        JsonObject item = order.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("prod-veggie", item.get("productId").getAsString());
        assertEquals(1, item.get("quantity").getAsInt());
    }
}
