package com.elnono.tenants.tenantname.features.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;

import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.gourmetburgerkitchen.app.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screens' frame (issue 31): Welcome's content below its bar, MainActivity's toolbar titles, the home's scrolling, the boot's failure. */
@RunWith(RobolectricTestRunner.class)
public class FrameJobsTest {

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

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    private static int bottom(View v) {
        return top(v) + v.getHeight();
    }

    /** Boots from the launcher and opens the screen the boot hands on to. */
    private static Activity boot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(BootActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().visible();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            AppSession.idle();
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        assertNotNull("boot handed on to no screen", next);
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().visible().get();
        HomeScreens.settle();
        return screen;
    }

    // Welcome's buttons are labelled and take their taps (Google's shows for a tenant with Google sign-in:
    // OnboardingJobsTest); the screens it hosts (Log in) start below its bar, which shows their title.
    @Test
    public void welcomeButtonsAndHostedScreensBelowTheBar() throws Exception {
        Activity welcome = boot();
        assertEquals(WelcomeActivity.class, welcome.getClass());
        View root = welcome.getWindow().getDecorView();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(Arrays.asList("Welcome", "Sign up", "Log in", "Skip"), Finger.texts(root));
        Finger.tap(root, "Sign up");
        assertEquals(SignUpActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(root, "Skip");
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Finger.tap(root, "Log in");
        HomeScreens.settle();
        View bar = welcome.findViewById(R.id.appBarLayout);
        assertTrue(bar.isShown());
        assertEquals("Sign in", ((TextView) welcome.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("the login screen starts below the bar", bottom(bar), top(welcome.findViewById(R.id.contentFrame)));
        Finger.shot(root, "welcome-login");
    }

    // A screen's title shows in MainActivity's toolbar, its content below the bar; the home has none and starts at the top.
    @Test
    public void aScreensTitleShowsInTheToolbar() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View bar = main.findViewById(R.id.toolbarLayout);
        View content = main.findViewById(R.id.swipeRefreshLayout);
        assertFalse(main.findViewById(R.id.toolbar).isShown());
        assertEquals(0, top(content));

        Finger.tap(main.findViewById(R.id.avatar));
        HomeScreens.settle();
        TextView title = main.findViewById(R.id.toolbarTitle);
        assertTrue(title.isShown());
        assertEquals("Account", title.getText().toString());
        assertEquals(bottom(bar), top(content));

        // The location search (back on the home, its "Find a kitchen"): its title, and its filter button in the toolbar.
        main.getOnBackPressedDispatcher().onBackPressed();
        HomeScreens.settle();
        View kitchens = Finger.find(main.getWindow().getDecorView(), "Find a kitchen");
        Finger.scrollTo(kitchens);
        Finger.tap(kitchens);
        HomeScreens.settle();
        assertEquals("Locations", title.getText().toString());
        View filter = main.findViewById(R.id.filterIv);
        assertNotNull("no filter button", filter);
        Finger.shot(main.getWindow().getDecorView(), "locations");
        Finger.tap(filter);
        com.google.firebase.analytics.FirebaseAnalytics analytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(main);
        synchronized (analytics.events) {
            assertTrue("the filter button takes the tap", analytics.events.stream().anyMatch(e -> e.first.equals("Location_Filters_Tapped")));
        }

    }

    /** Drags the finger up the screen from the bottom, as a user scrolls down a list. */
    private static void dragUp(View root) {
        long t = SystemClock.uptimeMillis();
        float x = root.getWidth() / 2f;
        float y = root.getHeight() * 0.8f;
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - i * 20, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - 200, 0));
        AppSession.idle();
    }

    // The home scrolls: its last module (the jukebox), below the screen at first, comes into view by dragging.
    @Test
    public void theHomeScrollsToItsLastModule() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View root = main.getWindow().getDecorView();
        View jukebox = main.findViewById(R.id.secret_dj);
        assertNotNull(jukebox);
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        assertTrue("the jukebox starts below the screen", top(jukebox) >= root.getHeight());
        assertFalse("the loaded home shows its spinner or retry", main.findViewById(R.id.loading_indicator).isShown() || main.findViewById(R.id.retryBtn).isShown());
        for (int i = 0; i < 5 && bottom(jukebox) > root.getHeight(); i++) dragUp(root);
        assertTrue("the jukebox is on the screen", top(jukebox) >= 0 && bottom(jukebox) <= root.getHeight());
        assertTrue(screen.contains(0, top(HomeScreens.findText(root, "Jukebox"))));
        Finger.shot(root, "home-end");
    }

    // With the server unreachable the boot shows its error text and Retry (no spinner); Retry boots again once the server answers.
    @Test
    public void aFailedBootShowsItsErrorWithRetry() throws Exception {
        AppSession.stopServer();
        Application app = RuntimeEnvironment.getApplication();
        BootActivity boot;
        try {
            boot = Robolectric.buildActivity(BootActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().visible().get();
            AppSession.waitFor(() -> boot.findViewById(R.id.retryBtn).isShown());
        } finally {
            AppSession.startServer();
        }
        View root = boot.getWindow().getDecorView();
        assertEquals(Arrays.asList("Something went wrong while starting up.", "Retry"), Finger.texts(root));
        assertFalse(boot.findViewById(R.id.progressBar).isShown());
        Finger.shot(root, "boot-failed");

        Finger.tap(root, "Retry");
        AppSession.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
