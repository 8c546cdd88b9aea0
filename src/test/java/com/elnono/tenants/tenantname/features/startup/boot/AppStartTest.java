package com.elnono.tenants.tenantname.features.startup.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.gourmetburgerkitchen.app.R;

import app.checkin.HomeFragment;

import java.util.Arrays;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;

/**
 * The start: the launcher's boot screen loads the tenant from the server and hands a logged-out user on to
 * Welcome, a signed-in one on to MainActivity's home; without the server it offers to retry.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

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

    /** Launches the app as the launcher does and returns the screen the boot hands on to, as the system opens it. */
    private static <T extends Activity> T launch(Class<T> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(BootActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(BootActivity.class, launch).setup().visible();
        return next(type);
    }

    /** The next screen the app started, once it has, opened as the system would open it. */
    private static <T extends Activity> T next(Class<T> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        AppSession.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().visible().get();
    }

    /** The home, once MainActivity shows it resumed. */
    private static HomeFragment home(MainActivity main) throws Exception {
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HomeFragment
                && main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).isResumed());
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    // Logged out, the launcher's boot hands on to Welcome; its Skip opens MainActivity with the home for a guest.
    @Test
    public void launcherBootsToWelcomeWhoseSkipOpensTheGuestHome() throws Exception {
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        Activity welcome = launch(WelcomeActivity.class);
        View root = welcome.getWindow().getDecorView();
        AppSession.until(() -> Finger.find(root, "Skip") != null);
        assertEquals(Arrays.asList("Welcome", "Continue with Google", "Sign up", "Log in", "Skip"), Finger.texts(root));

        Finger.tap(root, "Skip");
        MainActivity main = next(MainActivity.class);
        assertFalse(main.isFinishing());
        assertNotNull(home(main).getView());
        // The home's refresh comes back from the io threads.
        AppSession.until(() -> Finger.find(main.getWindow().getDecorView(), "Order ahead") != null);
        assertEquals("crashed on the main thread: " + crashes, 0, crashes.size());
    }

    @Test
    public void launcherOpensMainWithHomeModulesWhenSignedIn() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = launch(MainActivity.class);
        assertNotNull(home(main).getView());
    }

    // With the server unreachable the boot shows its error text and Retry (no spinner); Retry boots again once the server answers.
    @Test
    public void aFailedBootShowsItsErrorWithRetry() throws Exception {
        AppSession.stopServer();
        Application app = RuntimeEnvironment.getApplication();
        BootActivity boot;
        try {
            boot = Robolectric.buildActivity(BootActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().visible().get();
            AppSession.until(() -> boot.findViewById(R.id.retryBtn).isShown());
        } finally {
            AppSession.startServer();
        }
        View root = boot.getWindow().getDecorView();
        assertEquals(Arrays.asList("Something went wrong while starting up.", "Retry"), Finger.texts(root));
        assertFalse(boot.findViewById(R.id.progressBar).isShown());

        Finger.tap(root, "Retry");
        next(WelcomeActivity.class);
    }
}
