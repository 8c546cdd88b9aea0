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

import app.account.AccountScreens;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
        // The tasks it holds back run first, so that no claim they start outlives the test.
        AppSession.until(() -> Thread.getAllStackTraces().entrySet().stream().noneMatch(t -> heldBack(t.getKey(), t.getValue())));
        AppSession.reset();
        AppSession.stopServer();
    }

    /** Whether a computation thread's frames show a task that the schedule handler holds back. */
    private static boolean heldBack(Thread thread, StackTraceElement[] frames) {
        if (!thread.getName().startsWith("RxComputationThreadPool")) return false;
        for (StackTraceElement frame : frames) {
            if (frame.getClassName().startsWith(SplitJobsTest.class.getName())) return true;
        }
        return false;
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
        atRest(bill, items);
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
        atRest(bill, items);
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

    // B3: a friend who joined the tab with its PIN claims the Veggie Burger, then both Colas, through the server while my
    // split list still shows them free, and I tap each: each tap is refused with the app's own text, the list shows the
    // friend's items taken at once, no refusal reaches the process's crash handler, and the Fries that are left pay.
    @Test
    public void aFriendsClaimOfTheSameItemsShowsThemTakenAndWhatIsLeftPays() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        try {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
            AppSession.signIn(AppSession.newEmail());
            AppSession.saveCard(AppSession.repository());
            String friend = AppSession.repository().pepperSdk.config.session.token;
            String friendId = AppSession.repository().storage.getUserId();

            MainActivity main = TabJobsTest.startTabScreen();
            CheckoutScreens.tap(main.getWindow().getDecorView(), "Open tab");
            BillMainActivity opened = TabJobsTest.billOpened();
            String orderId = opened.getIntent().getStringExtra("order_id");
            String me = AppSession.repository().pepperSdk.config.session.token;
            send("POST", "orders/" + orderId + "/items", me, "{\"items\":[{\"categoryId\":\"cat-burgers\",\"productId\":\"prod-veggie\",\"quantity\":1},"
                    + "{\"categoryId\":\"cat-sides\",\"productId\":\"prod-cola\",\"quantity\":2},"
                    + "{\"categoryId\":\"cat-sides\",\"productId\":\"prod-fries\",\"quantity\":1}]}");
            send("POST", "orders/users", friend, "{\"pin\":\"" + TabJobsTest.tab(opened).get("pin").getAsString() + "\"}");
            opened.finish();
            Finger.tap(MenuScreens.swipeTo(main, "Pay my bill"));
            BillMainActivity bill = TabJobsTest.billOpened();
            AppSession.until(() -> Finger.find(bill.getWindow().getDecorView(), "Split") != null);
            Finger.tap(bill.getWindow().getDecorView(), "Split");
            Finger.tap(BillPayJobsTest.splitPicker(bill), "Pay for my items");
            AppSession.until(() -> bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FenroTecByItemFragment);
            RecyclerView items = bill.findViewById(R.id.itemsList);
            AppSession.until(() -> items.getChildCount() == 4 && free(items, "Veggie Burger") == 1 && free(items, "Cola") == 2);

            String veggie = line(orderId, "prod-veggie").get("id").getAsString();
            String cola = line(orderId, "prod-cola").get("id").getAsString();
            String claims = "orders/" + orderId + "/users/claims";
            atRest(bill, items);
            send("PUT", claims, friend, "{\"itemIds\":[\"" + veggie + "\"]}");
            tapTakenItem(bill, items, "Veggie Burger");
            atRest(bill, items);
            send("PUT", claims, friend, "{\"itemIds\":[\"" + veggie + "\",\"" + cola + "\",\"" + cola + "\"]}");
            tapTakenItem(bill, items, "Cola");
            assertEquals(List.of(friendId), claimedBy(orderId, "prod-veggie"));
            assertEquals(List.of(friendId, friendId), claimedBy(orderId, "prod-cola"));

            // What is left, the Fries, is mine to pay: the server keeps my claim and takes the payment.
            atRest(bill, items);
            Finger.tap(row(items, "Skinny Fries"));
            AppSession.until(() -> Finger.find(bill.getWindow().getDecorView(), "Pay £3.95") != null && bill.findViewById(R.id.backButton).isEnabled());
            assertEquals(List.of(AppSession.repository().storage.getUserId()), claimedBy(orderId, "prod-fries"));
            assertEquals("no refused claim reached the crash handler", List.of(), crashes);
            Finger.tap(bill.getWindow().getDecorView(), "Pay £3.95");
            BillPayJobsTest.checkoutAsks(bill, "4.88");
            BillPayJobsTest.payInCheckout(bill, "Confirm and pay £4.88");
            assertEquals(4.88, BillPayJobsTest.payments(orderId).get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    // B3: the friend's payment for the Veggie Burger that they claimed is refunded by the venue; I pay for the Colas and
    // the Fries that are left: the checkout asks for their share, and the server takes it, the Veggie Burger still to pay.
    @Test
    public void aRefundedPaymentsItemsAreNotChargedToWhoPaysForTheOthers() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        AppSession.saveCard(AppSession.repository());
        String friend = AppSession.repository().pepperSdk.config.session.token;
        MainActivity main = TabJobsTest.startTabScreen();
        CheckoutScreens.tap(main.getWindow().getDecorView(), "Open tab");
        BillMainActivity opened = TabJobsTest.billOpened();
        String orderId = opened.getIntent().getStringExtra("order_id");
        String me = AppSession.repository().pepperSdk.config.session.token;
        send("POST", "orders/" + orderId + "/items", me, "{\"items\":[{\"categoryId\":\"cat-burgers\",\"productId\":\"prod-veggie\",\"quantity\":1},"
                + "{\"categoryId\":\"cat-sides\",\"productId\":\"prod-cola\",\"quantity\":2},"
                + "{\"categoryId\":\"cat-sides\",\"productId\":\"prod-fries\",\"quantity\":1}]}");
        send("POST", "orders/users", friend, "{\"pin\":\"" + TabJobsTest.tab(opened).get("pin").getAsString() + "\"}");
        String veggie = line(orderId, "prod-veggie").get("id").getAsString();
        send("PUT", "orders/" + orderId + "/users/claims", friend, "{\"itemIds\":[\"" + veggie + "\"]}");
        send("PUT", "orders/" + orderId, friend, "{\"payments\":[{\"type\":\"CARD_ON_FILE\",\"amount\":12.32,\"itemIds\":[\"" + veggie + "\"]}]}");
        AppSession.serverState().refundPayments(orderId);

        opened.finish();
        Finger.tap(MenuScreens.swipeTo(main, "Pay my bill"));
        BillMainActivity bill = TabJobsTest.billOpened();
        AppSession.until(() -> Finger.find(bill.getWindow().getDecorView(), "Split") != null);
        Finger.tap(bill.getWindow().getDecorView(), "Split");
        Finger.tap(BillPayJobsTest.splitPicker(bill), "Pay for my items");
        AppSession.until(() -> bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FenroTecByItemFragment);
        RecyclerView items = bill.findViewById(R.id.itemsList);
        AppSession.until(() -> items.getChildCount() == 4 && free(items, "Cola") == 2 && free(items, "Skinny Fries") == 1);
        atRest(bill, items);
        for (int i = 0, claimed = 1; i < 4; i++) {
            if (Finger.texts(items.getChildAt(i)).contains("Veggie Burger")) continue;
            int now = ++claimed;
            Finger.scrollTo(items.getChildAt(i));
            Finger.tap(items.getChildAt(i));
            AppSession.until(() -> claims(orderId) == now && bill.findViewById(R.id.backButton).isEnabled()
                    && !items.hasPendingAdapterUpdates() && !items.isAnimating());
        }
        AppSession.until(() -> Finger.find(bill.getWindow().getDecorView(), "Pay £9.85") != null && bill.findViewById(R.id.backButton).isEnabled());
        Finger.tap(bill.getWindow().getDecorView(), "Pay £9.85");
        BillPayJobsTest.checkoutAsks(bill, "12.19");
        BillPayJobsTest.payInCheckout(bill, "Confirm and pay £12.19");
        JsonArray payments = BillPayJobsTest.payments(orderId);
        assertEquals(12.19, payments.get(payments.size() - 1).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        assertEquals(12.32, BillPayJobsTest.serverOrder(orderId).getAsJsonObject("total").get("balance").getAsDouble(), 0.001);
    }

    /**
     * Taps the split list's free row named name, which the friend has claimed on the server: the app says that some items
     * are paid for, and the list shows every unit of that line taken (its rows dimmed, none to tap) while the dialog is up.
     */
    private static void tapTakenItem(BillMainActivity bill, RecyclerView items, String name) throws InterruptedException {
        Finger.tap(row(items, name));
        View refusal = AccountScreens.dialog("Some of these items have already been paid for.");
        AppSession.until(() -> free(items, name) == 0 && taken(items, name) > 0 && refusal.isShown());
        assertTrue(Finger.texts(refusal).toString(), Finger.texts(refusal).contains("OK"));
        Finger.tap(refusal, "OK");
        AppSession.until(() -> !refusal.isShown() && bill.findViewById(R.id.backButton).isEnabled());
    }

    /** Waits until the split list shows the same rows for a second, none moving, with Clear my items enabled (no claim runs). */
    private static void atRest(BillMainActivity bill, RecyclerView items) throws InterruptedException {
        List<List<String>> rows = new ArrayList<>();
        long[] since = new long[1];
        AppSession.until(() -> {
            List<List<String>> now = new ArrayList<>();
            for (int i = 0; i < items.getChildCount(); i++) now.add(List.of(Finger.texts(items.getChildAt(i)).toString(), String.valueOf(items.getChildAt(i).isEnabled())));
            boolean still = bill.findViewById(R.id.backButton).isEnabled() && !items.hasPendingAdapterUpdates() && !items.isAnimating();
            if (!still || !now.equals(rows)) {
                rows.clear();
                rows.addAll(now);
                since[0] = System.currentTimeMillis();
                return false;
            }
            return System.currentTimeMillis() - since[0] >= 1000;
        });
    }

    /** The first free (tappable) row of the split list that shows name. */
    private static View row(RecyclerView items, String name) {
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            if (row.isEnabled() && Finger.texts(row).contains(name)) return row;
        }
        throw new AssertionError("no free row of " + name + " in " + Finger.texts(items));
    }

    /** How many rows of the split list show name and can be tapped. */
    private static int free(RecyclerView items, String name) {
        int n = 0;
        for (int i = 0; i < items.getChildCount(); i++) {
            if (items.getChildAt(i).isEnabled() && Finger.texts(items.getChildAt(i)).contains(name)) n++;
        }
        return n;
    }

    /** How many rows of the split list show name dimmed, taken by someone else. */
    private static int taken(RecyclerView items, String name) {
        int n = 0;
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            if (!row.isEnabled() && Finger.texts(row).contains(name) && row.findViewById(R.id.productNameTv).getAlpha() < 1f) n++;
        }
        return n;
    }

    /** The tab's line of the product, as the server keeps it. */
    private static JsonObject line(String orderId, String productId) throws Exception {
        for (JsonElement e : BillPayJobsTest.serverOrder(orderId).getAsJsonArray("items")) {
            if (productId.equals(e.getAsJsonObject().get("productId").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no line of " + productId);
    }

    /** The users the server keeps as claiming the product's line, one a unit. */
    private static List<String> claimedBy(String orderId, String productId) throws Exception {
        List<String> users = new ArrayList<>();
        for (JsonElement e : line(orderId, productId).getAsJsonArray("claimedBy")) users.add(e.getAsString());
        return users;
    }

    /** A call to the server stand-in with the user's session token, as the user's phone or the till makes it. */
    private static void send(String method, String path, String token, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + AppSession.PORT + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Token " + token);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.getBytes("UTF-8"));
        assertEquals(path, 200, c.getResponseCode());
    }
}
