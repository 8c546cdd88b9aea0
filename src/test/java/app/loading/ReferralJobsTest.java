package app.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import app.account.AccountScreens;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** R1 refer a friend from the home's "Refer a friend" action, and R2 the shared link that redeems the code. */
@RunWith(RobolectricTestRunner.class)
public class ReferralJobsTest {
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

    /** A new user opens "Refer a friend" (a REFERRAL item of the home's Discover module) and shares the code: the shared link. */
    private static Uri sharedLink() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View root = AccountScreens.root(main);
        View refer = AccountScreens.await(root, "Refer a friend");
        Finger.scrollTo(refer);
        Finger.tap(refer);
        Finger.tap(AccountScreens.await(root, "Share my code"));
        assertTrue(Finger.texts(root).containsAll(Arrays.asList("Share the love", "Invite a friend and get 1 reward.")));
        Intent share = AccountScreens.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        Matcher link = Pattern.compile("restaurantapp://refer\\?code=(\\d{6})").matcher(text);
        assertTrue(text, link.find());
        assertTrue("the message names the code", text.contains("my code " + link.group(1)));
        return Uri.parse(link.group());
    }

    /** The link tapped in a message: the system resolves it to the app's screen, which starts with it. */
    private static MainActivity open(Uri link) {
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo to = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(MainActivity.class.getName(), to.activityInfo.name);
        return Robolectric.buildActivity(MainActivity.class, view.setClassName(app, to.activityInfo.name)).setup().visible().get();
    }

    // R1
    @Test
    public void referAFriendSharesTheCodeWithItsLink() throws Exception {
        Uri link = sharedLink();
        // the server knows the shared code as the user's: the user's own link gets its answer
        MainActivity again = open(link);
        AccountScreens.dialog("You can't use your own referral code\n\nCode: OwnReferral");
        assertEquals(0.0, stamps(AppSession.repository().pepperSdk.config.session.token), 0);
        again.finish();
    }

    // R2
    @Test
    public void theLinkRedeemsTheCodeForTheFriend() throws Exception {
        Uri link = sharedLink();
        AppSession.signIn(AppSession.newEmail());
        String friend = AppSession.repository().pepperSdk.config.session.token;
        double before = stamps(friend);
        open(link);
        AppSession.until(() -> {
            try {
                return stamps(friend) == before + 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The stamps on the user's stamp card, as the server keeps them. */
    private static double stamps(String token) throws Exception {
        for (com.google.gson.JsonElement a : AppSession.getJsonAuthed("awards", token).getAsJsonObject().getAsJsonArray("items")) {
            JsonObject award = a.getAsJsonObject();
            if ("STAMP_CARD".equals(award.get("templateType").getAsString())) {
                return award.getAsJsonObject("points").get("available").getAsDouble();
            }
        }
        throw new AssertionError("no stamp card");
    }

    // R1 for a guest: Welcome's Skip, then the home's "Refer a friend" asks to sign in first, whose button opens Welcome
    @Test
    public void aGuestsReferAFriendAsksToSignInFirst() throws Exception {
        com.elnono.tenants.tenantname.features.welcome.WelcomeActivity welcome = app.login.AuthScreens.welcome();
        app.login.AuthScreens.tap(welcome, "Skip");
        MainActivity main = app.login.AuthScreens.next(MainActivity.class);
        View refer = AccountScreens.await(AccountScreens.root(main), "Refer a friend");
        Finger.scrollTo(refer);
        Finger.tap(refer);
        View ask = AccountScreens.dialog("Please sign in or sign up to continue.");
        Finger.tap(ask, "Sign in or sign up");
        assertEquals(com.elnono.tenants.tenantname.features.welcome.WelcomeActivity.class.getName(),
                AccountScreens.nextStarted().getComponent().getClassName());
    }
}
