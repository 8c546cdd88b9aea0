package com.elnono.tenants.tenantname.services.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dialog.CustomDialogFragment;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.gourmetburgerkitchen.app.R;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push and in-app messages: a push message arriving in the background becomes a notification that
 * opens the app on the message, a credit arriving in the foreground shows its message and the awards
 * with the new one, a push without text shows nothing (M1); a new push token goes to the user's record (M2); a session the
 * server has ended restarts the app on a message dialog with the server's refusal (M3).
 */
@RunWith(RobolectricTestRunner.class)
public class MessagingJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppSession.stopServer();
    }

    @After
    public void reset() throws Exception {
        app.checkin.HomeScreens.processLifecycle(androidx.lifecycle.Lifecycle.State.INITIALIZED);
        AppSession.reset();
    }

    private static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppSession.until(() -> (next[0] = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Boot from [launch], then the screen it hands on to. */
    private static <T extends FragmentActivity> T bootInto(Intent launch, Class<T> next) throws InterruptedException {
        Robolectric.buildActivity(BootActivity.class, launch).setup();
        Intent intent = nextStarted();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().visible().get();
    }

    private static String dialogMessage(FragmentActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomDialogFragment && f.getView() != null) return ((TextView) f.getView().findViewById(R.id.description)).getText().toString();
        }
        return null;
    }

    private static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    // M1
    @Test
    public void backgroundPushBecomesANotificationThatOpensTheMessage() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        PepperFcmService service = Robolectric.buildService(PepperFcmService.class).create().get();
        Bundle data = new Bundle();
        data.putString("message", "Free fries with every burger today");
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Free fries with every burger today", shadowOf(shown.get(0)).getContentText().toString());

        Intent tapped = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        MainActivity main = bootInto(tapped, MainActivity.class);
        AppSession.until(() -> "Free fries with every burger today".equals(dialogMessage(main)));
    }

    // M1: two messages in the background are two notifications, each opening its own message
    @Test
    public void twoBackgroundPushesEachOpenTheirOwnMessage() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        PepperFcmService service = Robolectric.buildService(PepperFcmService.class).create().get();
        for (String message : new String[] {"Free fries with every burger today", "Happy hour from 5pm"}) {
            Bundle data = new Bundle();
            data.putString("message", message);
            service.onMessageReceived(new RemoteMessage(data));
        }
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(2, shown.size());
        Notification first = null;
        for (Notification n : shown) {
            if ("Free fries with every burger today".equals(shadowOf(n).getContentText().toString())) first = n;
        }
        MainActivity main = bootInto(shadowOf(first.contentIntent).getSavedIntent(), MainActivity.class);
        AppSession.until(() -> dialogMessage(main) != null);
        assertEquals("Free fries with every burger today", dialogMessage(main));
    }

    // M1: a credit while the app is on screen
    @Test
    public void aCreditPushInTheForegroundShowsItsMessageAndTheAwardsWithTheNewOne() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        app.checkin.HomeScreens.processLifecycle(androidx.lifecycle.Lifecycle.State.RESUMED);
        MainActivity main = app.checkin.HomeScreens.launchToHome();
        android.view.View screen = main.getWindow().getDecorView();
        assertTrue(Finger.find(screen, "Free shake") == null);
        // The credit on the server's side: a voucher the user got elsewhere (e.g. at the till) became an award.
        AppSession.await(AppSession.repository().pepperSdk.create(app.api.VoucherApi.class)
                .redeemVoucher(new com.dorvono.peppersdk.model.vouchers.RedeemVoucherRequest("SHAKE2026")));

        Bundle data = new Bundle();
        data.putString("message", "A free shake is waiting for you");
        data.putString("pepper-type", "CREDIT");
        Robolectric.buildService(PepperFcmService.class).create().get().onMessageReceived(new RemoteMessage(data));
        // (the home's own location prompt may show too)
        AppSession.until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CustomDialogFragment
                && f.getView() != null && "A free shake is waiting for you".contentEquals(((TextView) f.getView().findViewById(R.id.description)).getText())));
        // the awards show the new one
        AppSession.until(() -> Finger.find(screen, "Free shake") != null);
    }

    // M1: a message without text
    @Test
    public void aPushWithoutAMessageShowsNothing() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Bundle data = new Bundle();
        data.putString("pepper-type", "CREDIT");
        Robolectric.buildService(PepperFcmService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    // M2
    @Test
    public void newPushTokenIsSentToTheUserRecord() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperFcmService service = Robolectric.buildService(PepperFcmService.class).create().get();
        service.onNewToken("fcm-token-42");
        PepperRepository repo = AppSession.repository();
        AppSession.until(() -> {
            try {
                return "fcm-token-42".equals(AppSession.getJsonAuthed("users/" + repo.storage.getUserId(),
                        repo.pepperSdk.config.session.token).getAsJsonObject().get("gcmDeviceToken").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
    }

    // M3
    @Test
    public void endedSessionRestartsTheAppWithTheServersRefusal() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = bootInto(launcher(), MainActivity.class);
        PepperRepository repo = AppSession.repository();
        String token = repo.pepperSdk.config.session.token;
        AppSession.getJsonAuthed("users/" + repo.storage.getUserId() + "/logout", token);

        // The home screen's pull-to-refresh reloads the user, which the server refuses for the ended session.
        app.checkin.HomeScreens.pullToRefresh(main);
        Intent restart = nextStarted();
        // (the home's location permission request may come first)
        while (restart.getComponent() == null) restart = nextStarted();
        assertEquals(BootActivity.class.getName(), restart.getComponent().getClassName());

        BootActivity boot = Robolectric.buildActivity(BootActivity.class, restart).setup().visible().get();
        // The server's message, with its code appended (RestError.getMessage).
        AppSession.until(() -> "Authentication required\n\nCode: Unauthorized".equals(dialogMessage(boot)));
    }
}
