package app.ui.preorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.checkout.CheckoutScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * P11 basket review at a table: the user found the table's bill from the home's "Pay my bill"; ordering more for it
 * (the bill's order-more opens the journey for the bill's order), the basket lists the lines, a line's quantity is
 * changed with + in its dialog, and the basket goes to the kitchen onto the bill.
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

    // P11
    @Test
    public void aLinesQuantityChangedInTheBasketGoesOntoTheTablesBill() throws Exception {
        MainActivity main = MenuScreens.home();
        Finger.tap(MenuScreens.swipeTo(main, "Pay my bill"));
        MenuScreens.settle();
        Finger.tap(MenuScreens.await(main.getWindow().getDecorView(), "Grill House Soho"));
        MenuScreens.settle();
        View find = MenuScreens.dialog("Find my bill");
        EditText table = find.findViewById(R.id.tableNumberEt);
        AppSession.until(table::isShown);
        Finger.type(table, "12");
        Finger.tap(find, "Find my bill");
        MenuScreens.settle();
        String billId = bill().get("id").getAsString();
        // The found bill's screen, as Navigator.openBillById opens it (the bill screen is the bill jobs'); its order-more.
        com.elnono.tenants.tenantname.features.bill.main.BillMainActivity bill = Robolectric.buildActivity(
                com.elnono.tenants.tenantname.features.bill.main.BillMainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.elnono.tenants.tenantname.features.bill.main.BillMainActivity.class).putExtra("order_id", billId)).setup().visible().get();
        AppSession.until(() -> bill.findViewById(R.id.orderMoreBtn) != null && bill.findViewById(R.id.orderMoreBtn).isShown());
        MenuScreens.settle();
        Finger.tap(bill.findViewById(R.id.orderMoreBtn));
        MenuScreens.settle();
        PreOrderOC2Activity menu = MenuScreens.journey();
        View root = MenuScreens.root(menu);
        Finger.tap(MenuScreens.await(root, "Burgers"));
        MenuScreens.settle();
        Finger.tap(root, "Veggie Burger");
        MenuScreens.settle();
        Finger.tap(MenuScreens.await(root, "Add 1 to basket · £10.95"));
        MenuScreens.settle();
        Finger.tap(MenuScreens.await(root, "View basket"));
        MenuScreens.settle();

        assertNotNull(MenuScreens.await(root, "Basket"));
        Finger.tap(MenuScreens.await(root, "Veggie Burger"));
        View dialog = MenuScreens.dialog("Update basket · £10.95");
        Finger.tap(dialog.findViewById(R.id.plusButton));
        Finger.tap(dialog, "Update basket · £21.90");
        MenuScreens.settle();
        assertNotNull(MenuScreens.await(root, "2x"));
        Finger.tap(root, "Send to the kitchen");
        MenuScreens.settle();
        assertNotNull(MenuScreens.dialog("Thank you, your order has been placed."));

        int veggies = 0;
        for (JsonElement item : bill().getAsJsonArray("items")) {
            if ("prod-veggie".equals(item.getAsJsonObject().get("productId").getAsString())) veggies += item.getAsJsonObject().get("quantity").getAsInt();
        }
        assertEquals(2, veggies);
    }

    /** The bill at table 12 as the server keeps it. */
    private static JsonObject bill() {
        for (JsonElement e : CheckoutScreens.orders(AppSession.repository())) {
            if ("12".equals(e.getAsJsonObject().get("deliveryLocation").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no bill at table 12");
    }
}
