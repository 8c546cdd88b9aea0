package com.elnono.tenants.tenantname.features.main.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.checkin.HomeScreens;
import app.checkout.CheckoutScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;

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

        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, open).setup().visible().get();
        assertEquals("https://www.grillhouse.example/menu", shadowOf(browser.webView).getLastLoadedUrl());
        shadowOf(browser.webView).getDownloadListener().onDownloadStart("https://www.grillhouse.example/menu.pdf",
                "agent", "attachment", "application/pdf", 1024);
        Intent pdf = shadowOf(browser).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://www.grillhouse.example/menu.pdf", pdf.getStringExtra("pdf_uri"));
        assertTrue(browser.isFinishing());
    }

    // X4: a PDF the viewer can't show (none at the address it is handed): the viewer's Sorry dialog, whose OK closes it.
    @Test
    public void okOnAPdfThatCantBeShownClosesTheViewer() throws Exception {
        Intent pdf = new Intent(RuntimeEnvironment.getApplication(), PDFViewerActivity.class)
                .putExtra("pdf_uri", "http://127.0.0.1:" + AppSession.PORT + "/tenants/tenant-burgers/app_media/menu.pdf");
        PDFViewerActivity viewer = Robolectric.buildActivity(PDFViewerActivity.class, pdf).setup().visible().get();
        View sorry = CheckoutScreens.dialog(viewer.getSupportFragmentManager(), "CustomDialog: Error");
        assertTrue(Finger.texts(sorry).toString(), Finger.texts(sorry).contains("Sorry"));
        Finger.tap(sorry, "OK");
        assertTrue(viewer.isFinishing());
    }
}
