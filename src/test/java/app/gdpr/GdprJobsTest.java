package app.gdpr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.account.AccountScreens;
import app.api.UserApi;
import app.checkin.HomeFragment;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.locations.details.LocationDetailsFragment;
import app.locations2.LocationSearchFragment;
import app.ui.MenuScreens;

import com.dorvono.peppersdk.model.users.Credential;
import com.dorvono.peppersdk.model.users.UserActivateRequest;
import com.dorvono.peppersdk.model.users.UserActivateResponse;
import com.dorvono.peppersdk.model.users.UserRegistrationRequest;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A11: the consent screen the home opens for a signed-in user who has not agreed to share their data. */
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
        // signed up without the data-sharing consent
        signUp(false, AppSession.newEmail());

        MainActivity main = HomeScreens.launchToHome();
        View screen = main.getWindow().getDecorView();
        AppSession.until(() -> Finger.find(screen, "Save") != null);
        assertTrue(Finger.texts(screen).contains("We would like to send you offers and news about our restaurants. "
                + "Choose below what you agree to; you can change it at any time in your account."));
        assertTrue(Finger.texts(screen).contains("Send me offers and news"));
        assertTrue(Finger.texts(screen).contains("I agree to the terms and the privacy policy"));
        assertFalse("saving waits for the data-sharing consent", main.findViewById(R.id.submit).isEnabled());
        Finger.tap(screen, "I agree to share my data");
        Finger.tap(screen, "Send me offers and news");
        Finger.tap(screen, "Save");

        String token = AppSession.repository().pepperSdk.config.session.token;
        String path = "users/" + AppSession.store().getUserId();
        AppSession.until(() -> {
            try {
                JsonObject user = AppSession.getJsonAuthed(path, token).getAsJsonObject();
                return user.get("hasAgreedToShareData").getAsBoolean() && user.get("hasAgreedToReceiveMarketing").getAsBoolean();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The home shows and stays through the account and a venue and Back from each.
        accountAndAVenueFromTheHome(main);
    }

    // A11: a user who agreed at sign-up is not asked (also with the primary address unverified: activated through the second)
    @Test
    public void aUserWhoAgreedToShareDataIsNotAsked() throws Exception {
        signUp(true, AppSession.newEmail(), AppSession.newEmail());
        accountAndAVenueFromTheHome(HomeScreens.launchToHome());
    }

    /** Signs up with the e-mail addresses, activates through the last and keeps the session. */
    private static void signUp(boolean sharesData, String... emails) throws Exception {
        UserApi users = AppSession.repository().pepperSdk.create(UserApi.class);
        List<Credential> credentials = new ArrayList<>();
        for (String email : emails) credentials.add(credential(email));
        AppSession.await(users.registerUser(new UserRegistrationRequest("Ann", "Lee", credentials, sharesData, false, "device-1", "1990-01-01")));
        String last = emails[emails.length - 1];
        UserActivateResponse session = AppSession.await(users.activateUser(new UserActivateRequest(last, AppSession.lastCode(last))));
        AppSession.repository().saveUserSession(session.getUser(), session.getId());
    }

    /** Opens the account and a venue from the home and comes Back from each: the home shows again each time, no consent screen. */
    private static void accountAndAVenueFromTheHome(MainActivity main) throws Exception {
        View screen = main.getWindow().getDecorView();
        AppSession.until(() -> shown(main) instanceof HomeFragment && main.findViewById(R.id.avatar) != null);
        Finger.tap(main.findViewById(R.id.avatar));
        AccountScreens.await(screen, "Hi Ann Lee");
        main.getOnBackPressedDispatcher().onBackPressed();
        HomeScreens.tapWhenSteady(screen, "Find a kitchen");
        Finger.tap(MenuScreens.await(screen, "Grill House Soho"));
        AppSession.until(() -> shown(main) instanceof LocationDetailsFragment);
        main.getOnBackPressedDispatcher().onBackPressed();
        AppSession.until(() -> shown(main) instanceof LocationSearchFragment);
        main.getOnBackPressedDispatcher().onBackPressed();
        HomeScreens.tapWhenSteady(screen, "Find a kitchen");
        AppSession.until(() -> Finger.find(screen, "Grill House Soho") != null);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("gdpr"));
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static Credential credential(String email) {
        Credential c = new Credential();
        c.setId(email);
        c.setProvider("EMAIL");
        c.setToken("Secret123!");
        return c;
    }
}
