package app.bill2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.bill.BillPayJobsTest;
import app.checkout.CheckoutScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.tabs.TabJobsTest;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * B8 manage my tab: its bill shows the PIN to share when the title is tapped; leaving the bill asks its opener
 * whether to close it and a friend on it whether to leave it (the tab is opened and joined as TabJobsTest does).
 */
@RunWith(RobolectricTestRunner.class)
public class CloseTabJobsTest {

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

    // B6-B8: each round ordered from the tab's bill ("+", the menu, Send to the kitchen) shows on the bill as soon as
    // the bill shows again, and Back then asks to pay what is left before closing.
    @Test
    public void eachRoundOrderedFromTheBillShowsOnItAndBackAsksToPayIt() throws Exception {
        CheckoutScreens.tap(TabJobsTest.startTabScreen().getWindow().getDecorView(), "Open tab");
        ActivityController<BillMainActivity> device = TabJobsTest.billOpenedController();
        BillMainActivity bill = device.get();
        View shown = bill.getWindow().getDecorView();
        for (String[] round : new String[][] {{"Burgers", "Veggie Burger", "£10.95"}, {"Sides & Drinks", "Cola", "£2.95"}}) {
            AppSession.until(() -> bill.findViewById(R.id.orderMoreBtn) != null && bill.findViewById(R.id.orderMoreBtn).isShown());
            Finger.tap(bill.findViewById(R.id.orderMoreBtn));
            PreOrderOC2Activity menu = MenuScreens.journey();
            device.pause().stop();
            View root = MenuScreens.root(menu);
            Finger.tap(MenuScreens.await(root, round[0]));
            Finger.tap(MenuScreens.scrollTo(menu.findViewById(R.id.menuItemsRv), round[1]));
            Finger.tap(MenuScreens.await(root, "Add 1 to basket · " + round[2]));
            AppSession.until(() -> Finger.find(root, "Add 1 to basket · " + round[2]) == null && Finger.find(root, "View basket") != null);
            Finger.tap(root, "View basket");
            Finger.tap(MenuScreens.await(root, "Send to the kitchen"));
            Finger.tap(MenuScreens.dialog("Thank you, your order has been placed."), "OK");
            assertTrue("OK ends the menu", menu.isFinishing());
            device.restart().resume();
            AppSession.until(() -> Finger.find(shown, round[1]) != null);
        }
        assertNotNull("the first round stays", Finger.find(shown, "Veggie Burger"));
        // The rounds' 13.90 with the venue's service charge, on the bill and on the server.
        AppSession.until(() -> Finger.find(shown, "Pay £15.64") != null);
        assertEquals(15.64, TabJobsTest.tab(bill).getAsJsonObject("total").get("balance").getAsDouble(), 0.001);

        bill.getOnBackPressedDispatcher().onBackPressed();
        View prompt = CheckoutScreens.dialog(bill.getSupportFragmentManager(), "dialog");
        assertTrue(Finger.texts(prompt).toString(), Finger.texts(prompt).contains("To close the tab, pay what is left on it."));
    }

    // B8: a tab whose round is paid in full closes from Back's prompt as an empty one does, and the home offers a tab again.
    @Test
    public void aTabPaidInFullClosesFromBacksPrompt() throws Exception {
        ActivityController<MainActivity> device = TabJobsTest.startTabScreenController();
        View home = device.get().getWindow().getDecorView();
        CheckoutScreens.tap(home, "Open tab");
        BillMainActivity opened = TabJobsTest.billOpened();
        // The till puts a round of two colas on the tab (what the kitchen's POST orders/{id}/items sends).
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + AppSession.PORT
                + "/orders/" + opened.getIntent().getStringExtra("order_id") + "/items").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", "Token " + AppSession.repository().pepperSdk.config.session.token);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write("{\"items\":[{\"categoryId\":\"cat-sides\",\"productId\":\"prod-cola\",\"quantity\":2}]}".getBytes("UTF-8"));
        assertEquals(200, post.getResponseCode());
        device.pause().stop();
        opened.finish();
        device.restart().resume();
        Finger.tap(MenuScreens.swipeTo(device.get(), "Pay my bill"));
        BillMainActivity bill = TabJobsTest.billOpened();
        View shown = bill.getWindow().getDecorView();
        AppSession.until(() -> Finger.texts(shown).stream().anyMatch(t -> t.startsWith("Pay £")));
        Finger.tap(shown, Finger.texts(shown).stream().filter(t -> t.startsWith("Pay £")).findFirst().get());
        AppSession.until(() -> bill.findViewById(R.id.payBtn) != null
                && ((TextView) bill.findViewById(R.id.payBtn)).getText().toString().startsWith("Confirm and pay £"));
        BillPayJobsTest.payInCheckout(bill, ((TextView) bill.findViewById(R.id.payBtn)).getText().toString());
        AppSession.until(() -> Finger.find(shown, "Cola") != null);

