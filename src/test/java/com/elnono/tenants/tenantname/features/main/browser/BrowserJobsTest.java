package com.elnono.tenants.tenantname.features.main.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

/** X3 the in-app browser (About's powered-by link, from the account) and X4 its hand-over of a PDF to the PDF viewer. */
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
    public void aboutLinkOpensTheBrowserWhichHandsAPdfToTheViewer() throws Exception {
        MainActivity main = app.account.AccountScreens.openAccount();
        Finger.tap(app.account.AccountScreens.root(main), "About");
        Finger.tap(main.findViewById(R.id.copyrightTv));
        Intent open = app.account.AccountScreens.nextStarted();
        assertEquals(BrowserActivity.class.getName(), open.getComponent().getClassName());

        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, open).setup().visible().get();
        assertEquals("https://www.ordering-platform.example", shadowOf(browser.webView).getLastLoadedUrl());
        shadowOf(browser.webView).getDownloadListener().onDownloadStart("https://www.ordering-platform.example/menu.pdf",
                "agent", "attachment", "application/pdf", 1024);
        Intent pdf = shadowOf(browser).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://www.ordering-platform.example/menu.pdf", pdf.getStringExtra("pdf_uri"));
        assertTrue(browser.isFinishing());
    }
}
