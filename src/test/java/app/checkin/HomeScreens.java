package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.checkout.handlers.AppSession;
import app.customviews.ModuleContainer;
import app.events.ScreenRefreshEvent;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gourmetburgerkitchen.app.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** What the home, history and location tests share: the start from the launcher to the home screen, and view look-ups. */
public final class HomeScreens {
    private HomeScreens() {
    }

    /** Launches the app as the launcher does and opens the screen the boot hands on to (MainActivity for a signed-in user). */
    public static MainActivity launchToHome() throws Exception {
        return launchToHomeController().get();
    }

    /** As launchToHome, with the main screen's controller (to send the app to the background and back). */
    public static org.robolectric.android.controller.ActivityController<MainActivity> launchToHomeController() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens an earlier step started
        }
        Robolectric.buildActivity(BootActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup().visible();
        Intent[] next = new Intent[1];
        AppSession.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        StartRefresh refresh = new StartRefresh();
        EventBus bus = (EventBus) AppSession.component().provider6.get();
        bus.register(refresh);
        org.robolectric.android.controller.ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class, next[0]).setup().visible();
        // The main screen's first screen shows: the home, once its start refresh is in, with the server's layout in its
        // modules, none of them loading (or a screen the start opens instead of the home).
        AppSession.until(() -> {
            Fragment first = main.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (first == null || first.getView() == null) return false;
            if (!(first instanceof HomeFragment)) return true;
            List<ModuleContainer> modules = shown(first.getView(), ModuleContainer.class, new ArrayList<>());
            return refresh.done && !modules.isEmpty() && modules.stream().noneMatch(HomeScreens::loading);
        });
        bus.unregister(refresh);
        return main;
    }

    /** Whether the module shows its loading spinner. */
    private static boolean loading(ModuleContainer module) {
        for (int i = 0; i < module.getChildCount(); i++) {
            if (module.getChildAt(i) instanceof ProgressBar && module.getChildAt(i).isShown()) return true;
        }
        return false;
    }

    /**
     * The home's start refresh, which loads its settings, user and layout again as a pull to refresh does: it ends with
     * the app's ScreenRefreshEvent, on which the home's modules load again.
     */
    public static final class StartRefresh {
        volatile boolean done;

        @Subscribe
        public void onScreenRefresh(ScreenRefreshEvent event) {
            done = true;
        }
    }

    /**
     * Pulls the home down as a finger does, until the main screen's spinner refreshes. Robolectric runs a view's
     * animation without the View.onAnimationEnd call that drawing makes, and the refresh layout hands the pull on
     * only there: the spinner's settle animation is ended as drawing ends it.
     */
    public static void pullToRefresh(MainActivity main) throws Exception {
        View home = home(main).requireView();
        app.checkout.handlers.Finger.drag(home, 0, home.getHeight() / 2f);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = main.findViewById(R.id.swipeRefreshLayout);
        org.junit.Assert.assertTrue("the pull started no refresh", refresh.isRefreshing());
        java.lang.reflect.Field circle = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        circle.setAccessible(true);
        java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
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
    public static void processLifecycle(androidx.lifecycle.Lifecycle.State state) throws Exception {
        java.lang.reflect.Field registry = androidx.lifecycle.ProcessLifecycleOwner.class.getDeclaredField("registry");
        registry.setAccessible(true);
        androidx.lifecycle.LifecycleOwner process = androidx.lifecycle.ProcessLifecycleOwner.get();
        androidx.lifecycle.LifecycleRegistry fresh = new androidx.lifecycle.LifecycleRegistry(process);
        if (state != androidx.lifecycle.Lifecycle.State.INITIALIZED) fresh.setCurrentState(state);
        registry.set(process, fresh);
    }

    /** Drags the home up with a finger, as a user scrolls down it, until v lies wholly on the screen. */
    public static void dragUpTo(View v) {
        View home = (View) v.getRootView().findViewById(R.id.moduleList).getParent();
        for (int i = 0; i < 10 && !onScreen(v); i++) app.account.AccountScreens.dragUp(home);
        org.junit.Assert.assertTrue("dragging doesn't bring it onto the screen", onScreen(v));
    }

    private static boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1] >= 0 && at[1] + v.getHeight() <= v.getRootView().getHeight();
    }

    public static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The shown views of the type under v, in screen order. */
    public static <T extends View> java.util.List<T> shown(View v, Class<T> type, java.util.List<T> out) {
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
