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
}
