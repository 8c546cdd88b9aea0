package app.startorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.main.MainActivity;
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

/** P3 order to table: the table-number dialog of the venue picked for ordering to the table opens the table's order. */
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

    /** Home, "Start an order", "Order to my table", the Soho row: the table dialog. */
    static View tableDialog(MainActivity main) throws Exception {
        Finger.tap(MenuScreens.swipeTo(main, "Start an order"));
        Finger.tap(MenuScreens.dialog("Order to my table"), "Order to my table");
        MenuScreens.settle();
        Finger.tap(MenuScreens.await(main.getWindow().getDecorView(), "Grill House Soho"));
        MenuScreens.settle();
        return MenuScreens.dialog("Start your order");
    }

    // P3
    @Test
    public void aTableNumberJoinsTheTablesOrderAndOpensTheMenuAtTheTable() throws Exception {
        MainActivity main = MenuScreens.home();
        View dialog = tableDialog(main);
        EditText table = dialog.findViewById(R.id.tableNumberEt);
        AppSession.until(table::isShown);
        Finger.type(table, "12");
        Finger.tap(dialog, "Start order");
        MenuScreens.settle();

        // The user is at the table's open bill on the server.
        JsonObject bill = null;
        for (JsonElement e : CheckoutScreens.orders(AppSession.repository())) {
            if ("12".equals(e.getAsJsonObject().get("deliveryLocation").getAsString())) bill = e.getAsJsonObject();
        }
        assertEquals("loc-soho", bill.get("locationId").getAsString());
        assertEquals("Ann", bill.getAsJsonArray("users").get(0).getAsJsonObject().get("firstName").getAsString());
        PreOrderOC2Activity menu = MenuScreens.journey();
        View root = MenuScreens.root(menu);
        assertNotNull(MenuScreens.await(root, "Order to table"));
        assertNotNull(Finger.find(root, "Table 12"));
    }

    @Test
    public void theKeyboardsDoneWithoutATableNumberSaysItIsNeeded() throws Exception {
        View dialog = tableDialog(MenuScreens.home());
        EditText table = dialog.findViewById(R.id.tableNumberEt);
        AppSession.until(table::isShown);
        // The button waits for a number; the keyboard's Done goes ahead and is told what is missing.
        assertEquals(false, dialog.findViewById(R.id.doneBtn).isEnabled());
        table.onEditorAction(EditorInfo.IME_ACTION_DONE);
        MenuScreens.settle();
        assertNotNull(MenuScreens.dialog("Please enter a valid table number."));
    }
}
