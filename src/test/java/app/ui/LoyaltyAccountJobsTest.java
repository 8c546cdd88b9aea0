package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import app.api.UserApi;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;

import com.dorvono.peppersdk.model.users.AddCredentialRequest;
import com.dorvono.peppersdk.model.users.UserCredential;
import com.dorvono.peppersdk.model.users.VerifyAdditionalRequestBody;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * W10: a tenant with the partner (Square) loyalty scheme; the home's awards show the item that creates the
 * loyalty account, which enrols a user with a verified mobile.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyAccountJobsTest {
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

    private static JsonObject user(PepperRepository repo) throws Exception {
        return AppSession.getJsonAuthed("users/" + repo.storage.getUserId(), repo.pepperSdk.config.session.token).getAsJsonObject();
    }

    // W10
    @Test
    public void theAwardsLoyaltyItemEnrolsAUserWithAVerifiedMobile() throws Exception {
        String email = AppSession.newEmail();
        AppSession.signIn(email);
        PepperRepository repo = AppSession.repository();
        // The mobile credential the enrolment needs, added and verified as the credential screens do (A7).
        UserApi users = repo.pepperSdk.create(UserApi.class);
        String mobile = "+4477009" + (100000 + new java.util.Random().nextInt(900000));
        UserCredential credential = AppSession.await(users.addCredential(new AddCredentialRequest(mobile, "MOBILE", false)));
        AppSession.await(users.verifyCredential(credential.getId(), new VerifyAdditionalRequestBody(AppSession.lastCode(mobile))));
        AppSession.await(repo.fetchUserProfile(null));
        assertNull(user(repo).get("externalLoyaltyId"));
        server.state.addPoints(email, "points", 120);

        MainActivity main = HomeScreens.launchToHome();
        View home = HomeScreens.home(main).requireView();
        HomeScreens.tapWhenSteady(home, "Join our loyalty scheme");
        // The home shows the member's points in place of the join item, without a pull.
        List<LoyaltyBalanceView> balances = new ArrayList<>();
        AppSession.until(() -> {
            balances.clear();
            return Finger.find(home, "Join our loyalty scheme") == null
                    && HomeScreens.shown(home, LoyaltyBalanceView.class, balances).size() == 1
                    && "120".equals(String.valueOf(balances.get(0).getSubtitleTV().getText()));
        });
        // The server keeps the user as a member of the scheme.
        assertNotNull(user(repo).get("externalLoyaltyId"));
        assertNotNull(user(repo).get("externalLoyaltyMemberNumber"));
    }

    // W8: a member whose account the scheme cannot find: the home's Your points card says the balance could not be
    // loaded; once the scheme has the account again, a pull to refresh shows the member's points.
    @Test
    public void thePointsCardSaysWhenTheBalanceCannotBeLoaded() throws Exception {
        String email = AppSession.newEmail();
        AppSession.signIn(email);
        PepperRepository repo = AppSession.repository();
        UserApi users = repo.pepperSdk.create(UserApi.class);
        String mobile = "+4477009" + (100000 + new java.util.Random().nextInt(900000));
        UserCredential credential = AppSession.await(users.addCredential(new AddCredentialRequest(mobile, "MOBILE", false)));
        AppSession.await(users.verifyCredential(credential.getId(), new VerifyAdditionalRequestBody(AppSession.lastCode(mobile))));
        AppSession.await(users.enrollLoyalty(repo.storage.getUserId()));
        AppSession.await(repo.fetchUserProfile(null));
        server.state.addPoints(email, "points", 120);
        server.state.setLoyaltyAccountOpen(email, false);

        MainActivity main = HomeScreens.launchToHome();
        View home = HomeScreens.home(main).requireView();
        List<LoyaltyBalanceView> balances = new ArrayList<>();
        AppSession.until(() -> {
            balances.clear();
            return HomeScreens.shown(home, LoyaltyBalanceView.class, balances).size() == 1
                    && Finger.texts(balances.get(0)).contains("We could not load your balance.");
        });
        assertFalse("no points show", Finger.texts(balances.get(0)).contains("120"));

        server.state.setLoyaltyAccountOpen(email, true);
        HomeScreens.pullToRefresh(main);
        AppSession.until(() -> {
            balances.clear();
            return HomeScreens.shown(home, LoyaltyBalanceView.class, balances).size() == 1
                    && "120".equals(String.valueOf(balances.get(0).getSubtitleTV().getText()))
                    && !Finger.texts(balances.get(0)).contains("We could not load your balance.");
        });
    }
}
