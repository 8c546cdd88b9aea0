package com.elnono.tenants.tenantname.services.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checkout.handlers.AppSession;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** M1 receive a push message (app in the background), M2 register the device's push token. */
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
    public void reset() {
        AppSession.reset();
    }

    // M2
    @Test
    public void newPushTokenIsSavedOnTheUser() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        String token = AppSession.repository().pepperSdk.config.session.token;
        String path = "users/" + AppSession.store().getUserId();
        PepperFcmService service = Robolectric.buildService(PepperFcmService.class).create().get();
        service.onNewToken("fcm-token-1");
        String saved = null;
        for (int i = 0; i < 250 && saved == null; i++) {
            AppSession.idle();
            Thread.sleep(20);
            com.google.gson.JsonElement t = AppSession.getJsonAuthed(path, token).getAsJsonObject().get("gcmDeviceToken");
            saved = t == null || t.isJsonNull() ? null : t.getAsString();
        }
        assertEquals("fcm-token-1", saved);
    }

    // M1
    @Test
    public void backgroundPushShowsANotificationThatOpensTheMessageOnMain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        PepperFcmService service = Robolectric.buildService(PepperFcmService.class).create().get();
        Bundle data = new Bundle();
        data.putString("message", "Your order is ready");
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(BootActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Your order is ready", open.getStringExtra("notificationMessage"));

        // boot hands the extras on to the main screen, which shows the message
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtras(open.getExtras());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        AppSession.idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull("the message is shown", dialog);
        assertTrue(dialog instanceof app.dialog.CustomDialogFragment);
    }
}
