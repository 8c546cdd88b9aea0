package app.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * B6 open a tab and B7 join it with its PIN, on the open-or-join screen that the home's tab item opens once the venue
 * is picked (the "Open a tab" item of the home's Your visit module); each ends on the tab's bill screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TabJobsTest {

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
        AppSession.serverState().releaseCheckInAnswers();
        AppSession.reset();
    }

    /**
     * A new user with a card in Soho (the location allowed), from the home's Open a tab, Soho picked among
     * the venues near them: the open-or-join screen.
     */
    public static MainActivity startTabScreen() throws Exception {
        return startTabScreenController().get();
    }

    /** As startTabScreen, with the main screen's controller (to pause it under the bill, as a device does). */
    public static ActivityController<MainActivity> startTabScreenController() throws Exception {
        ActivityController<MainActivity> controller = pickSohoForATab();
        AppSession.until(() -> Finger.find(controller.get().getWindow().getDecorView(), "Open tab") != null);
        return controller;
    }

    /** As startTabScreenController, up to the tap on Soho (its check-in sent). */
    static ActivityController<MainActivity> pickSohoForATab() throws Exception {
        ActivityController<MainActivity> controller = openATab();
        Finger.tap(MenuScreens.dialog("Choose the location you want to open a tab at."), "Grill House Soho");
        return controller;
    }

    /** A new user with a card near Soho, from the home's Open a tab: its venue dialog showing. */
    static ActivityController<MainActivity> openATab() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        AppSession.saveCard(AppSession.repository());
        // Each user on their own phone: no tab left from the user before.
        AppSession.store().storeObject(null, "current_tab");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        ActivityController<MainActivity> controller = HomeScreens.launchToHomeController();
        MainActivity main = controller.get();
        android.location.Location here = new android.location.Location("gps");
        here.setLatitude(51.5136);
        here.setLongitude(-0.1321);
        here.setTime(System.currentTimeMillis());
        ((app.layoutcache.DebugSession) AppSession.component().debugSession.get()).locationUpdates.onNext(new rx.adapters.ClearSessionEvent(here));
        View item = Finger.find(main.getWindow().getDecorView(), "Open a tab");
        Finger.scrollTo(item);
        Finger.tap(item);
        return controller;
    }

    /** The bill screen the tab screen started, as the system starts it, once it shows the tab. */
    public static BillMainActivity billOpened() throws Exception {
        return billOpenedController().get();
    }

    /** As billOpened, with the bill's controller (to stop it under the screens it opens, as a device does). */
    public static ActivityController<BillMainActivity> billOpenedController() throws Exception {
        Intent[] next = new Intent[1];
        AppSession.until(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && started.getComponent().getClassName().equals(BillMainActivity.class.getName())) next[0] = started;
            return next[0] != null;
        });
        ActivityController<BillMainActivity> bill = Robolectric.buildActivity(BillMainActivity.class, next[0]).setup().visible();
        AppSession.until(() -> Finger.find(bill.get().getWindow().getDecorView(), "Grill House Soho") != null);
        return bill;
    }

    public static JsonObject tab(BillMainActivity bill) throws Exception {
        return AppSession.getJsonAuthed("orders/" + bill.getIntent().getStringExtra("order_id"),
                AppSession.repository().pepperSdk.config.session.token).getAsJsonObject();
    }

    /** The user's check-ins on the server. */
    static com.google.gson.JsonArray checkIns() {
        try {
            return AppSession.getJsonAuthed("users/" + AppSession.repository().storage.getUserId() + "/checkins",
                    AppSession.repository().pepperSdk.config.session.token).getAsJsonObject().getAsJsonArray("checkins");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** On the join screen: types the PIN and taps Done. */
    public static void joinWithPin(MainActivity friend, String pin) throws Exception {
        app.checkout.CheckoutScreens.tap(friend.getWindow().getDecorView(), "Join tab");
        AppSession.until(() -> friend.findViewById(R.id.pinEt) != null && friend.findViewById(R.id.pinEt).isShown());
        Finger.type((EditText) friend.findViewById(R.id.pinEt), pin);
        assertTrue("done is enabled for a four-digit PIN", friend.findViewById(R.id.doneBtn).isEnabled());
        Finger.tap(friend.findViewById(R.id.doneBtn));
    }

    // B6, B7
    @Test
    public void aTabOpenedAtTheVenueIsJoinedByAFriendWithItsPin() throws Exception {
        app.checkout.CheckoutScreens.tap(startTabScreen().getWindow().getDecorView(), "Open tab");
        BillMainActivity opened = billOpened();
        // The empty tab's placeholder: the opener's, or the one that offers to order when ordering more is on.
        AppSession.until(() -> Finger.texts(opened.getWindow().getDecorView()).contains("Your tab is open. Order something to get started.")
                || Finger.texts(opened.getWindow().getDecorView()).contains("Nothing ordered yet"));
        JsonObject tab = tab(opened);
        assertEquals("TAB", tab.get("scenario").getAsString());
        assertTrue(tab.get("isOpen").getAsBoolean());

        joinWithPin(startTabScreen(), tab.get("pin").getAsString());
        JsonObject joined = tab(billOpened());
        assertEquals(tab.get("id").getAsString(), joined.get("id").getAsString());
        assertEquals("both users are on the tab", 2, joined.getAsJsonArray("users").size());
    }

    // B6 after C1: the user leaves the app just after the pick, the server slow to answer; the check-in ends while the
    // app is in the background, and on return the tab screen shows as in the foreground.
    @Test
    public void aTabCheckInThatEndsInTheBackgroundShowsTheTabScreenOnReturn() throws Exception {
        AppSession.serverState().holdCheckInAnswers();
        ActivityController<MainActivity> device = openATab();
        Finger.tap(MenuScreens.dialog("Choose the location you want to open a tab at."), "Select another location");
        View home = device.get().getWindow().getDecorView();
        AppSession.until(() -> home.findViewById(R.id.searchEt) != null);
        Finger.type(home.findViewById(R.id.searchEt), "dean");
        AppSession.until(() -> Finger.find(home.findViewById(R.id.locationsList), "Grill House Soho") != null);
        Finger.tap(home.findViewById(R.id.locationsList), "Grill House Soho");
        device.pause().stop();
        AppSession.until(() -> checkIns().size() == 1);
        AppSession.serverState().releaseCheckInAnswers();
        AppSession.until(() -> AppSession.store().getCheckIn() != null);
        AppSession.untilAnswered();
        device.restart().resume();
        AppSession.untilAnswered();
        assertEquals("the open-or-join screen, as after the check-in in the foreground", java.util.Arrays.asList("Tab",
                "Open a tab", "Order now, pay when you leave.", "Open tab", "Join a tab",
                "A friend has a tab open? Join it with its PIN.", "Join tab"), Finger.texts(home));
        assertTrue("no alert is up", ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertEquals("CHECKED_IN", checkIns().get(0).getAsJsonObject().get("state").getAsString());
        assertEquals("loc-soho", checkIns().get(0).getAsJsonObject().get("locationId").getAsString());
        app.checkout.CheckoutScreens.tap(home, "Open tab");
        JsonObject tab = tab(billOpened());
        assertEquals("TAB", tab.get("scenario").getAsString());
        assertTrue(tab.get("isOpen").getAsBoolean());
        // Back from the tab screen: the home, checked in, with no venue search between
        device.get().getOnBackPressedDispatcher().onBackPressed();
        AppSession.until(() -> Finger.find(home, "Check out\nGrill House Soho") != null);
        assertNull(home.findViewById(R.id.searchEt));
    }

    // B6: checking out of the venue while the tab is open, from the home's Your visit tile
    @Test
    public void checkingOutWithTheTabOpenSaysTheTabMustBeClosedFirst() throws Exception {
        ActivityController<MainActivity> device = startTabScreenController();
        MainActivity main = device.get();
        View home = main.getWindow().getDecorView();
        app.checkout.CheckoutScreens.tap(home, "Open tab");
        BillMainActivity opened = billOpened();
        device.pause().stop();
        opened.finish();
        device.restart().resume();
        // First from the home as it shows again, then after a look at the tab's bill from its View your tab.
        for (int attempt = 0; attempt < 2; attempt++) {
            AppSession.until(() -> Finger.find(home, "View your tab") != null);
            HomeScreens.tapWhenSteady(home, "Check out\nGrill House Soho");
            View alert = app.account.AccountScreens.standardDialog(main,
                    "You have an open tab", "Close your tab before you check out.", "OK");
            Finger.tap(alert, "OK");
            AppSession.until(() -> !alert.isShown());
            // Still checked in at Soho with the tab open, on the home and on the server.
            assertTrue(Finger.find(home, "Check out\nGrill House Soho") != null);
            com.google.gson.JsonArray checkIns = checkIns();
            assertEquals(1, checkIns.size());
            assertEquals("CHECKED_IN", checkIns.get(0).getAsJsonObject().get("state").getAsString());
            assertTrue("the tab stays open", tab(opened).get("isOpen").getAsBoolean());
            if (attempt == 0) {
                HomeScreens.tapWhenSteady(home, "View your tab");
                BillMainActivity bill = billOpened();
                device.pause().stop();
                bill.finish();
                device.restart().resume();
            }
        }
    }
}
