package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.checkin.HomeFragment;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;

import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.gourmetburgerkitchen.app.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-in and sign-up jobs through their screens from Welcome (jobs.md A2, A5-A9; A7 as the sign-up's
 * secondary-credential step), against the server stand-in, whose tenant signs users in by e-mail or phone.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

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

    // A2, with its checks' and a wrong password's messages, for a tenant without Google sign-in: Welcome offers none
    @Test
    public void logInWithEmailAndPassword() throws Exception {
        AppSession.stopServer();
        AppSession.startServer(seed -> seed.getAsJsonObject("tenant").getAsJsonObject("settings").addProperty("googleSSOEnabled", false));
        try {
            logInWithEmailAndPasswordWithoutGoogle();
        } finally {
            AppSession.stopServer();
            AppSession.startServer();
        }
    }

    private static void logInWithEmailAndPasswordWithoutGoogle() throws Exception {
        String email = AppSession.newEmail();
        AppSession.newAccount(email);
        WelcomeActivity welcome = AuthScreens.welcome();
        assertNotNull(Finger.find(welcome.getWindow().getDecorView(), "Log in"));
        assertNull("no Google sign-in for a tenant without it", Finger.find(welcome.getWindow().getDecorView(), "Continue with Google"));
        AuthScreens.tap(welcome, "Log in");
        // The sign-in screen starts below Welcome's bar, which shows its title.
        assertEquals("Sign in", ((TextView) welcome.findViewById(R.id.titleTv)).getText().toString());
        int[] bar = new int[2];
        int[] content = new int[2];
        welcome.findViewById(R.id.appBarLayout).getLocationInWindow(bar);
        welcome.findViewById(R.id.contentFrame).getLocationInWindow(content);
        assertEquals(bar[1] + welcome.findViewById(R.id.appBarLayout).getHeight(), content[1]);
        assertEquals("EMAIL OR PHONE NUMBER", ((TextInputLayout) welcome.findViewById(R.id.credentialLayout)).getHint());
        assertEquals("Password", ((TextInputLayout) welcome.findViewById(R.id.passwordLayout)).getHint());
        // Sign in with nothing typed, then with no password: the checks' message
        String check = "Please check the details you entered and try again.";
        Finger.tap(welcome.findViewById(R.id.signIn));
        Finger.tap(AuthScreens.dialog(welcome, check), "OK");
        Finger.type(welcome.findViewById(R.id.credential), email);
        Finger.tap(welcome.findViewById(R.id.signIn));
        Finger.tap(AuthScreens.dialog(welcome, check), "OK");

        Finger.type(welcome.findViewById(R.id.password), "Wrong123!");
        Finger.tap(welcome.findViewById(R.id.signIn));
        View error = AuthScreens.dialog(welcome, "The details you entered are not correct");
        Finger.tap(error, "OK");
        assertFalse(AppSession.store().isLoggedIn());

        Finger.type(welcome.findViewById(R.id.password), "Secret123!");
        Finger.tap(welcome.findViewById(R.id.signIn));
        AuthScreens.next(BootActivity.class);
        assertTrue(AppSession.store().isLoggedIn());
        assertEquals(email, AppSession.store().getUser().getEmail());
    }

    // A5 (its steps: the form, A6's activation, A7's secondary credential), with the form's checks
    @Test
    public void signUpMakesAnAccountThroughItsSteps() throws Exception {
        WelcomeActivity welcome = AuthScreens.welcome();
        AuthScreens.tap(welcome, "Sign up");
        SignUpActivity signUp = AuthScreens.next(SignUpActivity.class);
        View screen = signUp.getWindow().getDecorView();
        assertEquals("First name", ((TextInputLayout) signUp.findViewById(R.id.firstNameEtLayout)).getHint());
        assertEquals("PHONE NUMBER", ((TextInputLayout) signUp.findViewById(R.id.credentialEtLayout)).getHint());

        // Create account with empty fields points at the first one to fill in
        AuthScreens.tap(signUp, "Create account");
        assertTrue(signUp.findViewById(R.id.firstNameEt).hasFocus());
        EditText firstName = signUp.findViewById(R.id.firstNameEt);
        Finger.type(firstName, "Ann1");
        assertEquals("Ann", firstName.getText().toString());
        assertEquals("Cannot contain special characters", firstName.getError());
        Finger.type(signUp.findViewById(R.id.lastNameEt), "Lee");
        String phone = "07400" + (100000 + new java.util.Random().nextInt(900000));
        Finger.type(signUp.findViewById(R.id.credentialEt), phone);
        Finger.type(signUp.findViewById(R.id.passwordEt), "Secret123!");
        Finger.type(signUp.findViewById(R.id.repeatPasswordEt), "Secret124!");
        assertEquals("The passwords do not match", ((TextInputLayout) signUp.findViewById(R.id.repeatPasswordEtLayout)).getError());
        Finger.type(signUp.findViewById(R.id.repeatPasswordEt), "Secret123!");
        assertNull(((TextInputLayout) signUp.findViewById(R.id.repeatPasswordEtLayout)).getError());
        Finger.scrollTo(signUp.findViewById(R.id.gdpr_use_data));
        AuthScreens.tap(signUp, "I agree to share my data");
        AuthScreens.tap(signUp, "Create account");

        // activation with the code the server sent to the phone
        AppSession.until(() -> Finger.find(screen, "Continue") != null);
        assertTrue(Finger.texts(screen).contains("We have sent an activation code to your EMAIL OR PHONE NUMBER."));
        Finger.type(signUp.findViewById(R.id.activationCode), AppSession.lastCode(phone));
        AuthScreens.tap(signUp, "Continue");
        AppSession.until(() -> Finger.find(screen, "Add a contact") != null);
        assertTrue(AppSession.store().isLoggedIn());

        // the tenant signs in by phone or e-mail: the e-mail is added and verified with its code
        String email = AppSession.newEmail();
        Finger.type(signUp.findViewById(R.id.step1Input), email);
        AuthScreens.tap(signUp, "Confirm");
        AppSession.until(() -> Finger.find(screen, "Enter the code") != null && signUp.findViewById(R.id.step2Input).isShown());
        Finger.type(signUp.findViewById(R.id.step2Input), AppSession.lastCode(email));
        Finger.tap(signUp.findViewById(R.id.step2Confirmation));
        View verified = AuthScreens.dialog(signUp, "Your details have been verified.");
        Finger.tap(verified, "OK");
        AuthScreens.next(BootActivity.class);

        String token = AppSession.repository().pepperSdk.config.session.token;
        String user = AppSession.getJsonAuthed("users/" + AppSession.store().getUserId(), token).toString();
        assertTrue(user, user.contains("\"id\":\"" + phone + "\",\"provider\":\"MOBILE\",\"isPrimary\":true,\"isVerified\":true"));
        assertTrue(user, user.contains("\"id\":\"" + email + "\",\"provider\":\"EMAIL\",\"isPrimary\":false,\"isVerified\":true"));
        assertTrue(user, user.contains("\"hasAgreedToShareData\":true"));
    }

    // A5 by e-mail with A7's secondary credential: the contact step takes a mobile, and a malformed entry keeps Confirm off
    @Test
    public void signUpByEmailAddsAMobileOnTheContactStep() throws Exception {
        WelcomeActivity welcome = AuthScreens.welcome();
        AuthScreens.tap(welcome, "Sign up");
        SignUpActivity signUp = AuthScreens.next(SignUpActivity.class);
        View screen = signUp.getWindow().getDecorView();
        String email = AppSession.newEmail();
        Finger.type(signUp.findViewById(R.id.firstNameEt), "Bea");
        Finger.type(signUp.findViewById(R.id.lastNameEt), "Ray");
        Finger.type(signUp.findViewById(R.id.credentialEt), email);
        Finger.type(signUp.findViewById(R.id.passwordEt), "Secret123!");
        Finger.type(signUp.findViewById(R.id.repeatPasswordEt), "Secret123!");
        AuthScreens.tapWhenStill(signUp, "I agree to share my data");
        AuthScreens.tap(signUp, "Create account");
        AppSession.until(() -> Finger.find(screen, "Continue") != null);
        Finger.type(signUp.findViewById(R.id.activationCode), AppSession.lastCode(email));
        AuthScreens.tap(signUp, "Continue");
        AppSession.until(() -> Finger.find(screen, "Add a contact") != null);

        // a malformed mobile and a second e-mail keep Confirm off; the mobile turns it on and is verified with its code
        View confirm = signUp.findViewById(R.id.step1Confirmation);
        Finger.type(signUp.findViewById(R.id.step1Input), "07388");
        assertFalse(confirm.isEnabled());
        Finger.type(signUp.findViewById(R.id.step1Input), AppSession.newEmail());
        assertFalse(confirm.isEnabled());
        String phone = "07388" + (100000 + new java.util.Random().nextInt(900000));
        Finger.type(signUp.findViewById(R.id.step1Input), phone);
        assertTrue(confirm.isEnabled());
        AuthScreens.tap(signUp, "Confirm");
        AppSession.until(() -> Finger.find(screen, "Enter the code") != null && signUp.findViewById(R.id.step2Input).isShown());
        Finger.type(signUp.findViewById(R.id.step2Input), AppSession.lastCode(phone));
        Finger.tap(signUp.findViewById(R.id.step2Confirmation));
        Finger.tap(AuthScreens.dialog(signUp, "Your details have been verified."), "OK");
        AuthScreens.next(BootActivity.class);
        MainActivity main = AuthScreens.next(MainActivity.class);
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HomeFragment
                && main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView().isShown());

        String token = AppSession.repository().pepperSdk.config.session.token;
        String user = AppSession.getJsonAuthed("users/" + AppSession.store().getUserId(), token).toString();
        assertTrue(user, user.contains("\"id\":\"" + email + "\",\"provider\":\"EMAIL\",\"isPrimary\":true,\"isVerified\":true"));
        assertTrue(user, user.contains("\"id\":\"" + phone + "\",\"provider\":\"MOBILE\",\"isPrimary\":false,\"isVerified\":true"));
    }

    // A6 from signing in with a never-activated account, with the blank and the wrong code's messages
    @Test
    public void signingInWithANeverActivatedAccountLeadsToItsActivation() throws Exception {
        String email = AppSession.newEmail();
        AuthScreens.registerOnly(email);
        WelcomeActivity welcome = AuthScreens.welcome();
        AuthScreens.tap(welcome, "Log in");
        Finger.type(welcome.findViewById(R.id.credential), email);
        Finger.type(welcome.findViewById(R.id.password), "Secret123!");
        Finger.tap(welcome.findViewById(R.id.signIn));
        View pending = AuthScreens.dialog(welcome, "Account not activated");
        Finger.tap(pending, "Resend code");

        SignUpActivity signUp = AuthScreens.next(SignUpActivity.class);
        View screen = signUp.getWindow().getDecorView();
        AuthScreens.tap(signUp, "Continue");
        assertEquals("The activation code is not valid", ((TextInputLayout) signUp.findViewById(R.id.activationCodeLayout)).getError());
        Finger.type(signUp.findViewById(R.id.activationCode), "000000");
        AuthScreens.tap(signUp, "Continue");
        View wrong = AuthScreens.dialog(signUp, "The activation code is not valid");
        Finger.tap(wrong, "OK");
        assertFalse(AppSession.store().isLoggedIn());

        Finger.type(signUp.findViewById(R.id.activationCode), AppSession.lastCode(email));
        AuthScreens.tap(signUp, "Continue");
        AppSession.until(() -> Finger.find(screen, "Add a contact") != null);
        assertTrue(AppSession.store().isLoggedIn());
        assertEquals(email, AppSession.store().getUser().getEmail());
        // the e-mail account's contact step takes a mobile
        Finger.type(signUp.findViewById(R.id.step1Input), "07512640398");
        assertTrue(signUp.findViewById(R.id.step1Confirmation).isEnabled());
    }

    // A8 and A9, with their checks', an unknown address's and a wrong code's messages
    @Test
    public void forgotPasswordSendsACodeThatResetsThePassword() throws Exception {
        String email = AppSession.newEmail();
        AppSession.newAccount(email);
        WelcomeActivity welcome = AuthScreens.welcome();
        View screen = welcome.getWindow().getDecorView();
        AuthScreens.tap(welcome, "Log in");
        Finger.type(welcome.findViewById(R.id.credential), email);
        AuthScreens.tap(welcome, "Forgot password?");
        assertTrue(Finger.texts(screen).contains("Enter your EMAIL OR PHONE NUMBER and we will send you a code to reset your password."));
        String activation = AppSession.lastCode(email);
        Finger.type(welcome.findViewById(R.id.credential), "ann@");
        AuthScreens.tap(welcome, "Send code");
        assertEquals("Please enter a valid email address", ((TextInputLayout) welcome.findViewById(R.id.credentialLayout)).getError());
        // An address with no account: the server's message, no code sent, and back to the address
        String unknown = AppSession.newEmail();
        Finger.type(welcome.findViewById(R.id.credential), unknown);
        AuthScreens.tap(welcome, "Send code");
        Finger.tap(AuthScreens.dialog(welcome, "No account for " + unknown + "\n\nCode: NotFound"), "OK");
        AppSession.until(() -> Finger.find(screen, "Send code") != null);
        assertNull(AppSession.lastCode(unknown));
        Finger.type(welcome.findViewById(R.id.credential), email);
        AuthScreens.tap(welcome, "Send code");
        AppSession.until(() -> welcome.findViewById(R.id.submit) != null);
        assertTrue(Finger.texts(screen).contains("We have sent a code to " + email + ". Enter it with your new password."));
        AppSession.until(() -> {
            try {
                return !activation.equals(AppSession.lastCode(email));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        Finger.tap(welcome.findViewById(R.id.submit));
        Finger.tap(AuthScreens.dialog(welcome, "Enter the code we sent you to reset your password."), "OK");
        Finger.type(welcome.findViewById(R.id.confirmationCode), "000000");
        Finger.tap(welcome.findViewById(R.id.submit));
        Finger.tap(AuthScreens.dialog(welcome, "Enter your new password"), "OK");
        Finger.type(welcome.findViewById(R.id.password), "NewPass9!");
        Finger.tap(welcome.findViewById(R.id.submit));
        View wrong = AuthScreens.dialog(welcome, "The code is not valid or has expired");
        Finger.tap(wrong, "OK");

        Finger.type(welcome.findViewById(R.id.confirmationCode), AppSession.lastCode(email));
        Finger.tap(welcome.findViewById(R.id.submit));
        AuthScreens.next(BootActivity.class);
        assertTrue(AppSession.store().isLoggedIn());
        assertEquals(401, loginStatus(email, "Secret123!"));
        assertEquals(200, loginStatus(email, "NewPass9!"));
    }

    /** The server's answer to a sign-in with these credentials. */
    private static int loginStatus(String id, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppSession.PORT + "/users/login").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((id + ":" + password).getBytes(StandardCharsets.UTF_8)));
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        return c.getResponseCode();
    }
}
