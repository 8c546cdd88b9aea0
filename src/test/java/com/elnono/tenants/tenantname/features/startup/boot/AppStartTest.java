package com.elnono.tenants.tenantname.features.startup.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.gourmetburgerkitchen.app.R;

import app.checkin.HomeFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkout.handlers.AppSession;

/**
 * The start: the launcher's boot screen loads the tenant from the server and hands a logged-out user on to
 * Welcome, a signed-in one on to MainActivity's home.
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

    @Test
    public void launcherBootsAndOpensWelcomeWhenLoggedOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(BootActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(BootActivity.class, launch).setup().visible();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        assertNotNull("boot handed on to no screen", next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(welcome.isFinishing());
    }

    @Test
    public void launcherOpensMainWithHomeModulesWhenSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSession.signIn(AppSession.newEmail());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(BootActivity.class, launch).setup().visible();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        assertNotNull("boot handed on to no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        androidx.fragment.app.Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(home instanceof HomeFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isResumed());
        assertNotNull(home.getView());
    }

    @Test
    public void skipOnWelcomeOpensMainWithHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        welcome.findViewById(R.id.skipAuthBtn).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("skip opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        androidx.fragment.app.Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(home instanceof HomeFragment);
        assertTrue(home.isResumed());
        assertNotNull(home.getView());
        // The home's refresh and check-in prompt come back from the io threads.
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
        assertEquals("crashed on the main thread: " + crashes, 0, crashes.size());
    }
}
