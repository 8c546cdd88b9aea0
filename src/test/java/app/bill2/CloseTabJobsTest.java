package app.bill2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.checkout.CheckoutScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.tabs.TabJobsTest;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

    // B6-B8: the opener closes a tab with a round on it: Close tab opens the checkout of what is left, whose payment closes
    // the tab on the server; Back leaves the bill, the home offers a tab again and a second tab opens.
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
        AppSession.until(() -> Finger.find(bill.getWindow().getDecorView(), "Pay £32.51") != null);
        device.pause().stop();
        leave(bill, "Close tab");
        app.bill.BillPayJobsTest.payInCheckout(bill, "Confirm and pay £35.76");
        JsonObject closed = TabJobsTest.tab(bill);
        assertFalse("the tab is closed", closed.get("isOpen").getAsBoolean());
        org.junit.Assert.assertEquals(0, closed.getAsJsonObject("total").get("balance").getAsDouble(), 0.001);

        // Back leaves the closed tab's bill without asking.
        bill.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(bill.isFinishing());
        device.restart().resume();
        AppSession.until(() -> Finger.find(home, "Open a tab") != null && Finger.find(home, "View your tab") == null);
        View tile = Finger.find(home, "Open a tab");
        Finger.scrollTo(tile);
        Finger.tap(tile);
        // The user is still checked in at Soho: the tile opens its open-or-join screen again.
        AppSession.until(() -> Finger.find(home, "Open tab") != null);
        CheckoutScreens.tap(home, "Open tab");
        JsonObject second = TabJobsTest.tab(TabJobsTest.billOpened());
        assertTrue("the second tab is open", second.get("isOpen").getAsBoolean());
        org.junit.Assert.assertNotEquals(closed.get("id").getAsString(), second.get("id").getAsString());
    }
}
