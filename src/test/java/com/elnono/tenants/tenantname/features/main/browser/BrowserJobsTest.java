package com.elnono.tenants.tenantname.features.main.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import app.checkin.HomeScreens;
import app.checkout.CheckoutScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** X3 the in-app browser (the home's BROWSER item, "Our menu", in its Discover module) and X4 its hand-over of a PDF to the PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class BrowserJobsTest {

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

    // X3, X4
    @Test
    public void ourMenuOnTheHomeOpensTheBrowserWhichHandsAPdfToTheViewer() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View item = Finger.find(main.getWindow().getDecorView(), "Our menu");
        Finger.scrollTo(item);
        Finger.tap(item);
        Intent open = app.account.AccountScreens.nextStarted();
        assertEquals(BrowserActivity.class.getName(), open.getComponent().getClassName());

        BrowserActivity shown = Robolectric.buildActivity(BrowserActivity.class, open).setup().visible().get();
        assertEquals("https://www.grillhouse.example/menu", shadowOf(shown.webView).getLastLoadedUrl());
        // The app bar's up arrow goes back: with no page before this one it closes the browser.
        Finger.tap(upArrow(shown));
        assertTrue(shown.isFinishing());

        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, open).setup().visible().get();
        shadowOf(browser.webView).getDownloadListener().onDownloadStart("https://www.grillhouse.example/menu.pdf",
                "agent", "attachment", "application/pdf", 1024);
        Intent pdf = shadowOf(browser).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://www.grillhouse.example/menu.pdf", pdf.getStringExtra("pdf_uri"));
        assertTrue(browser.isFinishing());
    }

    // X4: a PDF the viewer can't show (none at the address it is handed, or a file that is no PDF: the stand-in's
    // text page): the viewer's Sorry dialog, whose OK closes it.
    @Test
    public void okOnAPdfThatCantBeShownClosesTheViewer() throws Exception {
        for (String file : new String[] {"menu.pdf", "about.md"}) {
            Intent pdf = new Intent(RuntimeEnvironment.getApplication(), PDFViewerActivity.class)
                    .putExtra("pdf_uri", "http://127.0.0.1:" + AppSession.PORT + "/tenants/tenant-burgers/app_media/" + file);
            PDFViewerActivity viewer = Robolectric.buildActivity(PDFViewerActivity.class, pdf).setup().visible().get();
            View sorry = CheckoutScreens.dialog(viewer.getSupportFragmentManager(), "CustomDialog: Error");
            assertTrue(Finger.texts(sorry).toString(), Finger.texts(sorry).contains("Sorry"));
            Finger.tap(sorry, "OK");
            assertTrue(file, viewer.isFinishing());
        }
    }

    /** The browser's app bar's up arrow. */
    static View upArrow(BrowserActivity browser) {
        ViewGroup bar = browser.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) return bar.getChildAt(i);
        }
        return null;
    }
}
