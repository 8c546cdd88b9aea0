package app.talvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.login.AuthScreens;

import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** A3 verified (two-step) login, for a tenant whose users sign in with a code sent to them and their password. */
@RunWith(RobolectricTestRunner.class)
public class VerifiedLoginJobsTest {
    private static StubServer.Handle server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HomeScreens.startServerWith(seed -> seed.getAsJsonObject("tenant").getAsJsonObject("settings")
                .getAsJsonObject("iam").addProperty("appUserAuth", "VERIFY_PASSWORD"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void reset() {
        AppSession.reset();
    }

    // A3, with the empty fields' and a wrong code's messages
    @Test
    public void verifiedLoginSendsACodeAndLogsInWithCodeAndPassword() throws Exception {
        String email = AppSession.newEmail();
        AppSession.newAccount(email);
        String activationCode = AppSession.lastCode(email);
        WelcomeActivity welcome = AuthScreens.welcome();
        View screen = welcome.getWindow().getDecorView();
        AuthScreens.tap(welcome, "Log in");
        assertFalse("no password at this level", welcome.findViewById(R.id.password).isShown());
        Finger.type(welcome.findViewById(R.id.credential), email);
        Finger.tap(welcome.findViewById(R.id.signIn));

        AppSession.until(() -> Finger.texts(screen).contains("Enter the code we sent to " + email + " and your password."));
        String code = AppSession.lastCode(email);
        assertNotEquals("a sign-in code was sent", activationCode, code);
        Finger.tap(welcome.findViewById(R.id.loginBtn));
        Finger.tap(AuthScreens.dialog(welcome, "Please check the details you entered and try again."), "OK");
        Finger.type(welcome.findViewById(R.id.codeEt), "000000");
        Finger.type(welcome.findViewById(R.id.passwordEt), "Secret123!");
        Finger.tap(welcome.findViewById(R.id.loginBtn));
        View wrong = AuthScreens.dialog(welcome, "The code is not valid or has expired");
        Finger.tap(wrong, "OK");
        assertFalse(AppSession.store().isLoggedIn());

        Finger.type(welcome.findViewById(R.id.codeEt), code);
        Finger.tap(welcome.findViewById(R.id.loginBtn));
        AuthScreens.next(BootActivity.class);
        assertTrue(AppSession.store().isLoggedIn());
        assertEquals(email, AppSession.store().getUser().getEmail());
    }

    // A3 twice: Back from the code step, another account's address: its code and password log in to that account
    @Test
    public void backFromTheCodeStepThenAnotherAccountLogsInToThatOne() throws Exception {
        String first = AppSession.newEmail();
        String second = AppSession.newEmail();
        AppSession.newAccount(first);
        AppSession.newAccount(second);
        WelcomeActivity welcome = AuthScreens.welcome();
        View screen = welcome.getWindow().getDecorView();
        AuthScreens.tap(welcome, "Log in");
        Finger.type(welcome.findViewById(R.id.credential), first);
        Finger.tap(welcome.findViewById(R.id.signIn));
        AppSession.until(() -> Finger.texts(screen).contains("Enter the code we sent to " + first + " and your password."));

        welcome.getOnBackPressedDispatcher().onBackPressed();
        AppSession.until(() -> welcome.findViewById(R.id.credential) != null && welcome.findViewById(R.id.credential).isShown());
        String before = AppSession.lastCode(second);
        Finger.type(welcome.findViewById(R.id.credential), second);
        Finger.tap(welcome.findViewById(R.id.signIn));
        AppSession.until(() -> Finger.texts(screen).contains("Enter the code we sent to " + second + " and your password."));
        String code = AppSession.lastCode(second);
        assertNotEquals("a sign-in code was sent", before, code);
        Finger.type(welcome.findViewById(R.id.codeEt), code);
        Finger.type(welcome.findViewById(R.id.passwordEt), "Secret123!");
        Finger.tap(welcome.findViewById(R.id.loginBtn));
        AuthScreens.next(BootActivity.class);
        assertEquals(second, AppSession.store().getUser().getEmail());
    }
}
