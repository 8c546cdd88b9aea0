package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.checkout.handlers.AppSession;
import app.login.LoginFragment;

import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The onboarding screen of WelcomeActivity (A1): its Sign up and Log in buttons. */
@RunWith(RobolectricTestRunner.class)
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
    public void onboardingSignUpStartsSignUpAndLogInShowsLoginScreen() {
        Application app = RuntimeEnvironment.getApplication();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().visible().get();
        AppSession.idle();
        assertTrue(welcome.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof OnboardingFragment);

        welcome.findViewById(R.id.signUpBtn).performClick();
        AppSession.idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());

        welcome.findViewById(R.id.logInBtn).performClick();
        AppSession.idle();
        Fragment shown = welcome.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(shown instanceof LoginFragment);
    }

    // A4
    @Test
    @SuppressWarnings("unchecked")
    public void googleSignInOfANewAccountOpensTheSignUpFormThatSavesConsent() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().visible().get();
        AppSession.idle();
        OnboardingViewModel presenter = (OnboardingViewModel) ((OnboardingFragment) welcome.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame)).getPresenter();
        // the tenant's settings as the boot would have loaded them for a tenant with Google sign-in
        presenter.googleLoginManager.configDataManager.tenantSettings = new com.google.gson.Gson().fromJson(
                "{\"googleSSOEnabled\":true,\"googleSSO\":{\"webClientId\":\"web-client\"}}",
                com.dorvono.peppersdk.model.settings.TenantSettings.class);
        welcome.findViewById(R.id.googleSignInBtn).performClick();
        for (int i = 0; i < 250 && presenter.googleLoginManager.callback == null; i++) {
            AppSession.idle();
            Thread.sleep(20);
        }
        // Google's account picker answers with an ID token (as GoogleSignInHandler hands on its activity result)
        String email = AppSession.newEmail();
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String idToken = b64.encodeToString("{\"alg\":\"RS256\"}".getBytes()) + "." + b64.encodeToString(
                ("{\"email\":\"" + email + "\",\"given_name\":\"Gil\",\"family_name\":\"Ray\"}").getBytes()) + ".sig";
        ((io.reactivex.internal.operators.maybe.c_2) presenter.googleLoginManager.callback.get()).d(idToken);

        Fragment shown = null;
        for (int i = 0; i < 200 && !(shown instanceof app.signup.ui.GoogleSignInDialog); i++) {
            AppSession.idle();
            Thread.sleep(20);
            shown = welcome.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        }
        assertTrue("a new Google account goes on to the sign-up form", shown instanceof app.signup.ui.GoogleSignInDialog);
        assertTrue(AppSession.store().isLoggedIn());
        assertEquals(email, AppSession.store().getUser().getEmail());

        app.checkout4.GoogleSignUpFormBinding form = ((app.signup.ui.GoogleSignInDialog) shown).getBinding();
        ((android.widget.CompoundButton) form.termsSection.tertiaryView).setChecked(true);
        form.submitButton.performClick();
        String token = AppSession.repository().pepperSdk.config.session.token;
        String userId = AppSession.store().getUser().getId();
        boolean agreed = false;
        for (int i = 0; i < 200 && !agreed; i++) {
            AppSession.idle();
            Thread.sleep(20);
            agreed = AppSession.getJsonAuthed("users/" + userId, token).getAsJsonObject().get("hasAgreedToReceiveMarketing").getAsBoolean();
        }
        assertTrue("the consent reached the server", agreed);
    }
}

