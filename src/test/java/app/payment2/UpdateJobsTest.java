package app.payment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;

import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;


import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Z1: the boot's version check, against a server whose "must" build is above the installed one (1230). */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {
    private static StubServer.Handle server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HomeScreens.startServerWith(seed -> seed.getAsJsonObject("tenant").getAsJsonObject("versions").addProperty("must", "1.0.0.2000"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void reset() {
        AppSession.reset();
    }

    // Z1
    @Test
    public void aForcedUpdateStopsTheStartAndOpensTheStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BootActivity boot = Robolectric.buildActivity(BootActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().visible().get();
        AppSession.until(() -> boot.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog") instanceof UpdateRequiredDialogFragment
                && ((UpdateRequiredDialogFragment) boot.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog")).getDialog() != null);
        UpdateRequiredDialogFragment update = (UpdateRequiredDialogFragment) boot.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog");
        assertNull("the start went on past a forced update", shadowOf(app).getNextStartedActivity());
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) update.getDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("Please update Burger Rewards to keep using it.", message.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps", store.getDataString());
    }

    // Z1: an offered update ("should" build above the installed one) asks once; Later goes on with the start.
    @Test
    public void anOfferedUpdatesLaterGoesOnToWelcome() throws Exception {
        server.stop();
        server = HomeScreens.startServerWith(seed -> seed.getAsJsonObject("tenant").getAsJsonObject("versions").addProperty("should", "1.0.0.2000"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            BootActivity boot = Robolectric.buildActivity(BootActivity.class,
                    app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().visible().get();
            AppSession.until(() -> boot.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog") instanceof UpdateRequiredDialogFragment
                    && ((UpdateRequiredDialogFragment) boot.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog")).getDialog() != null);
            androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog)
                    ((UpdateRequiredDialogFragment) boot.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog")).getDialog();
            assertEquals("A new version of Burger Rewards is available.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            assertNull("the start waits for the answer", shadowOf(app).getNextStartedActivity());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            AppSession.until(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(com.elnono.tenants.tenantname.features.welcome.WelcomeActivity.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
            server = HomeScreens.startServerWith(seed -> seed.getAsJsonObject("tenant").getAsJsonObject("versions").addProperty("must", "1.0.0.2000"));
        }
    }
}
