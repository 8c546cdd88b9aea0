package app.activation2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.login.AuthScreens;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * A7: a signed-in user without a mobile number adds and verifies one from the sheet the home's loyalty item
 * opens (a tenant whose loyalty scheme is by phone), before the loyalty account is made.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondaryCredentialJobsTest {
    private static StubServer.Handle server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HomeScreens.startServerWith(seed -> seed.getAsJsonObject("tenant").getAsJsonObject("settings")
                .addProperty("loyaltyProvider", "SQUARE"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void reset() {
        AppSession.reset();
    }

    // A7, with the number's check and the blank and the wrong code's messages
    @Test
    public void theLoyaltyItemAddsAndVerifiesAMobileNumber() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View home = main.getWindow().getDecorView();
        HomeScreens.tapWhenSteady(home, "Join our loyalty scheme");

        AppSession.until(() -> sheet(main.getSupportFragmentManager()) != null);
        View sheet = sheet(main.getSupportFragmentManager()).requireDialog().getWindow().getDecorView();
        assertTrue(Finger.texts(sheet).contains("Add a contact"));
        Finger.type(sheet.findViewById(R.id.step1Input), "0740");
        assertFalse("not yet a mobile number", sheet.findViewById(R.id.step1Confirmation).isEnabled());
        String mobile = "07400" + (100000 + new java.util.Random().nextInt(900000));
        Finger.type(sheet.findViewById(R.id.step1Input), mobile);
        Finger.tap(sheet.findViewById(R.id.step1Confirmation));
        AppSession.until(() -> sheet.findViewById(R.id.step2Input).isShown());
        Finger.tap(sheet.findViewById(R.id.step2Confirmation));
        Finger.tap(AuthScreens.dialog(main, "Please enter the code"), "OK");
        Finger.type(sheet.findViewById(R.id.step2Input), "000000");
        Finger.tap(sheet.findViewById(R.id.step2Confirmation));
        Finger.tap(AuthScreens.dialog(main, "The verification code is wrong\n\nCode: InvalidVerificationCode"), "OK");
        Finger.type(sheet.findViewById(R.id.step2Input), AppSession.lastCode(mobile));
        Finger.tap(sheet.findViewById(R.id.step2Confirmation));
        View verified = AuthScreens.dialog(main, "Your details have been verified.");
        Finger.tap(verified, "OK");

        String token = AppSession.repository().pepperSdk.config.session.token;
        String path = "users/" + AppSession.store().getUserId();
        AppSession.until(() -> {
            try {
                String user = AppSession.getJsonAuthed(path, token).toString();
                return user.contains("\"id\":\"" + mobile + "\",\"provider\":\"MOBILE\",\"isPrimary\":false,\"isVerified\":true");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        AppSession.until(() -> sheet(main.getSupportFragmentManager()) == null);
    }

    /** The add-credential sheet while it is shown, or null. */
    private static TaskRequestCode sheet(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof TaskRequestCode && ((TaskRequestCode) f).getDialog() != null && ((TaskRequestCode) f).getDialog().isShowing()) {
                return (TaskRequestCode) f;
            }
            TaskRequestCode inner = sheet(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
