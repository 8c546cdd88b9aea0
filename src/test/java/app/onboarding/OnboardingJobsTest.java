package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.login.AuthScreens;

import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import java.lang.reflect.Constructor;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The onboarding screen of Welcome (A1) and Google sign-in (A4). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowIdentity.class)
public class OnboardingJobsTest {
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

    // A1
    @Test
    public void onboardingOffersGoogleSignUpLogInAndSkip() throws Exception {
        WelcomeActivity welcome = AuthScreens.welcome();
        View screen = welcome.getWindow().getDecorView();
        for (String label : new String[]{"Continue with Google", "Sign up", "Log in", "Skip"}) {
            assertTrue(label, Finger.find(screen, label) != null);
        }
        AuthScreens.tap(welcome, "Sign up");
        SignUpActivity signUp = AuthScreens.next(SignUpActivity.class);
        assertTrue(signUp.findViewById(R.id.firstNameEt).isShown());
        AuthScreens.tap(welcome, "Log in");
        assertTrue(welcome.findViewById(R.id.signIn).isShown());
    }

    // A4: a new Google account goes on to the Google sign-up form, which saves the consent
    @Test
    public void googleSignInOfANewAccountOpensTheSignUpFormThatSavesConsent() throws Exception {
        WelcomeActivity welcome = AuthScreens.welcome();
        View screen = welcome.getWindow().getDecorView();
        String email = AppSession.newEmail();
        chooseGoogleAccount(welcome, email);

        AppSession.until(() -> welcome.findViewById(R.id.referralEt) != null && welcome.findViewById(R.id.referralEt).isShown());
        assertTrue(AppSession.store().isLoggedIn());
        assertEquals(email, AppSession.store().getUser().getEmail());
        assertTrue(Finger.texts(screen).contains("Were you invited by a friend?"));
        AuthScreens.tap(welcome, "I agree to share my data");
        assertFalse("the tenant asks for the date of birth first", welcome.findViewById(R.id.submitBtn).isEnabled());
        String token = AppSession.repository().pepperSdk.config.session.token;
        String path = "users/" + AppSession.store().getUserId();
        // the day picked shows and is saved as that day, picked in a zone east of UTC, then again in one west of it
        EditText birthday = welcome.findViewById(R.id.birthdayEt);
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
            Finger.tap(birthday);
            AuthScreens.pickDate(welcome, "05/16/1990");
            AppSession.until(() -> "May 16, 1990".equals(birthday.getText().toString()));
            TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
            // there, a day that turns 16 (the tenant's minimum age) tomorrow is refused, as it is east of UTC
            LocalDate young = LocalDate.now(ZoneId.of("America/Los_Angeles")).plusDays(1).minusYears(16);
            Finger.tap(birthday);
            AuthScreens.pickDate(welcome, young.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
            AppSession.until(() -> young.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)).equals(birthday.getText().toString()));
            assertFalse(welcome.findViewById(R.id.submitBtn).isEnabled());
            Finger.tap(birthday);
            AuthScreens.pickDate(welcome, "05/17/1990");
            AppSession.until(() -> "May 17, 1990".equals(birthday.getText().toString()));
            AuthScreens.tap(welcome, "Continue");
            AppSession.until(() -> {
                try {
                    JsonObject user = AppSession.getJsonAuthed(path, token).getAsJsonObject();
                    return user.get("hasAgreedToShareData").getAsBoolean() && user.has("birthdate") && LocalDate.of(1990, 5, 17).equals(
                            OffsetDateTime.parse(user.get("birthdate").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx")).toLocalDate());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
        } finally {
            TimeZone.setDefault(zone);
        }
        AuthScreens.next(BootActivity.class);
    }

    /** Welcome's "Continue with Google", then Google's account picker answering with the account of this e-mail. */
    private static void chooseGoogleAccount(WelcomeActivity welcome, String email) throws Exception {
        AuthScreens.tap(welcome, "Continue with Google");
        // Google's account picker opens
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        AppSession.until(() -> {
            ShadowActivity.IntentForResult next = shadowOf(welcome).getNextStartedActivityForResult();
            if (next != null && ShadowIdentity.ACCOUNT_PICKER.equals(next.intent.getAction())) picker[0] = next;
            return picker[0] != null;
        });

        // the picker answers with the chosen account's ID token
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String idToken = b64.encodeToString("{\"alg\":\"RS256\"}".getBytes()) + "." + b64.encodeToString(
                ("{\"email\":\"" + email + "\",\"given_name\":\"Gil\",\"family_name\":\"Ray\"}").getBytes()) + ".sig";
        Constructor<SignInCredential> account = SignInCredential.class.getDeclaredConstructor(String.class, String.class,
                String.class, String.class, android.net.Uri.class, String.class, String.class, String.class,
                com.google.android.gms.fido.fido2.api.common.PublicKeyCredential.class);
        account.setAccessible(true);
        Intent answer = new Intent().putExtra("sign_in_credential", account.newInstance(email, "Gil Ray", "Gil", "Ray", null, null, idToken, null, null));
        shadowOf(welcome).receiveResult(picker[0].intent, Activity.RESULT_OK, answer);
    }

    // A4: a Google account that already has an account here signs in and goes on to the main screen
    @Test
    public void googleSignInOfAKnownAccountOpensTheMainScreen() throws Exception {
        String email = AppSession.newEmail();
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        AppSession.await(AppSession.repository().pepperSdk.create(app.api.UserApi.class).loginWithGoogleSso("device-1",
                new com.dorvono.peppersdk.model.users.UserLoginGoogleSSOBody(b64.encodeToString("{}".getBytes()) + "."
                        + b64.encodeToString(("{\"email\":\"" + email + "\",\"given_name\":\"Gil\",\"family_name\":\"Ray\"}").getBytes()) + ".sig")));
        WelcomeActivity welcome = AuthScreens.welcome();
        chooseGoogleAccount(welcome, email);
        AuthScreens.next(com.elnono.tenants.tenantname.features.main.MainActivity.class);
        assertTrue(AppSession.store().isLoggedIn());
        assertEquals(email, AppSession.store().getUser().getEmail());
        assertTrue("no sign-up form for a known account", welcome.findViewById(R.id.referralEt) == null || !welcome.findViewById(R.id.referralEt).isShown());
    }

    // A4 on a device without Google Play services: the app's error dialog with its generic text
    @Test
    public void googleSignInWithoutPlayServicesShowsTheAppsError() throws Exception {
        ShadowIdentity.available = false;
        try {
            WelcomeActivity welcome = AuthScreens.welcome();
            AuthScreens.tap(welcome, "Continue with Google");
            View error = app.account.AccountScreens.dialog("Sorry");
            assertEquals(java.util.List.of("Sorry", "Something went wrong. Please try again.", "OK"), Finger.texts(error));
            assertFalse(AppSession.store().isLoggedIn());
        } finally {
            ShadowIdentity.available = true;
        }
    }
}
