package app.ui;

import static org.junit.Assert.assertNull;

import app.api.UserApi;
import app.checkin.HomeFragment;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.PepperRepository;

import com.dorvono.peppersdk.model.users.AddCredentialRequest;
import com.dorvono.peppersdk.model.users.UserCredential;
import com.dorvono.peppersdk.model.users.VerifyAdditionalRequestBody;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** W10: the home's loyalty call to action (ActionClickListener kind 10) enrols a user with a verified mobile in the partner scheme. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyAccountJobsTest {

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

    private static JsonObject user(PepperRepository repo) throws Exception {
        return AppSession.getJsonAuthed("users/" + repo.storage.getUserId(), repo.pepperSdk.config.session.token).getAsJsonObject();
    }

    // W10
    @Test
    public void theLoyaltyCallToActionEnrolsAUserWithAVerifiedMobile() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        // The mobile credential the enrolment needs, added and verified as the credential screens do (A7).
        UserApi users = repo.pepperSdk.create(UserApi.class);
        String mobile = "+4477009" + (100000 + new java.util.Random().nextInt(900000));
        UserCredential credential = AppSession.await(users.addCredential(new AddCredentialRequest(mobile, "MOBILE", false)));
        AppSession.await(users.verifyCredential(credential.getId(), new VerifyAdditionalRequestBody(AppSession.lastCode(mobile))));
        AppSession.await(repo.fetchUserProfile(null));
        assertNull(user(repo).get("externalLoyaltyId"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        new ActionClickListener(home.moduleItemFactory.getActionHandler(), 10).onClick(home.getView());
        AppSession.waitFor(() -> {
            try {
                return user(repo).has("externalLoyaltyId") && repo.storage.getUser().getExternalLoyaltyId() != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
