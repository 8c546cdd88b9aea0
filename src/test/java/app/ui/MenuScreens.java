package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gourmetburgerkitchen.app.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the menu and pre-order tests share: the way from the home's items to the journey's screens, waits and a drag. */
public final class MenuScreens {
    private MenuScreens() {
    }

    /** A new user signs in and the app starts from the launcher to the home. */
    public static MainActivity home() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        return HomeScreens.launchToHome();
    }

    /** Swipes the home's order carousel (the one with "Order ahead") until its item with this text shows, and returns it. */
    public static View swipeTo(MainActivity main, String text) throws InterruptedException {
        View root = main.getWindow().getDecorView();
        View pager = await(root, "Order ahead");
        while (!(pager instanceof ViewPager)) pager = (View) pager.getParent();
        int[] at = new int[2];
        for (int i = 0; i < 6; i++) {
            View item = Finger.find(pager, text);
            if (item != null) {
                item.getLocationOnScreen(at);
                if (at[0] + item.getWidth() / 2 > 0 && at[0] + item.getWidth() / 2 < root.getWidth()) return item;
            }
            drag(pager, -pager.getWidth() * 0.9f, 0);
        }
        throw new AssertionError(text + " not in the carousel");
    }

    /** Taps the home's item with this text, then the venue's row in the venue search that opens. */
    public static void pickVenue(MainActivity main, String item, String venue) throws Exception {
        Finger.tap(await(main.getWindow().getDecorView(), item));
        Finger.tap(await(main.getWindow().getDecorView(), venue));
    }

    /** The journey's screen that the app starts next, created as the system does from its intent, once it shows its first screen. */
    public static PreOrderOC2Activity journey() throws Exception {
        PreOrderOC2Activity journey = started(PreOrderOC2Activity.class);
        AppSession.until(() -> {
            Fragment first = journey.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            return first != null && first.getView() != null && first.isResumed();
        });
        return journey;
    }

    /** The screen of this class that the app starts next, once it has, created as the system does from its intent. */
    public static <T extends Activity> T started(Class<T> screen) throws Exception {
        Intent[] next = new Intent[1];
        AppSession.until(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null) next[0] = started;
            return next[0] != null;
        });
        if (!screen.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError(screen.getSimpleName() + " not started: " + next[0]);
        }
        return Robolectric.buildActivity(screen, next[0]).setup().visible().get();
    }

    /** From the home's "Order ahead" through the venue search's Soho row to the pre-order's menu, its categories shown. */
    public static PreOrderOC2Activity openMenu() throws Exception {
        pickVenue(home(), "Order ahead", "Grill House Soho");
        PreOrderOC2Activity menu = journey();
        await(root(menu), "Sides & Drinks");
        return menu;
    }

    /** From the home's "Start an order", "Order to my table" and the Soho row to the menu at the table typed in the table dialog. */
    public static PreOrderOC2Activity orderToTable(String tableNumber) throws Exception {
        MainActivity main = home();
        Finger.tap(swipeTo(main, "Start an order"));
        Finger.tap(dialog("Order to my table"), "Order to my table");
        Finger.tap(await(main.getWindow().getDecorView(), "Grill House Soho"));
        View start = dialog("Start your order");
        EditText table = start.findViewById(R.id.tableNumberEt);
        AppSession.until(table::isShown);
        Finger.type(table, tableNumber);
        Finger.tap(start, "Start order");
        PreOrderOC2Activity menu = journey();
        await(root(menu), "Table " + tableNumber);
        return menu;
    }

    /** As openMenu, then the first category picked from the picker that the menu opens with. */
    public static PreOrderOC2Activity openMenuAtBurgers() throws Exception {
        PreOrderOC2Activity menu = openMenu();
        Finger.tap(Finger.find(root(menu), "Burgers"));
        await(menu.findViewById(R.id.menuItemsRv), "Classic Burger");
        return menu;
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The shown view with this text once it shows. */
    public static View await(View root, String text) throws InterruptedException {
        AppSession.until(() -> Finger.find(root, text) != null);
        return Finger.find(root, text);
    }

    /** The text of the basket bar's counter (a ticker) with this id, once it reads as expected (else what it reads). */
    public static String ticker(Activity activity, int id, String expected) throws InterruptedException {
        return ticker(root(activity), id, expected);
    }

    /** As ticker, for a ticker under this view (a dialog's window). */
    public static String ticker(View root, int id, String expected) throws InterruptedException {
        try {
            AppSession.until(() -> root.findViewById(id) != null && expected.equals(((com.robinhood.ticker.TickerView) root.findViewById(id)).getText()));
        } catch (AssertionError e) {
            // the caller's assertion reports what it reads
        }
        return ((com.robinhood.ticker.TickerView) root.findViewById(id)).getText();
    }

    /** The window of the shown dialog that shows this text, once one does. */
    public static View dialog(String text) throws InterruptedException {
        View[] found = new View[1];
        AppSession.until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && Finger.find(d.getWindow().getDecorView(), text) != null) found[0] = d.getWindow().getDecorView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The texts a user reads scrolling the list from its top to its end with a finger, each once, in order. */
    public static java.util.List<String> readList(View list) throws InterruptedException {
        java.util.LinkedHashSet<String> seen = new java.util.LinkedHashSet<>();
        for (int i = 0, unchanged = 0; i < 12 && unchanged < 2; i++) {
            int before = seen.size();
            seen.addAll(Finger.texts(list));
            unchanged = seen.size() == before ? unchanged + 1 : 0;
            drag(list, 0.6f, 0, -list.getHeight() * 0.4f);
        }
        return new java.util.ArrayList<>(seen);
    }

    /** Drags a bottom sheet dialog's sheet up, as a finger pulls it open, when it reaches below the screen. */
    public static void pullUp(View dialog) throws InterruptedException {
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        int[] at = new int[2];
        sheet.getLocationInWindow(at);
        int below = at[1] + sheet.getHeight() - dialog.getHeight();
        if (below > 0) drag(sheet, 0.2f, 0, -below - 20);
    }

    /**
     * Drags the list (a finger above the basket bar) until the view with this text shows whole in it, above the bar, and
     * returns it: up, or down while the view lies above the list's top.
     */
    public static View scrollTo(View list, String text) throws InterruptedException {
        int[] at = new int[2];
        int[] listAt = new int[2];
        for (int i = 0; i < 16; i++) {
            View v = Finger.find(list, text);
            list.getLocationInWindow(listAt);
            int bottom = listAt[1] + list.getHeight();
            View bar = list.getRootView().findViewById(R.id.incViewBasketButton);
            if (bar != null && bar.isShown()) {
                bar.getLocationInWindow(at);
                bottom = Math.min(bottom, at[1]);
            }
            if (v != null) {
                v.getLocationInWindow(at);
                if (at[1] >= listAt[1] && at[1] + v.getHeight() <= bottom) return v;
            }
            // The content above the view may shrink after the list was scrolled (a choice's summary line hides), leaving it above the top.
            drag(list, 0.6f, 0, (v != null && at[1] < listAt[1] ? 0.4f : -0.4f) * list.getHeight());
        }
        throw new AssertionError(text + " doesn't show in the list");
    }

    /**
     * Drags a finger over the view by (dx, dy) pixels from its centre (down, moves, a rest, up through its window's root
     * view), then runs the app until the view comes to rest: a pager or a list no longer scrolls, a bottom sheet no
     * longer settles.
     */
    public static void drag(View v, float dx, float dy) throws InterruptedException {
        drag(v, 0.5f, dx, dy);
    }

    /** As drag, starting at the given fraction of the view's height. */
    public static void drag(View v, float fromY, float dx, float dy) throws InterruptedException {
        View root = v.getRootView();
        int[] at = new int[2];
        int[] rootAt = new int[2];
        v.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        float x = at[0] - rootAt[0] + v.getWidth() / 2f;
        float y = at[1] - rootAt[1] + v.getHeight() * fromY;
        int[] pagerState = {ViewPager.SCROLL_STATE_IDLE};
        ViewPager.OnPageChangeListener watch = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                pagerState[0] = state;
            }
        };
        if (v instanceof ViewPager) ((ViewPager) v).addOnPageChangeListener(watch);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1010, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Robolectric's default graphics draw no frame: each step draws one, which runs a pager's settle as a device's frames do.
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        AppSession.until(() -> {
            root.draw(frame);
            return pagerState[0] == ViewPager.SCROLL_STATE_IDLE && !moving(v);
        });
        if (v instanceof ViewPager) ((ViewPager) v).removeOnPageChangeListener(watch);
    }

    /** Whether the list still scrolls or the bottom sheet still settles once the finger has let go. */
    private static boolean moving(View v) {
        if (v instanceof RecyclerView) return ((RecyclerView) v).getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
        Object behavior = v.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                ? ((CoordinatorLayout.LayoutParams) v.getLayoutParams()).getBehavior() : null;
        return behavior instanceof BottomSheetBehavior && ((BottomSheetBehavior<?>) behavior).getState() == BottomSheetBehavior.STATE_SETTLING;
    }
}
