/*
 * Watches downloads started in the browser's WebView and hands PDF downloads to the PDF viewer
 * activity, passing the URL as the pdf_uri extra, then closes the browser.
 */
package app.browser;

import android.content.Intent;
import android.webkit.DownloadListener;

import com.elnono.tenants.tenantname.features.main.browser.BrowserActivity;
import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;

import m7.n_2;

public final class PdfDownloadListener implements DownloadListener {
    public final BrowserActivity activity;

    public PdfDownloadListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        int flags = BrowserActivity.flags;
        n_2.o(url, "url");
        n_2.o(mimetype, "mimetype");
        // Only the application/pdf mime type opens the viewer; for any other type this listener
        // does nothing.
        if (n_2.f(mimetype, "application/pdf")) {
            Intent intent = new Intent(this.activity, PDFViewerActivity.class);
            intent.putExtra("pdf_uri", url);
            this.activity.startActivity(intent);
            // Finishing removes the browser from the back stack, so pressing back in the viewer
            // does not return to it.
            this.activity.finish();
        }
    }
}
