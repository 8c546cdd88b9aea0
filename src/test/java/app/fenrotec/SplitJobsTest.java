package app.fenrotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.robinhood.ticker.TickerView;

import app.bill.BillPayJobsTest;
import app.checkout.CheckoutScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B3 split the tab's bill (the home's Pay my bill): the bill's Split button, the split mode picker, then by item or in shares, and pay. */
@RunWith(RobolectricTestRunner.class)
public class SplitJobsTest {

    // A new server stand-in for each test: a paid bill stays paid.
    @Before
    public void startServer() throws Exception {
        AppSession.startServer();
    }

    @After
    public void reset() throws InterruptedException {
        AppSession.settle();
        AppSession.reset();
        AppSession.stopServer();
    }

    // B3: the burger tapped is the user's to pay; its checkout row shows it with its option, the server keeps the claim and takes its share.
    @Test
    public void splittingByItemPaysForTheItemsTapped() throws Exception {
        BillMainActivity bill = BillPayJobsTest.openTheTabsBill();
        String orderId = bill.getIntent().getStringExtra("order_id");
        Finger.tap(bill.getWindow().getDecorView(), "Split");
        Finger.tap(BillPayJobsTest.splitPicker(bill), "Pay for my items");
        AppSession.until(() -> bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FenroTecByItemFragment);

        RecyclerView items = bill.findViewById(R.id.itemsList);
        AppSession.until(() -> items.getChildCount() == 4); // 2 burgers and 2 colas, a row a unit
        Finger.tap(items.getChildAt(0));
        AppSession.until(() -> Finger.find(bill.getWindow().getDecorView(), "Pay £11.50") != null);
        JsonObject burgers = BillPayJobsTest.serverOrder(orderId).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("prod-classic", burgers.get("productId").getAsString());
        assertEquals(AppSession.repository().storage.getUserId(), burgers.getAsJsonArray("claimedBy").get(0).getAsString());

        // The checkout asks for the burger, its share of the service charge and the tenant's default tip; the server takes what it shows.
        Finger.tap(bill.getWindow().getDecorView(), "Pay £11.50");
        BillPayJobsTest.checkoutAsks(bill, "14.23");
        assertEquals(java.util.List.of("1x", "Classic Burger", "Pink", "£11.50"), Finger.texts(bill.findViewById(R.id.itemsRv)));
        BillPayJobsTest.payInCheckout(bill, "Confirm and pay £14.23");
        assertEquals(14.23, BillPayJobsTest.payments(orderId).get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
    }

    // B3: two shares, one of them the user's, pay half the bill; the counts show against their badges.
    @Test
    public void splittingInSharesPaysTheUsersShare() throws Exception {
        BillMainActivity bill = BillPayJobsTest.openTheTabsBill();
        String orderId = bill.getIntent().getStringExtra("order_id");
        Finger.tap(bill.getWindow().getDecorView(), "Split");
        Finger.tap(BillPayJobsTest.splitPicker(bill), "Split in equal shares");
        View shares = CheckoutScreens.dialog(bill.getSupportFragmentManager(), "FenroTecByPercentFragment");
        Finger.tap(shares.findViewById(R.id.incSplitCoversBtn));
        AppSession.until(() -> Finger.find(shares, "Pay £16.25") != null);
        TickerView count = shares.findViewById(R.id.splitCoversTv);
        TickerView mine = shares.findViewById(R.id.splitCountTv);
        assertEquals("2", count.getText());
        assertEquals("1", mine.getText());
        assertNotEquals(count.getTextColor(), count.getBackgroundTintList().getDefaultColor());
        assertNotEquals(mine.getTextColor(), mine.getBackgroundTintList().getDefaultColor());
        Finger.tap(shares, "Pay £16.25");
        // The share's Pay goes on to the checkout: the share and the tenant's default tip.
        BillPayJobsTest.checkoutAsks(bill, "17.89");
        BillPayJobsTest.payInCheckout(bill, "Confirm and pay £17.89");
        assertEquals(17.89, BillPayJobsTest.payments(orderId).get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        assertTrue(BillPayJobsTest.serverOrder(orderId).get("isOpen").getAsBoolean());
    }
}
