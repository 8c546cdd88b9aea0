package app.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.checkin.HomeFragment;
import app.checkout.handlers.AppSession;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** R1 refer a friend (the home's REFERRAL action shares a new code) and R2 redeem a referral link. */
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

    /** The code the home's REFERRAL action (module ActionClickListener case 2) shares, from the share intent it starts. */
    private static String sharedCode(MainActivity main) throws Exception {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        new app.ui.ActionClickListener(home.layoutManager.dependencies.preOrderController, 2).onClick(null);
        AppSession.idle();
        ReferFragment refer = (ReferFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        main.findViewById(R.id.referButton).performClick();
        Intent share = null;
        for (int i = 0; i < 250 && share == null; i++) {
            AppSession.idle();
            Thread.sleep(20);
            share = shadowOf(main).getNextStartedActivity();
            // the home's own start (e.g. its location permission request) may come first
            if (share != null && !Intent.ACTION_CHOOSER.equals(share.getAction())) share = null;
        }
        assertNotNull("nothing was shared", share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("\\d{6}").matcher(text);
        assertTrue(text, code.find());
        return code.group();
    }

    // R1
    @Test
    public void referAFriendSharesANewReferralCode() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppSession.idle();
        String code = sharedCode(main);
        // the server knows the shared code: the referrer can't claim it himself
        assertEquals(422, claim(code, AppSession.repository().pepperSdk.config.session.token));
    }

    // R2
    @Test
    public void referralLinkIntoMainRedeemsTheCode() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity referrer = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppSession.idle();
        String code = sharedCode(referrer);

        AppSession.signIn(AppSession.newEmail());
        String friend = AppSession.repository().pepperSdk.config.session.token;
        double before = stamps(friend);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example.com/refer?code=" + code));
        Robolectric.buildActivity(MainActivity.class, link).setup().visible().get();
        double after = before;
        for (int i = 0; i < 250 && after == before; i++) {
            AppSession.idle();
            Thread.sleep(20);
            after = stamps(friend);
        }
        assertEquals("the link redeemed the code: the friend got the referee's stamp", before + 1, after, 0);
    }

    /** The stamps on the user's stamp card, as the server keeps them. */
    private static double stamps(String token) throws Exception {
        for (com.google.gson.JsonElement a : AppSession.getJsonAuthed("awards", token).getAsJsonObject().getAsJsonArray("items")) {
            com.google.gson.JsonObject award = a.getAsJsonObject();
            if ("STAMP_CARD".equals(award.get("templateType").getAsString())) {
                return award.getAsJsonObject("points").get("available").getAsDouble();
            }
        }
        throw new AssertionError("no stamp card");
    }

    /** PUT referals/{code} as the server sees it; the HTTP status. */
    private static int claim(String code, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppSession.PORT + "/referals/" + code).openConnection();
        c.setRequestMethod("PUT");
        c.setRequestProperty("Authorization", "Token " + token);
        return c.getResponseCode();
    }
}
