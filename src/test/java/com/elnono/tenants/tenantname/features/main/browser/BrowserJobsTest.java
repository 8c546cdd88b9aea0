package com.elnono.tenants.tenantname.features.main.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.checkout.handlers.AppSession;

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

/** X3 the in-app browser (About's powered-by link) and X4 its hand-over of a PDF to the PDF viewer. */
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
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppSession.idle();
        main.findViewById(R.id.avatar).performClick();
        AppSession.idle();
        main.findViewById(R.id.aboutTv).performClick();
        AppSession.idle();
        main.findViewById(R.id.copyrightTv).performClick();
        Intent open = null;
        for (int i = 0; i < 20 && (open == null || !BrowserActivity.class.getName().equals(open.getComponent().getClassName())); i++) {
            open = shadowOf(main).getNextStartedActivity();
        }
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
