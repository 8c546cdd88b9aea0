package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BlendModeColorFilter;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import app.checkin.HomeScreens;
import app.checkout.CheckoutScreens;
import app.checkout.PreOrderCheckoutFragment;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;
import app.order.basket.ActiveOrderFragment;
import app.tabs.TabJobsTest;

import com.dorvono.peppersdk.model.order.OrderV4;
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import java.text.DateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * P1 start a pre-order: the home's "Order ahead", a venue found and tapped in the search, and the venue's menu opens;
 * after a paid pre-order, a second one from the placed order's "Start a new order".
 */
@RunWith(RobolectricTestRunner.class)
public class PreOrderJobsTest {

    @Before
    public void startServer() throws Exception {
        AppSession.startServer();
    }

    @After
    public void reset() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(null);
        RxJavaPlugins.setIoSchedulerHandler(null);
        HomeScreens.processLifecycle(Lifecycle.State.INITIALIZED);
        AppSession.reset();
        AppSession.stopServer();
    }

    // P1: the venue search finds King's Cross, open with today's hours from the seed; its menu takes orders.
    // With the app in the foreground, the order placed there is the home's Order and collect tile, and after its slot's
    // end (the pre-order tracker's first period) the tile reads plain and the device no longer keeps the order.
    @Test
    public void orderAheadAtAVenueFoundInTheSearchOpensItsMenuAtItsFirstFreeSlot() throws Exception {
        // The tenant keeps a placed pre-order until an hour before its slot's end (its ready period's padding): the
        // first free slot ends within 45 minutes, so its end has passed when the tracker looks at the order.
        AppSession.stopServer();
        String[] kingsCrossToday = new String[1];
        AppSession.startServer(seed -> {
            JsonObject preOrder = seed.getAsJsonObject("tenant").getAsJsonObject("settings").getAsJsonObject("preOrder");
            preOrder.addProperty("readyPeriodPadding", -60);
            for (JsonElement location : seed.getAsJsonArray("locations")) {
                if (location.getAsJsonObject().get("_id").getAsString().equals("loc-kings-cross")) {
                    kingsCrossToday[0] = location.getAsJsonObject().getAsJsonObject("openingHours")
                            .get(LocalDate.now().getDayOfWeek().name().toLowerCase(Locale.ROOT)).getAsString();
                }
            }
        });
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(threads -> new PeriodsOnClock(threads, clock));
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        AppSession.saveCard(repo);
        MainActivity main = HomeScreens.launchToHome();
        HomeScreens.processLifecycle(Lifecycle.State.RESUMED);
        View home = main.getWindow().getDecorView();
        Finger.tap(MenuScreens.await(home, "Order ahead"));
        Finger.type(MenuScreens.await(home, "Grill House Soho").getRootView().findViewById(R.id.searchEt), "king");
        AppSession.until(() -> Finger.find(home, "Grill House Soho") == null && Finger.find(home, "Open (" + kingsCrossToday[0] + ")") != null);
        Finger.tap(MenuScreens.await(home, "Grill House King's Cross"));

        PreOrderOC2Activity menu = MenuScreens.journey();
        View root = MenuScreens.root(menu);
        // The menu opens on its category picker, taking orders.
        assertNotNull(MenuScreens.await(root, "Burgers"));
        assertNotNull(Finger.find(root, "Order ahead"));
        assertNotNull(Finger.find(root, "Grill House King's Cross"));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing() && Finger.texts(d.getWindow().getDecorView()).contains("This restaurant is not accepting orders at the moment."));
        }
        // The collection time shown is the first slot the venue has free.
        JsonObject first = null;
        for (JsonElement e : AppSession.getJson("timeslots?locationId=loc-kings-cross").getAsJsonObject().getAsJsonArray("items")) {
            if (first == null && e.getAsJsonObject().get("available").getAsBoolean()) first = e.getAsJsonObject();
        }
        DateFormat time = DateFormat.getTimeInstance(DateFormat.SHORT);
        String range = time.format(Date.from(Instant.parse(first.get("start").getAsString()))) + " - "
                + time.format(Date.from(Instant.parse(first.get("end").getAsString())));
        AppSession.until(() -> ((TextView) menu.findViewById(R.id.pickupTimeTv)).getText().toString().endsWith(range));

        // A veggie burger paid with the saved card and the tenant's default tip of 10%, and OK back to the home.
        Finger.tap(root, "Burgers");
        CheckoutScreens.add(menu, "Veggie Burger", "Add 1 to basket · £10.95");
        Finger.tap(root, "View basket");
        AppSession.until(() -> menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PreOrderCheckoutFragment);
        PreOrderCheckoutFragment checkout = (PreOrderCheckoutFragment) menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        CheckoutScreens.pay(checkout, "Confirm and pay £12.04");
        Finger.tap(CheckoutScreens.dialog(checkout.getChildFragmentManager(), "dialog"), "OK");
        AppSession.until(menu::isFinishing);
        JsonObject placed = CheckoutScreens.orders(repo).get(0).getAsJsonObject();
        assertEquals("loc-kings-cross", placed.get("locationId").getAsString());
        String ordered = "Order " + placed.get("id").getAsString() + " is ordered ahead";
        AppSession.until(() -> Finger.texts(home).stream().anyMatch(t -> t.startsWith(ordered)));
        assertNotNull(AppSession.store().getStored(OrderV4.class, "current_pre_order_oc2"));

        // The tracker's first period, 30 s on: the slot's end has passed.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        AppSession.until(() -> Finger.find(home, "Order and collect") != null);
        List<String> shown = Finger.texts(home);
        assertTrue(shown.toString(), shown.stream().noneMatch(t -> t.startsWith(ordered)));
        assertFalse(AppSession.store().preferences.contains("current_pre_order_oc2"));
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(Finger.texts(d.getWindow().getDecorView()).toString(), d.isShowing());
        // The server still holds the order.
        assertEquals(placed.get("id").getAsString(), CheckoutScreens.orders(repo).get(0).getAsJsonObject().get("id").getAsString());
    }

    // P1/K7: a paid pre-order is the home's Order and collect tile (in its Your visit module), which then reads the
    // order's number and collection time and opens that order; its Start a new order opens the venue's menu, where a
    // second order is placed and paid, and back on the home the tile reads and opens the second order.
    @Test
    public void aSecondOrderStartsFromThePlacedOrdersStartANewOrder() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        AppSession.saveCard(repo);
        PreOrderCheckoutFragment first = CheckoutScreens.openCheckout();
        CheckoutScreens.pay(first, "Confirm and pay £24.09");
        Finger.tap(CheckoutScreens.dialog(first.getChildFragmentManager(), "dialog"), "OK");
        JsonObject firstOrder = CheckoutScreens.orders(repo).get(0).getAsJsonObject();
        String firstId = firstOrder.get("id").getAsString();

        MainActivity main = HomeScreens.launchToHome();
        View home = main.getWindow().getDecorView();
        Finger.tap(HomeScreens.visitTile(main, tile(firstOrder)));
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ActiveOrderFragment
                && Finger.texts(home).containsAll(List.of("Grill House Soho", "Order " + firstId)));
        Finger.tap(MenuScreens.await(home, "Start a new order"));

        // The venue's menu, taking a new order.
        PreOrderOC2Activity menu = MenuScreens.journey();
        View root = MenuScreens.root(menu);
        Finger.tap(MenuScreens.await(root, "Burgers"));
        assertNotNull(Finger.find(root, "Grill House Soho"));
        assertNotNull(Finger.find(root, "Order ahead"));
        Finger.tap(MenuScreens.scrollTo(menu.findViewById(R.id.menuItemsRv), "Stack Burger"));
        Finger.tap(MenuScreens.await(root, "Add 1 to basket · £9.50"));
        Finger.tap(MenuScreens.dialog("Continue"), "Continue");
        AppSession.until(() -> Finger.find(root, "Add 1 to basket · £9.50") == null && Finger.find(root, "View basket") != null);
        Finger.tap(root, "View basket");
        AppSession.until(() -> menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PreOrderCheckoutFragment);
        PreOrderCheckoutFragment second = (PreOrderCheckoutFragment) menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        MenuScreens.await(second.requireView(), "Single Stack");
        // The checkout's light header draws its up arrow in the seed's primary colour, the menu's dark toolbar colour.
        Toolbar header = second.requireView().findViewById(R.id.toolbar);
        AppSession.until(() -> arrowColour(header) == 0xFF1A1A1A);
        // £9.50 and the tenant's default tip of 10%.
        CheckoutScreens.pay(second, "Confirm and pay £10.45");
        Finger.tap(CheckoutScreens.dialog(second.getChildFragmentManager(), "dialog"), "OK");

        // The server holds both orders, the second at the same venue with its burger.
        AppSession.until(() -> CheckoutScreens.orders(repo).size() == 2);
        JsonArray orders = CheckoutScreens.orders(repo);
        JsonObject placed = orders.get(0).getAsJsonObject();
        assertEquals(firstId, orders.get(1).getAsJsonObject().get("id").getAsString());
        assertEquals("loc-soho", placed.get("locationId").getAsString());
        assertEquals("prod-stack-single", placed.getAsJsonArray("items").get(0).getAsJsonObject().get("productId").getAsString());

        // Back on the home, the tile reads the second order and opens it.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppSession.until(() -> Finger.find(home, tile(placed)) != null && Finger.find(home, tile(firstOrder)) == null);
        Finger.tap(HomeScreens.visitTile(main, tile(placed)));
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ActiveOrderFragment
                && Finger.texts(home).containsAll(List.of("Grill House Soho", "Order " + placed.get("id").getAsString())));
    }

    // P1: the venue's menu opens, and the app goes to the background at once, before the venue's details have
    // loaded; its screen is kept as the system keeps it, and opened again from what was kept it loads that venue's menu.
    @Test
    public void aMenuLeftBeforeItsVenueLoadedOpensThatVenueOnReturn() throws Exception {
        MenuScreens.pickVenue(MenuScreens.home(), "Order ahead", "Grill House Soho");
        Intent[] next = new Intent[1];
        AppSession.until(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null) next[0] = started;
            return next[0] != null;
        });
        assertEquals(PreOrderOC2Activity.class.getName(), next[0].getComponent().getClassName());
        // The app's calls wait, as on a slow network, until the screen has gone to the background.
        CountDownLatch network = new CountDownLatch(1);
        ExecutorService slow = Executors.newSingleThreadExecutor();
        slow.execute(() -> {
            try {
                network.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        Scheduler slowNetwork = Schedulers.from(slow);
        RxJavaPlugins.setIoSchedulerHandler(io -> slowNetwork);
        Bundle saved = new Bundle();
        // A screen that waits on the main thread for what only that thread can deliver would never be kept: the
        // watchdog ends such a wait, as the system ends an app that doesn't answer.
        Thread main = Thread.currentThread();
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(AppSession.WAIT_MS);
                main.interrupt();
            } catch (InterruptedException e) {
                // The screen was kept in time.
            }
        });
        watchdog.start();
        try {
            ActivityController<PreOrderOC2Activity> device = Robolectric.buildActivity(PreOrderOC2Activity.class, next[0]).setup().visible();
            device.pause().stop();
            device.saveInstanceState(saved);
            device.destroy();
        } finally {
            watchdog.interrupt();
            watchdog.join();
            Thread.interrupted();
            RxJavaPlugins.setIoSchedulerHandler(null);
            network.countDown();
            slow.shutdown();
        }

        PreOrderOC2Activity menu = Robolectric.buildActivity(PreOrderOC2Activity.class, next[0]).setup(saved).visible().get();
        MenuScreens.await(MenuScreens.root(menu), "Sides & Drinks");
        assertNotNull(Finger.find(MenuScreens.root(menu), "Grill House Soho"));
    }

    // P11 in the checkout: a burger with its choices is taken off once confirmed, and the paid order holds what is left.
    @Test
    public void aLineWithChoicesTakenOffInTheCheckoutIsNotInThePaidOrder() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        AppSession.saveCard(repo);
        MenuScreens.pickVenue(HomeScreens.launchToHome(), "Order ahead", "Grill House Soho");
        PreOrderOC2Activity menu = MenuScreens.journey();
        View root = MenuScreens.root(menu);
        Finger.tap(MenuScreens.await(root, "Burgers"));
        Finger.tap(MenuScreens.scrollTo(menu.findViewById(R.id.menuItemsRv), "Veggie Burger"));
        Finger.tap(MenuScreens.await(root, "Add 1 to basket · £10.95"));
        Finger.tap(MenuScreens.dialog("Continue"), "Continue");
        AppSession.until(() -> Finger.find(root, "Add 1 to basket · £10.95") == null && Finger.find(root, "View basket") != null);
        Finger.tap(MenuScreens.scrollTo(menu.findViewById(R.id.menuItemsRv), "Classic Burger"));
        MenuScreens.await(root, "Choose options");
        View content = root.findViewById(R.id.contentScrollView);
        Finger.tap(MenuScreens.scrollTo(content, "How do you like it? *"));
        Finger.tap(MenuScreens.scrollTo(content, "Well done"));
        Finger.tap(MenuScreens.scrollTo(content, "Cheese"));
        Finger.tap(MenuScreens.scrollTo(content, "Blue cheese"));
        Finger.tap(MenuScreens.await(root, "Add 1 to basket · £13.00"));
        Finger.tap(MenuScreens.dialog("Continue"), "Continue");
        AppSession.until(() -> Finger.find(root, "Add 1 to basket · £13.00") == null && Finger.find(root, "View basket") != null);
        Finger.tap(root, "View basket");

        AppSession.until(() -> menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PreOrderCheckoutFragment);
        PreOrderCheckoutFragment checkout = (PreOrderCheckoutFragment) menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        MenuScreens.await(checkout.requireView(), "Classic Burger");
        CheckoutScreens.tap(checkout.requireView(), "Classic Burger");
        Finger.tap(MenuScreens.dialog("Remove Classic Burger from your order?"), "OK");
        AppSession.until(() -> Finger.find(checkout.requireView(), "Classic Burger") == null);
        // £10.95 and the tenant's default tip of 10%.
        CheckoutScreens.pay(checkout, "Confirm and pay £12.04");
        Finger.tap(CheckoutScreens.dialog(checkout.getChildFragmentManager(), "dialog"), "OK");

        JsonArray items = CheckoutScreens.orders(repo).get(0).getAsJsonObject().getAsJsonArray("items");
        assertEquals(1, items.size());
        assertEquals("prod-veggie", items.get(0).getAsJsonObject().get("productId").getAsString());
    }

    // P1 with B6-B8, the app in the foreground: after a tab closes, the home's Order and collect tile 30 s and 60 s on
    // (the pre-order tracker's period) reads plain with no pre-order, and the pre-order placed while the tab was open,
    // whose screen it then opens.
    @Test
    public void afterATabClosesTheOrderAndCollectTileKeepsThePreOrder() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(threads -> new PeriodsOnClock(threads, clock));
        ActivityController<MainActivity> device = TabJobsTest.startTabScreenController();
        HomeScreens.processLifecycle(Lifecycle.State.RESUMED);
        MainActivity main = device.get();
        View home = main.getWindow().getDecorView();
        PepperRepository repo = AppSession.repository();
        String preOrder = null;
        for (int round = 0; round < 2; round++) {
            CheckoutScreens.tap(home, "Open tab");
            BillMainActivity bill = TabJobsTest.billOpened();
            String shows = "Order and collect";
            if (round == 1) {
                device.pause().stop();
                leave(bill, "Keep it open");
                device.restart().resume();
                MenuScreens.pickVenue(main, "Order ahead", "Grill House Soho");
                PreOrderOC2Activity menu = MenuScreens.journey();
                device.pause().stop();
                Finger.tap(MenuScreens.await(MenuScreens.root(menu), "Burgers"));
                CheckoutScreens.add(menu, "Veggie Burger", "Add 1 to basket · £10.95");
                CheckoutScreens.add(menu, "Veggie Burger", "Add 1 to basket · £10.95");
                Finger.tap(MenuScreens.root(menu), "View basket");
                AppSession.until(() -> menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PreOrderCheckoutFragment);
                PreOrderCheckoutFragment checkout = (PreOrderCheckoutFragment) menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
                CheckoutScreens.pay(checkout, "Confirm and pay £24.09");
                Finger.tap(CheckoutScreens.dialog(checkout.getChildFragmentManager(), "dialog"), "OK");
                device.restart().resume();
                preOrder = CheckoutScreens.orders(repo).get(0).getAsJsonObject().get("id").getAsString();
                shows = tile(CheckoutScreens.orders(repo).get(0).getAsJsonObject());
                String placed = shows;
                AppSession.until(() -> Finger.find(home, placed) != null);
                CheckoutScreens.tap(home, "View your tab");
                bill = TabJobsTest.billOpened();
            }
            String tab = bill.getIntent().getStringExtra("order_id");
            device.pause().stop();
            leave(bill, "Close tab");
            AppSession.until(bill::isFinishing);
            assertFalse("the tab is closed", TabJobsTest.tab(bill).get("isOpen").getAsBoolean());
            device.restart().resume();
            String expected = shows;
            AppSession.until(() -> Finger.find(home, "Open a tab") != null && Finger.find(home, expected) != null);
            for (int period = 1; period <= 2; period++) {
                clock.advanceTimeBy(30, TimeUnit.SECONDS);
                AppSession.idle();
                List<String> shown = Finger.texts(home);
                assertTrue(30 * period + " s on: " + shown, shown.contains(expected)
                        && shown.stream().noneMatch(t -> t.contains(tab) || t.contains("is in progress")));
            }
            if (round == 0) {
                CheckoutScreens.tap(home, "Open a tab");
                AppSession.until(() -> Finger.find(home, "Open tab") != null);
            } else {
                Finger.tap(HomeScreens.visitTile(main, expected));
                String id = preOrder;
                AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ActiveOrderFragment
                        && Finger.texts(home).containsAll(List.of("Grill House Soho", "Order " + id)));
                for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(Finger.texts(d.getWindow().getDecorView()).toString(), d.isShowing());
            }
        }
    }

    /** Taps the bill's back arrow and answers its prompt with the button of the given text. */
    private static void leave(BillMainActivity bill, String answer) throws Exception {
        bill.getOnBackPressedDispatcher().onBackPressed();
        Finger.tap(CheckoutScreens.dialog(bill.getSupportFragmentManager(), "dialog"), answer);
    }

    /** The computation scheduler, whose periodic tasks (the pre-order tracker's polling) run on the test's clock. */
    private static final class PeriodsOnClock extends Scheduler {
        private final Scheduler threads;
        private final TestScheduler clock;

        PeriodsOnClock(Scheduler threads, TestScheduler clock) {
            this.threads = threads;
            this.clock = clock;
        }

        @Override
        public Worker createWorker() {
            return threads.createWorker();
        }

        @Override
        public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
            return clock.schedulePeriodicallyDirect(run, initialDelay, period, unit);
        }
    }

    /** The home's pre-order tile for a placed order: its number, then its collection slot's start and its time range. */
    private static String tile(JsonObject order) {
        DateFormat time = DateFormat.getTimeInstance(DateFormat.SHORT);
        JsonObject slot = order.getAsJsonObject("timeSlot");
        String start = time.format(Date.from(Instant.parse(slot.get("start").getAsString())));
        String end = time.format(Date.from(Instant.parse(slot.get("end").getAsString())));
        return "Order " + order.get("id").getAsString() + " is ordered ahead\n" + start + " " + start + " - " + end;
    }

    /** The colour a toolbar draws its up arrow in: the tint filter of its vector icon. */
    private static int arrowColour(Toolbar toolbar) {
        try {
            java.lang.reflect.Field tint = VectorDrawable.class.getDeclaredField("mBlendModeColorFilter");
            tint.setAccessible(true);
            BlendModeColorFilter filter = (BlendModeColorFilter) tint.get(toolbar.getNavigationIcon());
            return filter == null ? 0 : filter.getColor();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
