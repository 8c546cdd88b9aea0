package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account hub (U1) from the home's avatar, and what it opens: user details (U2, U3), deletion (U4), preferences (U5), sign out (U6). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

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

    private static JsonObject serverUser() throws Exception {
        return AppSession.getJsonAuthed("users/" + AppSession.store().getUserId(),
                AppSession.repository().pepperSdk.config.session.token).getAsJsonObject();
    }

    /** The server's HTTP status for a GET of path with the session token. */
    private static int status(String path, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppSession.PORT + "/" + path).openConnection();
            c.setRequestProperty("Authorization", "Token " + token);
            return c.getResponseCode();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // U1
    @Test
    public void avatarOpensTheAccountWithTheUsersNameAndItsSections() throws Exception {
        MainActivity main = AccountScreens.openAccount();
        View root = AccountScreens.root(main);
        AccountScreens.await(root, "History");
        assertTrue(Finger.texts(root).containsAll(Arrays.asList("Hi Ann Lee", AppSession.store().getUser().getEmail(),
                "History", "Payment methods", "About", "Sign out")));
        View list = main.findViewById(R.id.accountSectionsRv);
        AccountScreens.scrollTo(list, "Your details");
        AccountScreens.scrollTo(list, "Preferences");
        for (String label : new String[] {"Preferences", "About", "Sign out"}) {
            int[] at = new int[2];
            Finger.find(root, label).getLocationInWindow(at);
            assertTrue(label + " is not within the screen", at[1] + Finger.find(root, label).getHeight() <= root.getHeight());
        }
        // The account's title shows in the main toolbar, its content below the bar; back on the home, which has no
        // toolbar, the content starts at the top.
        View bar = main.findViewById(R.id.toolbarLayout);
        View content = main.findViewById(R.id.swipeRefreshLayout);
        assertTrue(main.findViewById(R.id.toolbarTitle).isShown());
        assertEquals("Account", ((android.widget.TextView) main.findViewById(R.id.toolbarTitle)).getText().toString());
        assertEquals(top(bar) + bar.getHeight(), top(content));
        main.getOnBackPressedDispatcher().onBackPressed();
        AppSession.until(() -> !main.findViewById(R.id.toolbar).isShown() && top(content) == 0);
    }

    // U1 as a guest: Welcome's Skip opens the home, whose avatar opens the account with the sign-up benefits row.
    @Test
    public void aGuestsAccountNamesTheAppInItsSignUpRow() throws Exception {
        com.elnono.tenants.tenantname.features.welcome.WelcomeActivity welcome = app.login.AuthScreens.welcome();
        app.login.AuthScreens.tap(welcome, "Skip");
        MainActivity main = app.login.AuthScreens.next(MainActivity.class);
        Finger.tap(main.findViewById(R.id.avatar));
        AccountScreens.await(AccountScreens.root(main), "Sign up to Burger Rewards to collect rewards and order faster.");
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    // U2, U3
    @Test
    public void editedNameIsSavedAndShownOnTheAccount() throws Exception {
        MainActivity main = AccountScreens.openAccount();
        View root = AccountScreens.root(main);
        Finger.tap(AccountScreens.scrollTo(main.findViewById(R.id.accountSectionsRv), "Your details"));
        AccountScreens.await(root, "Ann");
        assertTrue(Finger.texts(root).containsAll(Arrays.asList("Lee", AppSession.store().getUser().getEmail(), "Date of birth", "Save", "Delete account")));
        View save = main.findViewById(R.id.submit);
        assertFalse("nothing changed yet", save.isEnabled());
        Finger.type(main.findViewById(R.id.firstNameEt), "");
        assertFalse("an empty first name can't be saved", save.isEnabled());

        Finger.type(main.findViewById(R.id.firstNameEt), "Bea");
        assertTrue(save.isEnabled());
        // U3: the date of birth picked shows as that date, and is saved as that day
        Finger.tap(main.findViewById(R.id.birthdayEt));
        app.login.AuthScreens.pickDate(main, "03/14/1991");
        assertEquals("Mar 14, 1991", ((android.widget.EditText) main.findViewById(R.id.birthdayEt)).getText().toString());
        Finger.tap(AccountScreens.scrollTo((View) save.getParent().getParent(), "Save"));
        View confirm = AccountScreens.dialog("Confirm your date of birth");
        assertTrue(Finger.texts(confirm).contains("March 14, 1991"));
        Finger.tap(confirm, "OK");
        AccountScreens.dialog("Your details have been updated.");
        assertEquals("Bea", serverUser().get("firstName").getAsString());
        assertEquals(LocalDate.of(1991, 3, 14), OffsetDateTime.parse(serverUser().get("birthdate").getAsString(),
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx")).toLocalDate());

        main.getOnBackPressedDispatcher().onBackPressed();
        AccountScreens.await(root, "Hi Bea Lee");

        // Your details again, the last name changed this time: saved and shown
        Finger.tap(AccountScreens.scrollTo(main.findViewById(R.id.accountSectionsRv), "Your details"));
        AppSession.until(() -> main.findViewById(R.id.lastNameEt) != null && main.findViewById(R.id.lastNameEt).isShown()
                && "Bea".equals(((android.widget.EditText) main.findViewById(R.id.firstNameEt)).getText().toString()));
        Finger.type(main.findViewById(R.id.lastNameEt), "Ray");
        View saveAgain = main.findViewById(R.id.submit);
        assertTrue(saveAgain.isEnabled());
        Finger.tap(AccountScreens.scrollTo((View) saveAgain.getParent().getParent(), "Save"));
        AppSession.until(() -> {
            try {
                return "Ray".equals(serverUser().get("lastName").getAsString());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals("Bea", serverUser().get("firstName").getAsString());
        Finger.tap(AccountScreens.dialog("Your details have been updated."), "OK");
        main.getOnBackPressedDispatcher().onBackPressed();
        AccountScreens.await(root, "Hi Bea Ray");
    }

    // U4
    @Test
    public void deleteAccountAsksAndOnlyOkDeletesTheAccount() throws Exception {
        MainActivity main = AccountScreens.openAccount();
        View root = AccountScreens.root(main);
        Finger.tap(AccountScreens.scrollTo(main.findViewById(R.id.accountSectionsRv), "Your details"));
        View form = (View) AccountScreens.await(root, "Delete account").getParent().getParent();
        Finger.tap(AccountScreens.scrollTo(form, "Delete account"));
        View ask = AccountScreens.dialog("Delete your account?");
        Finger.tap(ask, "Cancel");
        assertEquals("Ann", serverUser().get("firstName").getAsString());

        String userId = AppSession.store().getUserId();
        String token = AppSession.repository().pepperSdk.config.session.token;
        Finger.tap(AccountScreens.scrollTo(form, "Delete account"));
        Finger.tap(AccountScreens.dialog("Delete your account?"), "OK");
        Intent next = AccountScreens.nextStarted();
        assertEquals("the app restarts with the confirmation", BootActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("restart_reason"));
        // The restarted app says so; OK goes on with the start, signed out, to Welcome.
        org.robolectric.Robolectric.buildActivity(BootActivity.class, next).setup().visible();
        Finger.tap(AccountScreens.dialog("Your account has been deleted."), "OK");
        assertEquals(com.elnono.tenants.tenantname.features.welcome.WelcomeActivity.class.getName(),
                AccountScreens.nextStarted().getComponent().getClassName());
        assertFalse(AppSession.store().isLoggedIn());
        try {
            AppSession.getJsonAuthed("users/" + userId, token);
            org.junit.Assert.fail("the server still holds the account");
        } catch (IOException expected) {
        }
    }

    // U5
    @Test
    public void preferencesMarketingToggleSavesTheOptIn() throws Exception {
        MainActivity main = AccountScreens.openAccount();
        View root = AccountScreens.root(main);
        Finger.tap(AccountScreens.scrollTo(main.findViewById(R.id.accountSectionsRv), "Preferences"));
        AppSession.until(() -> main.findViewById(R.id.receiveMarketingContainer) != null
                && main.findViewById(R.id.receiveMarketingContainer).isShown());
        CompoundButton toggle = main.findViewById(R.id.receiveMarketingSwitch);
        assertFalse(toggle.isChecked());
        Finger.tap(main.findViewById(R.id.receiveMarketingContainer));
        AppSession.until(toggle::isChecked);
        assertTrue(serverUser().get("hasAgreedToReceiveMarketing").getAsBoolean());
        Finger.tap(AccountScreens.dialog("Your details have been updated."), "OK");
        // Back to the account and Preferences again: the switch shows the saved opt-in, and a second tap takes it back.
        main.getOnBackPressedDispatcher().onBackPressed();
        Finger.tap(AccountScreens.scrollTo(main.findViewById(R.id.accountSectionsRv), "Preferences"));
        AppSession.until(() -> main.findViewById(R.id.receiveMarketingContainer) != null
                && main.findViewById(R.id.receiveMarketingContainer).isShown());
        CompoundButton again = main.findViewById(R.id.receiveMarketingSwitch);
        AppSession.until(again::isChecked);
        Finger.tap(main.findViewById(R.id.receiveMarketingContainer));
        AppSession.until(() -> !again.isChecked());
        assertFalse(serverUser().get("hasAgreedToReceiveMarketing").getAsBoolean());
    }

    // U6: sign out asks first; Cancel keeps the session, "Sign out" ends it on the server and restarts the app.
    @Test
    public void signOutAsksFirstAndEndsTheSession() throws Exception {
        MainActivity main = AccountScreens.openAccount();
        String token = AppSession.repository().pepperSdk.config.session.token;
        String me = "users/" + AppSession.store().getUserId();
        String[] texts = {"Sign out", "Are you sure you want to sign out?", "Sign out", "Cancel"};

        Finger.tap(main.findViewById(R.id.actionBtn));
        Finger.tap(AccountScreens.standardDialog(main, texts).findViewById(R.id.buttonTwo));
        assertTrue(AppSession.store().isLoggedIn());
        assertEquals(200, status(me, token));

        Finger.tap(main.findViewById(R.id.actionBtn));
        Finger.tap(AccountScreens.standardDialog(main, texts).findViewById(R.id.buttonOne));
        // The server ends the session: it answers the session's token with 401.
        AppSession.until(() -> status(me, token) == 401);
        assertEquals("the app starts again", BootActivity.class.getName(), AccountScreens.nextStarted().getComponent().getClassName());
        assertFalse(AppSession.store().isLoggedIn());
    }

    // U6, then another account signs in on Welcome: the home's avatar opens that account's own
    @Test
    public void afterSignOutAnotherAccountSignsInAndSeesItsOwn() throws Exception {
        MainActivity main = AccountScreens.openAccount();
        String other = AppSession.newEmail();
        com.dorvono.peppersdk.model.users.Credential credential = new com.dorvono.peppersdk.model.users.Credential();
        credential.setId(other);
        credential.setProvider("EMAIL");
        credential.setToken("Secret123!");
        app.api.UserApi users = AppSession.repository().pepperSdk.create(app.api.UserApi.class);
        AppSession.await(users.registerUser(new com.dorvono.peppersdk.model.users.UserRegistrationRequest("Cy", "Fox",
                java.util.Collections.singletonList(credential), true, false, "device-1", null)));
        AppSession.await(users.activateUser(new com.dorvono.peppersdk.model.users.UserActivateRequest(other, AppSession.lastCode(other))));

        Finger.tap(main.findViewById(R.id.actionBtn));
        Finger.tap(AccountScreens.standardDialog(main, "Sign out", "Are you sure you want to sign out?", "Sign out", "Cancel")
                .findViewById(R.id.buttonOne));
        app.login.AuthScreens.next(BootActivity.class);
        com.elnono.tenants.tenantname.features.welcome.WelcomeActivity welcome =
                app.login.AuthScreens.next(com.elnono.tenants.tenantname.features.welcome.WelcomeActivity.class);
        app.login.AuthScreens.tap(welcome, "Log in");
        Finger.type(welcome.findViewById(R.id.credential), other);
        Finger.type(welcome.findViewById(R.id.password), "Secret123!");
        Finger.tap(welcome.findViewById(R.id.signIn));
        app.login.AuthScreens.next(BootActivity.class);
        MainActivity home = app.login.AuthScreens.next(MainActivity.class);
        AppSession.until(() -> home.findViewById(R.id.avatar) != null && home.findViewById(R.id.avatar).isShown());
        Finger.tap(home.findViewById(R.id.avatar));
        View root = AccountScreens.root(home);
        AccountScreens.await(root, "History");
        assertTrue(Finger.texts(root).toString(), Finger.texts(root).containsAll(Arrays.asList("Hi Cy Fox", other)));
        assertEquals(other, AppSession.store().getUser().getEmail());
    }
}
