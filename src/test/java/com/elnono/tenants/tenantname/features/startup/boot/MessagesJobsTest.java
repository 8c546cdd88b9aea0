package com.elnono.tenants.tenantname.features.startup.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.checkout.handlers.AppSession;
import app.dialog.CustomDialogFragment;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** M3: a server alert (here the session the server no longer accepts) restarts the app, whose boot shows the message. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {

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

    private static Intent nextStarted(android.app.Activity from, Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            AppSession.idle();
            Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
            // a restart is the boot with its reason (other calls refused at the same time restart it too)
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())
                    && (screen != BootActivity.class || next.hasExtra("restart_reason"))) return next;
            Thread.sleep(20);
        }
        return null;
    }

    // M3
    @Test
    public void expiredSessionRestartsTheAppWithItsMessage() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppSession.idle();
        // the server ends the session (as its logout does), then the app's next call is refused
        AppSession.getJsonAuthed("users/" + AppSession.store().getUserId() + "/logout", AppSession.repository().pepperSdk.config.session.token);
        AppSession.repository().fetchUserProfile(null).subscribe((user, error) -> { });
        Intent restart = nextStarted(main, BootActivity.class);
        assertNotNull("the app was not restarted", restart);
        assertFalse(AppSession.store().isLoggedIn());

        BootActivity boot = Robolectric.buildActivity(BootActivity.class, restart).setup().visible().get();
        CustomDialogFragment dialog = null;
        for (int i = 0; i < 250 && dialog == null; i++) {
            AppSession.idle();
            dialog = (CustomDialogFragment) boot.getSupportFragmentManager().findFragmentByTag("dialog");
            if (dialog == null) Thread.sleep(20);
        }
        assertNotNull("the boot shows the server's message", dialog);
        TextView text = dialog.getView().findViewById(R.id.description);
        assertFalse(text.getText().toString().isEmpty());
        dialog.getView().findViewById(R.id.buttonOne).performClick();
        assertNotNull("after the message the boot goes on to the logged-out start", nextStarted(boot, WelcomeActivity.class));
    }
}
