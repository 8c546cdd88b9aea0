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
import app.tabs.TabJobsTest;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import io.reactivex.plugins.RxJavaPlugins;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B3 split the tab's bill (the home's Pay my bill): the bill's Split button, the split mode picker, then by item or in shares, and pay. */
@RunWith(RobolectricTestRunner.class)
public class SplitJobsTest {

    // A new server stand-in for each test: a paid bill stays paid. Each task of the computation threads starts 40-300 ms
    // late, as on a busy device, so the split's streams deliver while the lists lay out.
    @Before
    public void startServer() throws Exception {
        AppSession.startServer();
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            if (Thread.currentThread().getName().startsWith("RxComputationThreadPool")) {
                try {
                    Thread.sleep(ThreadLocalRandom.current().nextInt(40, 301));
                } catch (InterruptedException e) {
                    return;
                }
            }
            task.run();
        });
    }

    @After
    public void reset() throws InterruptedException {
        RxJavaPlugins.setScheduleHandler(null);
        AppSession.reset();
        AppSession.stopServer();
    }

    // B3: each burger (one line of two) tapped is the user's to pay and a tap releases one; the server keeps a claim a unit and takes their share.
    @Test
    public void splittingByItemPaysForTheItemsTapped() throws Exception {
        BillMainActivity bill = BillPayJobsTest.openTheTabsBill();
        String orderId = bill.getIntent().getStringExtra("order_id");
        Finger.tap(bill.getWindow().getDecorView(), "Split");
        Finger.tap(BillPayJobsTest.splitPicker(bill), "Pay for my items");
        AppSession.until(() -> bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FenroTecByItemFragment);

        RecyclerView items = bill.findViewById(R.id.itemsList);
        AppSession.until(() -> items.getChildCount() == 4); // 2 burgers and 2 colas, a row a unit
        tapBurger(items, 0, "Pay £11.50", orderId, 1);
        tapBurger(items, 1, "Pay £23.00", orderId, 2);
        tapBurger(items, 0, "Pay £11.50", orderId, 1); // the user's first burger released, the other kept
        JsonArray claims = burgerClaims(orderId);
        assertEquals(1, claims.size());
        assertEquals(AppSession.repository().storage.getUserId(), claims.get(0).getAsString());
        tapBurger(items, 1, "Pay £23.00", orderId, 2);

        // The checkout asks for the burgers, their share of the service charge and the tenant's default tip; the server takes what it shows.
        Finger.tap(bill.getWindow().getDecorView(), "Pay £23.00");
        BillPayJobsTest.checkoutAsks(bill, "28.46");
        List<String> burgers = List.of("1x", "Classic Burger", "Pink", "£11.50", "1x", "Classic Burger", "Pink", "£11.50");
        AppSession.until(() -> burgers.equals(Finger.texts(bill.findViewById(R.id.itemsRv))));
        BillPayJobsTest.payInCheckout(bill, "Confirm and pay £28.46");
        assertEquals(28.46, BillPayJobsTest.payments(orderId).get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
    }

    /**
     * Taps the split list's row at index, a burger, and waits until the claim has run: the pay button shows pay, the
     * server keeps claims burger claims, and the list shows them at rest (the same rows for a second, none moving) with
     * Clear my items enabled again.
     */
    private static void tapBurger(RecyclerView items, int index, String pay, String orderId, int claims) throws InterruptedException {
        assertTrue(Finger.texts(items.getChildAt(index)).contains("Classic Burger"));
        Finger.tap(items.getChildAt(index));
        View clear = items.getRootView().findViewById(R.id.backButton);
        List<View> rows = new ArrayList<>();
        long[] since = new long[1];
        AppSession.until(() -> {
            try {
                List<View> now = new ArrayList<>();
                for (int i = 0; i < items.getChildCount(); i++) now.add(items.getChildAt(i));
                boolean shown = Finger.find(items.getRootView(), pay) != null && burgerClaims(orderId).size() == claims
                        && clear.isEnabled() && !items.hasPendingAdapterUpdates() && !items.isAnimating();
                if (!shown || !now.equals(rows)) {
                    rows.clear();
                    rows.addAll(now);
                    since[0] = System.currentTimeMillis();
                    return false;
                }
                return System.currentTimeMillis() - since[0] >= 1000;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The users the server keeps as claiming the burgers' line, one a unit. */
    private static JsonArray burgerClaims(String orderId) throws Exception {
        JsonObject burgers = BillPayJobsTest.serverOrder(orderId).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("prod-classic", burgers.get("productId").getAsString());
        return burgers.getAsJsonArray("claimedBy");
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

    // B3: every unit claimed and paid shows paid when the split opens again, with nothing left to clear; the server
    // keeps the paid claims, so a friend on the tab sees them paid too, with none to tap.
    @Test
    public void theUnitsPaidForStayPaidWhenTheSplitOpensAgain() throws Exception {
        BillMainActivity bill = BillPayJobsTest.openTheTabsBill();
        String orderId = bill.getIntent().getStringExtra("order_id");
        String pin = BillPayJobsTest.serverOrder(orderId).get("pin").getAsString();
        Finger.tap(bill.getWindow().getDecorView(), "Split");
        Finger.tap(BillPayJobsTest.splitPicker(bill), "Pay for my items");
        AppSession.until(() -> bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FenroTecByItemFragment);
        RecyclerView items = bill.findViewById(R.id.itemsList);
        AppSession.until(() -> items.getChildCount() == 4);
        for (int i = 0; i < 4; i++) {
            int claimed = i + 1;
            Finger.scrollTo(items.getChildAt(i));
            Finger.tap(items.getChildAt(i));
            AppSession.until(() -> claims(orderId) == claimed && bill.findViewById(R.id.backButton).isEnabled()
                    && !items.hasPendingAdapterUpdates() && !items.isAnimating());
        }
        Finger.tap(bill.getWindow().getDecorView(), "Pay £28.90");
        BillPayJobsTest.checkoutAsks(bill, "35.76");
        BillPayJobsTest.payInCheckout(bill, "Confirm and pay £35.76");

        AppSession.until(() -> Finger.find(bill.getWindow().getDecorView(), "Pay £0.00") != null);
        Finger.tap(bill.getWindow().getDecorView(), "Split");
        Finger.tap(BillPayJobsTest.splitPicker(bill), "Pay for my items");
        paidUnitsShow(bill);
        assertEquals(4, claims(orderId));

        // A friend joins the tab with its PIN: the split shows them the units paid, with none to tap, and the server keeps the claims.
        bill.finish();
        TabJobsTest.joinWithPin(TabJobsTest.startTabScreen(), pin);
        BillMainActivity friends = TabJobsTest.billOpened();
        AppSession.until(() -> Finger.find(friends.getWindow().getDecorView(), "Split") != null);
        Finger.tap(friends.getWindow().getDecorView(), "Split");
        Finger.tap(BillPayJobsTest.splitPicker(friends), "Pay for my items");
        paidUnitsShow(friends);
        assertEquals(4, claims(orderId));
    }

    /** Waits until the split by item lists the tab's four units as paid, none left to tap, and Clear my items is gone. */
    private static void paidUnitsShow(BillMainActivity bill) throws InterruptedException {
        AppSession.until(() -> bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FenroTecByItemFragment
                && List.of("Classic Burger", "Pink", "£11.50", "Classic Burger", "Pink", "£11.50", "Cola", "£2.95", "Cola", "£2.95")
                        .equals(Finger.texts(bill.findViewById(R.id.paymentsList)))
                && bill.findViewById(R.id.paymentsList).isShown()
                && Finger.texts(bill.findViewById(R.id.itemsList)).isEmpty()
                && !bill.findViewById(R.id.backButton).isShown());
    }

    /** How many units of the tab's lines the server keeps as claimed. */
    private static int claims(String orderId) {
        try {
            int n = 0;
            for (JsonElement e : BillPayJobsTest.serverOrder(orderId).getAsJsonArray("items")) n += e.getAsJsonObject().getAsJsonArray("claimedBy").size();
            return n;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
