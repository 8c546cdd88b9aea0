package app.orderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.checkin.HomeScreens;
import app.checkout.CheckoutScreens;
import app.checkout.PreOrderCheckoutFragment;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.gourmetburgerkitchen.app.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * P4 pick a collection time: the pickup time in the menu's header opens the picker; the slots of the day turned to
 * are that day's as the server gives them for the date the app sends, and the applied one shows in the header. A slot
 * that other customers fill while the checkout shows is refused at Confirm and pay: the picker opens on the reloaded
 * slots, without the full one, and the order is placed at the slot chosen there.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeSlotJobsTest {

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

    // P4
    @Test
    public void theSlotsOfTheDayTurnedToAreThatDaysAndTheAppliedOneShows() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.openMenuAtBurgers();
        Finger.tap(menu.findViewById(R.id.pickupTimeTv));
        View picker = MenuScreens.dialog("Apply");
        // The picker opens with its slots in the time wheel.
        AppSession.until(() -> Finger.texts(picker).stream().anyMatch(t -> t.contains(" - ")));
        // The day wheel turned one day on: the time wheel goes to that day's first slot as the server gives them.
        View days = picker.findViewById(R.id.daysRV);
        MenuScreens.drag(days, 0, -((android.view.ViewGroup) days).getChildAt(0).getHeight());
        Calendar today = Calendar.getInstance();
        JsonObject first = null;
        for (JsonElement e : AppSession.getJson("timeslots?locationId=loc-soho").getAsJsonObject().getAsJsonArray("items")) {
            Calendar start = Calendar.getInstance();
            start.setTime(Date.from(Instant.parse(e.getAsJsonObject().get("start").getAsString())));
            if (first == null && start.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)) first = e.getAsJsonObject();
        }
        Date start = Date.from(Instant.parse(first.get("start").getAsString()));
        DateFormat time = DateFormat.getTimeInstance(DateFormat.SHORT);
        String range = time.format(start) + " - " + time.format(Date.from(Instant.parse(first.get("end").getAsString())));
        assertNotNull(MenuScreens.await(picker, DateFormat.getDateInstance(DateFormat.MEDIUM).format(start)));
        assertNotNull(MenuScreens.await(picker, range));

        Finger.tap(picker, "Apply");
        String applied = DateFormat.getDateInstance(DateFormat.MEDIUM).format(start) + " " + range;
        AppSession.until(() -> applied.equals(((TextView) menu.findViewById(R.id.pickupTimeTv)).getText().toString()));
    }

    // P4/K1: Order ahead at Soho, a slot picked in the menu, two burgers and a Cola; while the checkout shows, other
    // customers fill that slot through the server. Confirm and pay opens the picker that says so, whose reloaded slots
    // no longer offer the full one; the slot chosen there is filled too before paying, so the picker opens again;
    // the third slot places the order at that time, as the server keeps it.
    @Test
    public void aSlotFilledWhileTheCheckoutShowsOpensThePickerWithoutItAndTheOrderIsPlacedAtTheSlotChosenThere() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        AppSession.saveCard(repo);
        MenuScreens.pickVenue(HomeScreens.launchToHome(), "Order ahead", "Grill House Soho");
        PreOrderOC2Activity menu = MenuScreens.journey();
        View root = MenuScreens.root(menu);
        Finger.tap(MenuScreens.await(root, "Burgers"));
        MenuScreens.await(menu.findViewById(R.id.menuItemsRv), "Classic Burger");
        // The wheel turned two slots on from the first free one, applied.
        TextView header = menu.findViewById(R.id.pickupTimeTv);
        String before = header.getText().toString();
        Finger.tap(header);
        View picker = MenuScreens.dialog("Apply");
        AppSession.until(() -> Finger.texts(picker).stream().anyMatch(t -> t.contains(" - ")));
        turn(picker, 2);
        Finger.tap(picker, "Apply");
        AppSession.until(() -> !before.equals(header.getText().toString()));
        JsonObject slot = shownSlot(header);

        CheckoutScreens.add(menu, "Veggie Burger", "Add 1 to basket · £10.95");
        CheckoutScreens.add(menu, "Stack Burger", "Add 1 to basket · £9.50");
        CheckoutScreens.add(menu, "Cola", "Add 1 to basket · £2.95");
        Finger.tap(root, "View basket");
        AppSession.until(() -> menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PreOrderCheckoutFragment);
        PreOrderCheckoutFragment checkout = (PreOrderCheckoutFragment) menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        View shown = checkout.requireView();
        AppSession.until(() -> Finger.find(shown, "Cola") != null && Finger.texts(shown).stream().anyMatch(t -> t.contains(range(slot))));

        for (int refusal = 0; refusal < 2; refusal++) {
            JsonObject full = shownSlot(shown);
            fill(full);
            // £23.40 and the tenant's default tip of 10%.
            CheckoutScreens.pay(checkout, "Confirm and pay £25.74");
            View again = MenuScreens.dialog("The time you picked is no longer available. Please choose another time.");
            AppSession.until(() -> Finger.texts(again).stream().anyMatch(t -> t.contains(" - ")));
            assertTrue("no order placed", CheckoutScreens.orders(repo).isEmpty());
            // The wheel shows the slots around the one it opens on and, turned one on, the next ones: not the full one.
            assertFalse(range(full) + " offered again", Finger.texts(again).contains(range(full)));
            turn(again, 1);
            assertFalse(range(full) + " offered again", Finger.texts(again).contains(range(full)));
            Finger.tap(again, "Choose time");
            AppSession.until(() -> Finger.texts(shown).stream().noneMatch(t -> t.contains(range(full)))
                    && Finger.texts(shown).stream().anyMatch(t -> t.contains(" - ")));
        }
        JsonObject chosen = shownSlot(shown);
        CheckoutScreens.pay(checkout, "Confirm and pay £25.74");
        Finger.tap(CheckoutScreens.dialog(checkout.getChildFragmentManager(), "dialog"), "OK");

        JsonObject order = CheckoutScreens.orders(repo).get(0).getAsJsonObject();
        assertEquals(1, CheckoutScreens.orders(repo).size());
        assertEquals(chosen.get("start").getAsString(), order.getAsJsonObject("timeSlot").get("start").getAsString());
        assertEquals(3, order.getAsJsonArray("items").size());
    }

    // P4/K1: Order ahead at Soho, a slot, two Waters and a Dip; other customers fill the slot while the checkout shows, and
    // Confirm and pay opens the picker that says so. Back closes it, and, the slot the checkout then offers filled too, a
    // tap outside it: each time the checkout offers a free slot instead of the full one, no dialog stays over it and
    // nothing reaches the crash handler; the slot then chosen in the checkout's header, no dialog left over the checkout
    // either, places the order at that time, as the server keeps it.
    @Test
    public void backOrATapOutsideThePickerOfAFullSlotClosesItAndTheSlotChosenNextPlacesTheOrder() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        try {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
            AppSession.signIn(AppSession.newEmail());
            PepperRepository repo = AppSession.repository();
            AppSession.saveCard(repo);
            MenuScreens.pickVenue(HomeScreens.launchToHome(), "Order ahead", "Grill House Soho");
            PreOrderOC2Activity menu = MenuScreens.journey();
            View root = MenuScreens.root(menu);
            Finger.tap(MenuScreens.await(root, "Burgers"));
            MenuScreens.await(menu.findViewById(R.id.menuItemsRv), "Classic Burger");
            CheckoutScreens.quickAdd(menu, "Still Water", 2);
            View offer = MenuScreens.dialog("A dip with that?");
            MenuScreens.pullUp(offer);
            Finger.tap(offer, "Add 1 to basket · £0.95");
            Finger.tap(root, "View basket");
            AppSession.until(() -> menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PreOrderCheckoutFragment);
            PreOrderCheckoutFragment checkout = (PreOrderCheckoutFragment) menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            View shown = checkout.requireView();
            AppSession.until(() -> Finger.find(shown, "Garlic Dip") != null && Finger.texts(shown).stream().anyMatch(t -> t.contains(" - ")));

            List<String> full = new ArrayList<>();
            for (int close = 0; close < 2; close++) {
                JsonObject slot = shownSlot(shown);
                full.add(range(slot));
                fill(slot);
                // £4.85 and the tenant's default tip of 10%.
                CheckoutScreens.pay(checkout, "Confirm and pay £5.33");
                View picker = MenuScreens.dialog("The time you picked is no longer available. Please choose another time.");
                AppSession.until(() -> Finger.texts(picker).stream().anyMatch(t -> t.contains(" - ")));
                if (close == 0) {
                    picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else {
                    tapAbove(picker);
                }
                AppSession.until(() -> !picker.isShown() && Finger.texts(shown).stream().anyMatch(t -> t.contains(" - "))
                        && Finger.texts(shown).stream().noneMatch(t -> t.contains(range(slot))));
                assertTrue("no order placed", CheckoutScreens.orders(repo).isEmpty());
                // The basket calculated again for the offered slot, no dialog stays over the checkout.
                noDialogOver(menu);
            }
            // The header's picker offers neither full slot; the one after the offered one, applied, is paid for.
            TextView header = shown.findViewById(R.id.pickupTimeTv);
            String offered = header.getText().toString();
            Finger.tap(header);
            View picker = MenuScreens.dialog("Apply");
            AppSession.until(() -> Finger.texts(picker).stream().anyMatch(t -> t.contains(" - ")));
            turn(picker, 1);
            assertTrue(full + " offered again", Collections.disjoint(full, Finger.texts(picker)));
            Finger.tap(picker, "Apply");
            AppSession.until(() -> !offered.equals(header.getText().toString()));
            noDialogOver(menu);
            JsonObject chosen = shownSlot(shown);
            CheckoutScreens.pay(checkout, "Confirm and pay £5.33");
            Finger.tap(CheckoutScreens.dialog(checkout.getChildFragmentManager(), "dialog"), "OK");
            noDialogOver(menu);

            assertEquals(1, CheckoutScreens.orders(repo).size());
            JsonObject order = CheckoutScreens.orders(repo).get(0).getAsJsonObject();
            assertEquals(chosen.get("start").getAsString(), order.getAsJsonObject("timeSlot").get("start").getAsString());
            assertEquals(2, order.getAsJsonArray("items").size());
            assertEquals("nothing reached the crash handler", List.of(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** Runs the app until no dialog shows over the screen (a calculation's progress dialog goes as it ends); reads that none does. */
    private static void noDialogOver(android.app.Activity screen) throws InterruptedException {
        try {
            AppSession.until(() -> shownDialogs(screen).isEmpty());
        } catch (AssertionError e) {
            // the assertion below reports what shows
        }
        assertEquals("dialogs over the checkout", List.of(), shownDialogs(screen));
    }

    /** The texts of each dialog that shows over the screen. */
    private static List<List<String>> shownDialogs(android.app.Activity screen) {
        List<List<String>> shown = new ArrayList<>();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.content.Context owner = d.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof android.app.Activity)) owner = ((android.content.ContextWrapper) owner).getBaseContext();
            if (d.isShowing() && owner == screen) shown.add(Finger.texts(d.getWindow().getDecorView()));
        }
        return shown;
    }

    /** A finger's tap above a bottom dialog's window, on what it lies over. */
    private static void tapAbove(View window) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, window.getWidth() / 2f, -window.getHeight() / 2f, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, window.getWidth() / 2f, -window.getHeight() / 2f, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        AppSession.idle();
    }

    /** Turns the picker's time wheel on by this many rows with a finger. */
    private static void turn(View picker, int rows) throws InterruptedException {
        View times = picker.findViewById(R.id.timeRV);
        MenuScreens.drag(times, 0, -rows * ((android.view.ViewGroup) times).getChildAt(0).getHeight());
    }

    /** The time range of a server slot as the app shows it. */
    private static String range(JsonObject slot) {
        DateFormat time = DateFormat.getTimeInstance(DateFormat.SHORT);
        return time.format(Date.from(Instant.parse(slot.get("start").getAsString()))) + " - "
                + time.format(Date.from(Instant.parse(slot.get("end").getAsString())));
    }

    /** Soho's free slot, as the server lists them, whose time range shows under the view. */
    private static JsonObject shownSlot(View v) throws Exception {
        for (JsonElement e : AppSession.getJson("timeslots?locationId=loc-soho").getAsJsonObject().getAsJsonArray("items")) {
            JsonObject slot = e.getAsJsonObject();
            if (slot.get("available").getAsBoolean() && Finger.texts(v).stream().anyMatch(t -> t.contains(range(slot)))) return slot;
        }
        throw new AssertionError("no free slot shows in " + Finger.texts(v));
    }

    /** Other customers, each signed up through the server, order a Cola at Soho in the slot until the server has it full. */
    private static void fill(JsonObject slot) throws Exception {
        String start = slot.get("start").getAsString();
        for (boolean free = true; free; ) {
            String email = AppSession.newEmail();
            request("users", null, "{\"firstName\": \"Max\", \"lastName\": \"Roe\", \"credentials\": [{\"id\": \"" + email
                    + "\", \"provider\": \"EMAIL\", \"token\": \"Secret123!\"}]}");
            String token = request("users/activate", null, "{\"id\": \"" + email + "\", \"token\": \"" + AppSession.lastCode(email) + "\"}")
                    .getAsJsonObject().get("_id").getAsString();
            request("orders", token, "{\"scenario\": \"PREORDER\", \"locationId\": \"loc-soho\", \"timeSlot\": {\"start\": \"" + start
                    + "\"}, \"items\": [{\"categoryId\": \"cat-sides\", \"productId\": \"prod-cola\", \"quantity\": 1}]}");
            free = false;
            for (JsonElement e : AppSession.getJson("timeslots?locationId=loc-soho").getAsJsonObject().getAsJsonArray("items")) {
                if (start.equals(e.getAsJsonObject().get("start").getAsString())) free = e.getAsJsonObject().get("available").getAsBoolean();
            }
        }
    }

    /** A POST of the JSON body to the server, with the session token when one is given; its answer. */
    private static JsonElement request(String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppSession.PORT + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Token " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(path + ": " + c.getResponseMessage(), 2, c.getResponseCode() / 100);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
