package app.activation2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.api.UserApi;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.login.AuthScreens;

import com.dorvono.peppersdk.model.users.AddCredentialRequest;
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

    // A7, a second visit: Back from the code step closes the sheet with no message; another user's number is refused
    // with the server's message on the sheet, and the user's own number, entered again, gets a new code and verifies
    @Test
    public void aUserWhoBackedOutJoinsWithTheSameNumber() throws Exception {
        String taken = "07400" + (100000 + new java.util.Random().nextInt(900000));
        AppSession.signIn(AppSession.newEmail());
        AppSession.await(AppSession.repository().pepperSdk.create(UserApi.class).addCredential(new AddCredentialRequest(taken, "MOBILE", false)));
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View home = main.getWindow().getDecorView();
        String mobile = "07400" + (100000 + new java.util.Random().nextInt(900000));
        HomeScreens.tapWhenSteady(home, "Join our loyalty scheme");
        AppSession.until(() -> sheet(main.getSupportFragmentManager()) != null);
        View first = sheet(main.getSupportFragmentManager()).requireDialog().getWindow().getDecorView();
        Finger.type(first.findViewById(R.id.step1Input), mobile);
        Finger.tap(first.findViewById(R.id.step1Confirmation));
        AppSession.until(() -> first.findViewById(R.id.step2Input).isShown());
        String firstCode = AppSession.lastCode(mobile);
        first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppSession.until(() -> sheet(main.getSupportFragmentManager()) == null);

        HomeScreens.tapWhenSteady(home, "Join our loyalty scheme");
        AppSession.until(() -> sheet(main.getSupportFragmentManager()) != null);
        View sheet = sheet(main.getSupportFragmentManager()).requireDialog().getWindow().getDecorView();
        Finger.type(sheet.findViewById(R.id.step1Input), taken);
        Finger.tap(sheet.findViewById(R.id.step1Confirmation));
        Finger.tap(AuthScreens.dialog(main, taken + " is already in use\n\nCode: Conflict"), "OK");
        Finger.type(sheet.findViewById(R.id.step1Input), mobile);
        Finger.tap(sheet.findViewById(R.id.step1Confirmation));
        AppSession.until(() -> sheet.findViewById(R.id.step2Input).isShown());
        assertNotEquals(firstCode, AppSession.lastCode(mobile));
        Finger.type(sheet.findViewById(R.id.step2Input), AppSession.lastCode(mobile));
        Finger.tap(sheet.findViewById(R.id.step2Confirmation));
        Finger.tap(AuthScreens.dialog(main, "Your details have been verified."), "OK");
        AppSession.until(() -> sheet(main.getSupportFragmentManager()) == null);
        assertFalse("no message for the Back", Finger.texts(main.getWindow().getDecorView()).contains("Dismissed")
                || shown(main.getSupportFragmentManager(), "Dismissed"));

        String user = AppSession.getJsonAuthed("users/" + AppSession.store().getUserId(),
                AppSession.repository().pepperSdk.config.session.token).toString();
        assertTrue(user, user.contains("\"id\":\"" + mobile + "\",\"provider\":\"MOBILE\",\"isPrimary\":false,\"isVerified\":true"));
    }

    /** Whether a shown dialog of the activity (or its fragments) shows text. */
    private static boolean shown(FragmentManager fm, String text) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()
                    && Finger.texts(((DialogFragment) f).getDialog().getWindow().getDecorView()).contains(text)) return true;
            if (shown(f.getChildFragmentManager(), text)) return true;
        }
        return false;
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
