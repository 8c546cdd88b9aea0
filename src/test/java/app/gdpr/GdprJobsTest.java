package app.gdpr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.checkin.HomeFragment;
import app.checkin.SecretDjPresenter;
import app.checkout.handlers.AppSession;

import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A11: the GDPR consent screen the home opens after sign-in saves the user's consent. */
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
    public void gdprScreenSavesDataSharingConsent() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        String token = AppSession.repository().pepperSdk.config.session.token;
        String path = "users/" + AppSession.store().getUserId();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppSession.idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // the home presenter's prompt after its user check (HomeActionHandler kind 6)
        ((SecretDjPresenter) home.getPresenter()).dispatch(app.actiondetails.ActionHandler.Companion.getShowVerificationRequired());
        AppSession.idle();
        GdprFragment gdpr = (GdprFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        app.checkout4.ActivityActiveUserGdprEnrollmentBinding binding = gdpr.getBinding();
        assertFalse("saving waits for the data-sharing consent", binding.submit.isEnabled());
        ((DefaultSwitch) binding.incGdprLayout.tertiaryView).performClick();
        assertTrue(binding.submit.isEnabled());
        binding.submit.performClick();
        boolean agreed = false;
        for (int i = 0; i < 250 && !agreed; i++) {
            AppSession.idle();
            Thread.sleep(20);
            agreed = AppSession.getJsonAuthed(path, token).getAsJsonObject().get("hasAgreedToShareData").getAsBoolean();
        }
        assertTrue("the consent reached the server", agreed);
    }
}
