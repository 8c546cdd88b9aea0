package app.gdpr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.api.UserApi;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;

import com.dorvono.peppersdk.model.users.Credential;
import com.dorvono.peppersdk.model.users.UserActivateRequest;
import com.dorvono.peppersdk.model.users.UserActivateResponse;
import com.dorvono.peppersdk.model.users.UserRegistrationRequest;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A11: the consent screen the home opens for a signed-in user whose primary credential is not verified. */
@RunWith(RobolectricTestRunner.class)
public class GdprJobsTest {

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

    // A11
    @Test
    public void theHomeAsksForConsentAndSavesIt() throws Exception {
        // signed up with two e-mail addresses and activated through the second: the primary one stays unverified
        String primary = AppSession.newEmail();
        String second = AppSession.newEmail();
        UserApi users = AppSession.repository().pepperSdk.create(UserApi.class);
        AppSession.await(users.registerUser(new UserRegistrationRequest("Ann", "Lee", Arrays.asList(credential(primary), credential(second)),
                false, false, "device-1", "1990-01-01")));
        UserActivateResponse session = AppSession.await(users.activateUser(new UserActivateRequest(second, AppSession.lastCode(second))));
        AppSession.repository().saveUserSession(session.getUser(), session.getId());

        MainActivity main = HomeScreens.launchToHome();
        View screen = main.getWindow().getDecorView();
        AppSession.until(() -> Finger.find(screen, "Save") != null);
        assertTrue(Finger.texts(screen).contains("We would like to send you offers and news about our restaurants. "
                + "Choose below what you agree to; you can change it at any time in your account."));
        assertTrue(Finger.texts(screen).contains("Send me offers and news"));
        assertTrue(Finger.texts(screen).contains("I agree to the terms and the privacy policy"));
        assertFalse("saving waits for the data-sharing consent", main.findViewById(R.id.submit).isEnabled());
        Fragment consent = main.getSupportFragmentManager().findFragmentByTag("gdpr");
        Finger.tap(screen, "I agree to share my data");
        Finger.tap(screen, "Save");

        String token = AppSession.repository().pepperSdk.config.session.token;
        String path = "users/" + AppSession.store().getUserId();
        AppSession.until(() -> {
            try {
                return AppSession.getJsonAuthed(path, token).getAsJsonObject().get("hasAgreedToShareData").getAsBoolean();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The consent screen closes; the home asks again on its next refresh while the primary credential stays unverified.
        AppSession.until(() -> !consent.isAdded());
    }

    private static Credential credential(String email) {
        Credential c = new Credential();
        c.setId(email);
        c.setProvider("EMAIL");
        c.setToken("Secret123!");
        return c;
    }
}