        device.pause().stop();
        leave(bill, "Close tab");
        AppSession.until(bill::isFinishing);
        device.restart().resume();
        assertFalse("the tab is closed", TabJobsTest.tab(bill).get("isOpen").getAsBoolean());
        AppSession.until(() -> Finger.find(home, "Open a tab") != null && Finger.find(home, "View your tab") == null);
    }

    /** Taps the bill's back arrow and answers the prompt with the button of the given text. */
    private static void leave(BillMainActivity bill, String answer) throws Exception {
        bill.getOnBackPressedDispatcher().onBackPressed();
        View prompt = CheckoutScreens.dialog(bill.getSupportFragmentManager(), "dialog");
        assertFalse("the screen waits for the answer", bill.isFinishing());
        Finger.tap(prompt, answer);
    }

    // B8: the opener shares the PIN shown on the tab's bill; with nothing ordered, closing the tab closes it.
    @Test
    public void theOpenerSharesThePinAndClosesTheEmptyTab() throws Exception {
        CheckoutScreens.tap(TabJobsTest.startTabScreen().getWindow().getDecorView(), "Open tab");
        BillMainActivity bill = TabJobsTest.billOpened();
        String pin = TabJobsTest.tab(bill).get("pin").getAsString();
        Finger.tap(bill.getWindow().getDecorView(), "Grill House Soho");
        AppSession.until(() -> Finger.find(bill.getWindow().getDecorView(), "Invite PIN: " + pin) != null);

        leave(bill, "Close tab");
        AppSession.until(bill::isFinishing);
        assertFalse("the tab is closed", TabJobsTest.tab(bill).get("isOpen").getAsBoolean());
    }

    // B8: a friend on the tab leaves it (OrderApi.leaveOrder); the opener keeping it just leaves the screen.
    @Test
    public void aFriendLeavesTheTabAndTheOpenerKeepsIt() throws Exception {
        CheckoutScreens.tap(TabJobsTest.startTabScreen().getWindow().getDecorView(), "Open tab");
        BillMainActivity opener = TabJobsTest.billOpened();
        leave(opener, "Keep it open");
        assertTrue(opener.isFinishing());
        JsonObject open = TabJobsTest.tab(opener);
        assertTrue("kept open", open.get("isOpen").getAsBoolean());

        TabJobsTest.joinWithPin(TabJobsTest.startTabScreen(), open.get("pin").getAsString());
        BillMainActivity bill = TabJobsTest.billOpened();
        leave(bill, "Leave tab");
        AppSession.until(bill::isFinishing);
        String me = AppSession.repository().storage.getUserId();
        boolean left = false;
        for (JsonElement u : TabJobsTest.tab(bill).getAsJsonArray("users")) {
            if (me.equals(u.getAsJsonObject().get("userId").getAsString())) left = u.getAsJsonObject().get("hasLeft").getAsBoolean();
        }
        assertTrue("the friend has left the tab", left);
        assertTrue("the tab stays open", TabJobsTest.tab(bill).get("isOpen").getAsBoolean());
    }

    // B6, B8: the same home's Your visit tile reads View your tab once a tab is opened, and Open a tab again once
    // the tab is closed from its bill (the home paused under the bill, as on a device).
    @Test
    public void theHomesTabTileTurnsWhenTheTabOpensAndCloses() throws Exception {
        ActivityController<MainActivity> device = TabJobsTest.startTabScreenController();
        View home = device.get().getWindow().getDecorView();
        CheckoutScreens.tap(home, "Open tab");
        BillMainActivity opened = TabJobsTest.billOpened();
        device.pause().stop();
        leave(opened, "Keep it open");
        device.restart().resume();
        AppSession.until(() -> Finger.find(home, "View your tab") != null && Finger.find(home, "Open a tab") == null);
        TextView tile = (TextView) Finger.find(home, "View your tab");
        Finger.scrollTo(tile);
        Finger.tap(tile);
        BillMainActivity bill = TabJobsTest.billOpened();
        device.pause().stop();
        leave(bill, "Close tab");
        AppSession.until(bill::isFinishing);
        device.restart().resume();
        AppSession.until(() -> "Open a tab".equals(tile.getText().toString()) && Finger.find(home, "View your tab") == null);
        assertTrue("the same tile shows", tile.isShown());
        assertFalse("the tab is closed", TabJobsTest.tab(bill).get("isOpen").getAsBoolean());
        assertNull("no tab is kept", AppSession.store().getCurrentTab());
    }

    // B6-B8: the opener closes a tab with a round on it, its share paid first: Close tab opens the checkout of what is
    // left, whose payment closes the tab on the server and ends its bill; the home offers a tab again and a second tab opens.
    @Test
    public void closingATabWithARoundPaysWhatIsLeftAndClosesIt() throws Exception {
        ActivityController<MainActivity> device = TabJobsTest.startTabScreenController();
        View home = device.get().getWindow().getDecorView();
        CheckoutScreens.tap(home, "Open tab");
        BillMainActivity opened = TabJobsTest.billOpened();
        app.bill.BillPayJobsTest.addRound(opened.getIntent().getStringExtra("order_id"));
        opened.finish();
        Finger.tap(app.ui.MenuScreens.swipeTo(device.get(), "Pay my bill"));
        BillMainActivity bill = TabJobsTest.billOpened();
        View shown = bill.getWindow().getDecorView();
        AppSession.until(() -> Finger.find(shown, "Pay £32.51") != null);
        // The user's share of two is paid first: the tab stays open and its bill shows what is left.
        Finger.tap(shown, "Split");
        Finger.tap(BillPayJobsTest.splitPicker(bill), "Split in equal shares");
        View shares = CheckoutScreens.dialog(bill.getSupportFragmentManager(), "FenroTecByPercentFragment");
        Finger.tap(shares.findViewById(R.id.incSplitCoversBtn));
        Finger.tap(MenuScreens.await(shares, "Pay £16.25"));
        BillPayJobsTest.payInCheckout(bill, "Confirm and pay £17.89");
        AppSession.until(() -> Finger.find(shown, "Pay £16.25") != null && Finger.find(shown, "-£17.89") != null);
        assertFalse("the bill stays", bill.isFinishing());
        assertTrue("the tab stays open", TabJobsTest.tab(bill).get("isOpen").getAsBoolean());
        device.pause().stop();
        leave(bill, "Close tab");
        BillPayJobsTest.payInCheckout(bill, "Confirm and pay £17.88");
        JsonObject closed = TabJobsTest.tab(bill);
        assertFalse("the tab is closed", closed.get("isOpen").getAsBoolean());
        org.junit.Assert.assertEquals(0, closed.getAsJsonObject("total").get("balance").getAsDouble(), 0.001);
        assertEquals("the share and what was left", 2, closed.getAsJsonArray("payments").size());

        // The payment that closed the tab ends its bill: the home shows again.
        AppSession.until(bill::isFinishing);
        device.restart().resume();
        AppSession.until(() -> Finger.find(home, "Open a tab") != null && Finger.find(home, "View your tab") == null);
        View tile = Finger.find(home, "Open a tab");
        Finger.scrollTo(tile);
        Finger.tap(tile);
        // The user is still checked in at Soho: the tile opens its open-or-join screen again.
        AppSession.until(() -> Finger.find(home, "Open tab") != null);
        CheckoutScreens.tap(home, "Open tab");
        BillMainActivity secondBill = TabJobsTest.billOpened();
        JsonObject second = TabJobsTest.tab(secondBill);
        assertTrue("the second tab is open", second.get("isOpen").getAsBoolean());
        org.junit.Assert.assertNotEquals(closed.get("id").getAsString(), second.get("id").getAsString());
        AppSession.until(() -> Finger.find(secondBill.getWindow().getDecorView(), "Grill House Soho") != null);
        assertFalse("the second tab's bill stays", secondBill.isFinishing());
    }
}
