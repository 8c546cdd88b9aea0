package app.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.account.AccountScreens;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The About page from the account (X1), the markdown pages it opens (X2) and the feedback e-mail (X5). */
@RunWith(RobolectricTestRunner.class)
public class AboutJobsTest {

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

    /** Home avatar → account → About. */
    private static MainActivity openAbout() throws Exception {
        MainActivity main = AccountScreens.openAccount();
        Finger.tap(AccountScreens.root(main), "About");
        AccountScreens.await(AccountScreens.root(main), "Terms and conditions");
        return main;
    }

    /** The markdown text shown once it contains text. */
    private static String markdown(MainActivity main, String text) throws InterruptedException {
        AppSession.until(() -> ((TextView) main.findViewById(R.id.markdownView)).getText().toString().contains(text));
        return ((TextView) main.findViewById(R.id.markdownView)).getText().toString();
    }

    // X1, X2
    @Test
    public void aboutShowsItsPageAndRowsAndOpensTheTermsAndPrivacyPages() throws Exception {
        MainActivity main = openAbout();
        View root = AccountScreens.root(main);
        markdown(main, "Flame-grilled burgers since 1998.");
        assertTrue(Finger.texts(root).containsAll(Arrays.asList("Terms and conditions", "Privacy policy", "Help", "Get in touch")));
        assertTrue(((TextView) main.findViewById(R.id.versionTv)).getText().toString().endsWith("4.11.010"));

        Finger.tap(root, "Terms and conditions");
        assertTrue(markdown(main, "Rewards have no cash value.").startsWith("Terms and conditions"));
        // the page's title in the toolbar
        assertEquals("Terms and conditions", ((TextView) main.findViewById(R.id.toolbarTitle)).getText().toString());
        main.getOnBackPressedDispatcher().onBackPressed();
        Finger.tap(AccountScreens.await(root, "Privacy policy"));
        markdown(main, "You can delete your account from Your details.");
        assertEquals("Privacy policy", ((TextView) main.findViewById(R.id.toolbarTitle)).getText().toString());
    }

    // X2: a page the media host doesn't have says so.
    @Test
    public void aPageThatCantBeLoadedSaysSo() throws Exception {
        AppSession.stopServer();
        server.StubServer.Handle noPages = HomeScreens.startServerWith(seed -> seed.getAsJsonObject("tenant").remove("appMedia"));
        try {
            MainActivity main = openAbout();
            Finger.tap(AccountScreens.root(main), "Help");
            assertEquals("The file could not be loaded.", markdown(main, "could not be loaded"));
        } finally {
            noPages.stop();
            AppSession.startServer();
        }
    }

    // X5
    @Test
    public void getInTouchOpensAnEmailToTheFeedbackAddress() throws Exception {
        MainActivity main = openAbout();
        Finger.tap(AccountScreens.root(main), "Get in touch");
        Intent chooser = AccountScreens.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("feedback@example.com", mail.getData().getSchemeSpecificPart());
    }

    // X1, X2: Help shows the FAQ page; Back shows About's own page again, whose company line opens the powered-by site
    @Test
    public void helpShowsTheFaqAndBackShowsAboutAgainWithItsSiteLink() throws Exception {
        MainActivity main = openAbout();
        View root = AccountScreens.root(main);
        markdown(main, "Flame-grilled burgers since 1998.");
        Finger.tap(root, "Help");
        assertTrue(markdown(main, "How do I collect points?").startsWith("Help"));
        assertEquals("Help", ((TextView) main.findViewById(R.id.toolbarTitle)).getText().toString());
        main.getOnBackPressedDispatcher().onBackPressed();
        AccountScreens.await(root, "Terms and conditions");
        markdown(main, "Flame-grilled burgers since 1998.");
        Finger.tap(main.findViewById(R.id.copyrightTv));
        Intent site = AccountScreens.nextStarted();
        assertEquals(com.elnono.tenants.tenantname.features.main.browser.BrowserActivity.class.getName(), site.getComponent().getClassName());
        assertEquals("https://www.ordering-platform.example", site.getStringExtra("EXTRA_URL"));
    }
}
