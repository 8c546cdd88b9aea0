package app.checkout.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import app.checkin.HomeScreens;
import app.checkout.CheckoutScreens;
import app.checkout.PreOrderCheckoutFragment;
import app.order.basket.ActiveOrderFragment;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * B1 find my bill by its table (the home's Pay my bill, the venue tapped in the search), B2 view the tab's bill, K7 the
 * active order that the home's Order ahead opens once an order is placed.
 */
@RunWith(RobolectricTestRunner.class)
public class BillJobsTest {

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

    /** The home's Pay my bill, Soho tapped in the venue search, its pay-at-table dialog with the table typed in. */
    private static View findBill(MainActivity main, String table) throws Exception {
        Finger.tap(MenuScreens.swipeTo(main, "Pay my bill"));
        Finger.tap(MenuScreens.await(main.getWindow().getDecorView(), "Grill House Soho"));
        View dialog = CheckoutScreens.dialog(main.getSupportFragmentManager(), "dialog");
        AppSession.until(() -> dialog.findViewById(R.id.tableNumberEt).isShown());
        assertTrue(Finger.texts(dialog).toString(), Finger.texts(dialog).containsAll(List.of("Pay at table", "Find my bill")));
        Finger.type((EditText) dialog.findViewById(R.id.tableNumberEt), table);
        Finger.tap(dialog, "Find my bill");
        return dialog;
    }

    // B1: table 12's bill opens with its items and amounts as the till has them.
    @Test
    public void theTablesBillIsFoundByItsTableNumber() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        findBill(main, "12");
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ActiveOrderFragment
                && Finger.texts(main.getWindow().getDecorView()).containsAll(List.of("Grill House Soho", "Classic Burger", "£23.00", "Cola", "£5.90"))
                && Finger.texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Check 4711")));
    }

    // B1: a table without an open bill gets the server's message.
    @Test
    public void aTableWithoutAnOpenBillIsToldSo() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        findBill(main, "99");
        androidx.fragment.app.Fragment start = main.getSupportFragmentManager().findFragmentByTag("dialog");
        View message = CheckoutScreens.dialog(start.getChildFragmentManager(), "dialog");
        assertTrue(Finger.texts(message).toString(), Finger.texts(message).stream().anyMatch(t -> t.startsWith("No open bill for table 99")));
    }

    // B2: the tab's bill (the home's Pay my bill) lists its items with their options, the venue's service charge and the amount to pay;
    // Split and Pay sit side by side.
    @Test
    public void theBillShowsItsItemsAndWhatIsLeftToPay() throws Exception {
        BillMainActivity bill = app.bill.BillPayJobsTest.openTheTabsBill();
        JsonObject order = app.bill.BillPayJobsTest.serverOrder(bill.getIntent().getStringExtra("order_id"));
        List<String> shown = Finger.texts(bill.getWindow().getDecorView());
        assertEquals(List.of("Grill House Soho", "2x", "Classic Burger", "Pink", "£23.00", "2x", "Cola", "£5.90",
                "Charges and discounts", "Service charge 12.5%", "£3.61", "Split", "Pay £32.51"), shown);
        assertEquals(32.51, order.getAsJsonObject("total").get("balance").getAsDouble(), 0.001);
        View split = Finger.find(bill.getWindow().getDecorView(), "Split");
        View pay = Finger.find(bill.getWindow().getDecorView(), "Pay £32.51");
        int[] a = new int[2];
        int[] b = new int[2];
        split.getLocationInWindow(a);
        pay.getLocationInWindow(b);
        assertTrue("Split lies beside Pay", a[0] + split.getWidth() <= b[0] && a[1] == b[1]);
    }

    // K7: once an order is placed, the home's Order ahead opens it: its items, its status and directions.
    @Test
    public void thePlacedOrderOpensFromTheHomesOrderAhead() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        AppSession.saveCard(AppSession.repository());
        PreOrderCheckoutFragment checkout = CheckoutScreens.openCheckout();
        CheckoutScreens.pay(checkout, "Confirm and pay £24.09");
        Finger.tap(CheckoutScreens.dialog(checkout.getChildFragmentManager(), "dialog"), "OK");
        String id = CheckoutScreens.orders(AppSession.repository()).get(0).getAsJsonObject().get("id").getAsString();

        MainActivity main = HomeScreens.launchToHome();
        Finger.tap(MenuScreens.await(main.getWindow().getDecorView(), "Order ahead"));
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ActiveOrderFragment
                && Finger.texts(main.getWindow().getDecorView()).containsAll(List.of("Grill House Soho", "Veggie Burger", "£21.90", "Directions", "Order " + id))
                && Finger.texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Collection time: ")));
    }
}
