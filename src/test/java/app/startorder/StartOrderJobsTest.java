package app.startorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.order.basket.ActiveOrderFragment;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.gourmetburgerkitchen.app.R;

import java.util.List;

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
 * at that table; a table without an open bill gets a new order, with the user at it. (A table with an open bill:
 * BasketJobsTest.) A table's order, once open on the user's screen, starts a new order at a table typed in the dialog.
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
    public void reset() throws InterruptedException {
        AppSession.reset();
    }

    // P3
    @Test
    public void aTableWithoutABillGetsANewOrderThatTheMenuOpensAt() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.orderToTable("27");
        View root = MenuScreens.root(menu);
        assertNotNull(Finger.find(root, "Order to table"));
        assertNotNull(MenuScreens.await(root, "Burgers"));

        // The server made the table's order, with the user at it and nothing on it yet.
        JsonObject[] order = new JsonObject[1];
        AppSession.until(() -> {
            for (JsonElement e : CheckoutScreens.orders(AppSession.repository())) {
                if ("27".equals(e.getAsJsonObject().get("deliveryLocation").getAsString())) order[0] = e.getAsJsonObject();
            }
            return order[0] != null;
        });
        assertEquals("loc-soho", order[0].get("locationId").getAsString());
        assertEquals("ORDER_TO_TABLE", order[0].get("scenario").getAsString());
        assertTrue(order[0].get("isOpen").getAsBoolean());
        assertEquals("Ann", order[0].getAsJsonArray("users").get(0).getAsJsonObject().get("firstName").getAsString());
        assertEquals(0, order[0].getAsJsonArray("items").size());
    }

    // P3/K7: the table's order that the home's Pay my bill finds opens as the user's order; its Start a new order opens
    // the table dialog at the same venue, and the table typed there gets its own order.
    @Test
    public void theTableOrdersStartANewOrderAsksForTheTable() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View home = main.getWindow().getDecorView();
        Finger.tap(MenuScreens.swipeTo(main, "Pay my bill"));
        Finger.tap(MenuScreens.await(home, "Grill House Soho"));
        View find = MenuScreens.dialog("Find my bill");
        EditText bill = find.findViewById(R.id.tableNumberEt);
        AppSession.until(bill::isShown);
        Finger.type(bill, "12");
        Finger.tap(find, "Find my bill");
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ActiveOrderFragment
                && Finger.texts(home).containsAll(List.of("Grill House Soho", "Classic Burger")));
        Finger.tap(MenuScreens.await(home, "Start a new order"));

        View start = MenuScreens.dialog("Start your order");
        EditText table = start.findViewById(R.id.tableNumberEt);
        AppSession.until(table::isShown);
        Finger.type(table, "28");
        Finger.tap(start, "Start order");
        PreOrderOC2Activity menu = MenuScreens.journey();
        View root = MenuScreens.root(menu);
        MenuScreens.await(root, "Table 28");
        assertNotNull(Finger.find(root, "Grill House Soho"));
        assertNotNull(Finger.find(root, "Order to table"));
        JsonObject[] order = new JsonObject[1];
        AppSession.until(() -> {
            for (JsonElement e : CheckoutScreens.orders(AppSession.repository())) {
                if ("28".equals(e.getAsJsonObject().get("deliveryLocation").getAsString())) order[0] = e.getAsJsonObject();
            }
            return order[0] != null;
        });
        assertEquals("loc-soho", order[0].get("locationId").getAsString());
        assertEquals("ORDER_TO_TABLE", order[0].get("scenario").getAsString());
    }

    // P4: a table's order sent to the kitchen is the home's Order at table tile (in its Your visit module), which then
    // reads the order's and its check's numbers and opens it titled with them
    @Test
    public void aTableOrderSentToTheKitchenOpensFromTheHomesTileWithItsCheck() throws Exception {
        MainActivity main = MenuScreens.home();
        View home = main.getWindow().getDecorView();
        Finger.tap(HomeScreens.visitTile(main, "Order at table"));
        Finger.tap(MenuScreens.await(home, "Grill House Soho"));
        View start = MenuScreens.dialog("Start your order");
        EditText table = start.findViewById(R.id.tableNumberEt);
        AppSession.until(table::isShown);
        Finger.type(table, "29");
        Finger.tap(start, "Start order");
        PreOrderOC2Activity menu = MenuScreens.journey();
        View root = MenuScreens.root(menu);
        Finger.tap(MenuScreens.await(root, "Burgers"));
        Finger.tap(MenuScreens.scrollTo(menu.findViewById(R.id.menuItemsRv), "Veggie Burger"));
        Finger.tap(MenuScreens.await(root, "Add 1 to basket · £10.95"));
        AppSession.until(() -> Finger.find(root, "Add 1 to basket · £10.95") == null);
        Finger.tap(MenuScreens.await(root, "View basket"));
        Finger.tap(MenuScreens.await(root, "Send to the kitchen"));
        Finger.tap(MenuScreens.dialog("Thank you, your order has been placed."), "OK");

        JsonObject[] order = new JsonObject[1];
        AppSession.until(() -> {
            for (JsonElement e : CheckoutScreens.orders(AppSession.repository())) {
                if ("29".equals(e.getAsJsonObject().get("deliveryLocation").getAsString())) order[0] = e.getAsJsonObject();
            }
            return order[0] != null && order[0].getAsJsonArray("items").size() == 1;
        });
        String title = "Check " + order[0].get("checkId").getAsString() + " · Order " + order[0].get("id").getAsString();
        String tile = "Your table order " + order[0].get("id").getAsString() + "\nCheck " + order[0].get("checkId").getAsString();
        AppSession.until(() -> Finger.find(home, tile) != null && Finger.find(home, "Order at table") == null);
        Finger.tap(HomeScreens.visitTile(main, tile));
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ActiveOrderFragment
                && Finger.texts(home).containsAll(List.of(title, "Veggie Burger")));
    }
}
