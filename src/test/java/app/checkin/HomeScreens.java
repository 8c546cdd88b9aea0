package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.account.AccountScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.customviews.ModuleContainer;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gourmetburgerkitchen.app.R;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/** What the home, history and location tests share: the start from the launcher to the home screen, and view look-ups. */
public final class HomeScreens {
    private HomeScreens() {
    }

    /**
     * How long views stay the same before a test takes them as they show: after its start the home loads its settings,
     * user and layout again and binds its modules again, and a carousel draws its pages again when its own load ends,
     * each replacing the views shown before, so a view found earlier may be gone from the screen when it is tapped.
     */
    private static final long STEADY_MS = 1000;

    /** Launches the app as the launcher does and opens the screen the boot hands on to (MainActivity for a signed-in user). */
    public static MainActivity launchToHome() throws Exception {
        return launchToHomeController().get();
    }

    /** As launchToHome, with the main screen's controller (to send the app to the background and back). */
    public static ActivityController<MainActivity> launchToHomeController() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens an earlier step started
        }
        Robolectric.buildActivity(BootActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup().visible();
        Intent[] next = new Intent[1];
        AppSession.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().visible();
        // The main screen's first screen shows: the home with the server's layout in its modules, none of them loading,
        // its views the same for STEADY_MS (or a screen the start opens instead of the home).
        List<View> last = new ArrayList<>();
        long[] since = new long[1];
        AppSession.until(() -> {
            Fragment first = main.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (first == null || first.getView() == null) return false;
            if (!(first instanceof HomeFragment)) return true;
            List<ModuleContainer> modules = shown(first.getView(), ModuleContainer.class, new ArrayList<>());
            boolean drawn = !modules.isEmpty() && modules.stream().noneMatch(HomeScreens::loading);
            return steady(drawn ? shown(first.getView(), View.class, new ArrayList<>()) : null, last, since);
        });
        return main;
    }

    /**
     * Taps the shown view under root with the text once it shows and stays shown (the same view for STEADY_MS),
     * scrolled onto the screen.
     */
    public static void tapWhenSteady(View root, String text) throws InterruptedException {
        List<View> last = new ArrayList<>();
        long[] since = new long[1];
        AppSession.until(() -> {
            View item = Finger.find(root, text);
            if (item != null && !last.contains(item)) Finger.scrollTo(item);
            return steady(item == null ? null : List.of(item), last, since);
        });
        Finger.tap(last.get(0));
    }

    /** Whether the shown views (null: none yet) are those of the last call, kept in last, and have been for STEADY_MS. */
    private static boolean steady(List<View> views, List<View> last, long[] since) {
        long now = System.currentTimeMillis();
        if (views == null || !Objects.equals(views, last)) {
            last.clear();
            if (views != null) last.addAll(views);
            since[0] = now;
            return false;
        }
        return now - since[0] >= STEADY_MS;
    }

    /** Whether the module shows its loading spinner. */
    private static boolean loading(ModuleContainer module) {
        for (int i = 0; i < module.getChildCount(); i++) {
            if (module.getChildAt(i) instanceof ProgressBar && module.getChildAt(i).isShown()) return true;
        }
        return false;
    }

    /**
     * Pulls the home down as a finger does, until the main screen's spinner refreshes. Robolectric runs a view's
     * animation without the View.onAnimationEnd call that drawing makes, and the refresh layout hands the pull on
     * only there: the spinner's settle animation is ended as drawing ends it.
     */
    public static void pullToRefresh(MainActivity main) throws Exception {
        View home = home(main).requireView();
        Finger.drag(home, 0, home.getHeight() / 2f);
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipeRefreshLayout);
        assertTrue("the pull started no refresh", refresh.isRefreshing());
        Field circle = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        circle.setAccessible(true);
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(circle.get(refresh));
        AppSession.idle();
    }

    /**
     * The app in the foreground or not, as the process lifecycle reports it. Robolectric creates manifest providers
     * only on use, so under tests the process lifecycle otherwise stays INITIALIZED: this gives the process a fresh
     * lifecycle at the state (observers that earlier tests' applications left on it are dropped); a test that calls
     * it gives INITIALIZED back after it.
     */
    public static void processLifecycle(Lifecycle.State state) throws Exception {
        Field registry = ProcessLifecycleOwner.class.getDeclaredField("registry");
        registry.setAccessible(true);
        LifecycleOwner process = ProcessLifecycleOwner.get();
        LifecycleRegistry fresh = new LifecycleRegistry(process);
        if (state != Lifecycle.State.INITIALIZED) fresh.setCurrentState(state);
        registry.set(process, fresh);
    }

    /** Drags the home up with a finger, as a user scrolls down it, until v lies wholly on the screen. */
    public static void dragUpTo(View v) {
        View home = (View) v.getRootView().findViewById(R.id.moduleList).getParent();
        for (int i = 0; i < 10 && !onScreen(v); i++) AccountScreens.dragUp(home);
        assertTrue("dragging doesn't bring it onto the screen", onScreen(v));
    }

    private static boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1] >= 0 && at[1] + v.getHeight() <= v.getRootView().getHeight();
    }

    /**
     * Scrolls the home to its Your visit carousel (the one with "Open a tab") and swipes it until its tile with this
     * text lies within the screen's width, checks that the tile's texts lie whole within it, and returns the view with the text.
     */
    public static View visitTile(MainActivity main, String text) throws InterruptedException {
        View root = main.getWindow().getDecorView();
        View pager = MenuScreens.await(root, "Open a tab");
        while (!(pager instanceof ViewPager)) pager = (View) pager.getParent();
        Finger.scrollTo(pager);
        int[] at = new int[2];
        for (int i = 0; i < 4; i++) {
            View item = Finger.find(pager, text);
            if (item != null) {
                item.getLocationOnScreen(at);
                if (at[0] >= 0 && at[0] + item.getWidth() <= root.getWidth()) {
                    assertWhole(item);
                    return item;
                }
            }
            MenuScreens.drag(pager, -pager.getWidth() * 0.9f, 0);
        }
        throw new AssertionError(text + " not in the Your visit carousel: " + Finger.texts(pager));
    }

    /**
     * Asserts that each text the tile of item shows lies whole within the tile: each of its lines laid out without an
     * ellipsis, all its lines drawn within the view's height, and the view drawn whole inside the tile.
     */
    private static void assertWhole(View item) {
        View tile = item;
        while (!(tile instanceof CardView)) tile = (View) tile.getParent();
        Rect inTile = new Rect();
        assertTrue("the tile is not drawn", tile.getGlobalVisibleRect(inTile));
        for (TextView t : shown(tile, TextView.class, new ArrayList<>())) {
            String text = t.getText().toString();
            Layout lines = t.getLayout();
            assertTrue("not laid out: " + text, lines != null);
            for (int i = 0; i < lines.getLineCount(); i++) {
                assertEquals("line " + i + " cut short: " + text, 0, lines.getEllipsisCount(i));
            }
            // A text taller than the room inside its padding is drawn from the top padding down, over the bottom padding.
            assertTrue(lines.getLineCount() + " lines of " + lines.getHeight() + "px below " + t.getExtendedPaddingTop() + "px in "
                    + t.getHeight() + "px: " + text, t.getExtendedPaddingTop() + lines.getHeight() <= t.getHeight());
            Rect drawn = new Rect();
            assertTrue("not drawn whole in the tile " + inTile + ": " + text + " " + drawn,
                    t.getGlobalVisibleRect(drawn) && drawn.width() == t.getWidth() && drawn.height() == t.getHeight() && inTile.contains(drawn));
        }
    }

    public static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The shown views of the type under v, in screen order. */
    public static <T extends View> List<T> shown(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v) && v.isShown()) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), type, out);
        }
        return out;
    }

    /** Starts the server stand-in on the app's port with the seed data changed by change (for settings other tenants have). */
    public static StubServer.Handle startServerWith(Consumer<JsonObject> change) throws Exception {
        InputStream seedFile = StubServer.class.getResourceAsStream("/server/seed.json");
        if (seedFile == null) seedFile = Files.newInputStream(Path.of("stubs/src/main/resources/server/seed.json"));
        JsonObject seed;
        try (InputStream in = seedFile) {
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        change.accept(seed);
        seed.getAsJsonObject("tenant").addProperty("timeZone", AppSession.ZONE.getID());
        Path file = Files.createTempFile("seed", ".json");
        Files.writeString(file, seed.toString());
        file.toFile().deleteOnExit();
        return StubServer.start(AppSession.PORT, file.toString());
    }
}
