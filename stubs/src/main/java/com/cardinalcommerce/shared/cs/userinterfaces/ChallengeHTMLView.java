// Stand-in for the 3-D Secure SDK's ChallengeHTMLView (the SDK is not served by any registry): the
// HTML challenge screen. It shows the challenge page (the "challenge_html" extra, or the page
// handed to m) in a web view; when the page submits its form to the SDK's return address the
// screen reports RESULT_OK with "challenge_result" = "submitted" and the form data as
// "challenge_data_entry"; cancelling reports RESULT_CANCELED with "challenge_result" = "cancelled".
package com.cardinalcommerce.shared.cs.userinterfaces;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

public class ChallengeHTMLView extends Activity {
    private static final String EXTRA_HTML = "challenge_html";
    private static final String RETURN_HOST = "emv3ds";

    public static int g;
    public static int h;

    public WebView a;
    private String html;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> q());
        a = new WebView(this);
        a.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUrl(request.getUrl());
            }
        });
        root.addView(cancel);
        root.addView(a, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        setContentView(root);
        html = getIntent().getStringExtra(EXTRA_HTML);
        r();
    }

    private boolean handleUrl(Uri url) {
        if (url == null || !RETURN_HOST.equals(url.getHost())) {
            return false;
        }
        String entry = url.getEncodedQuery();
        setResult(RESULT_OK, new Intent()
                .putExtra("challenge_result", "submitted")
                .putExtra("challenge_data_entry", entry == null ? "" : entry));
        finish();
        return true;
    }

    /** Takes the challenge data: a page (its HTML text) to show. */
    public void m(Object data) {
        if (data instanceof String) {
            html = (String) data;
        }
    }

    /** Shows the current challenge page. */
    public void r() {
        if (html != null && a != null) {
            a.setVisibility(View.VISIBLE);
            a.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    /** Cancel: the user leaves the challenge. */
    public void q() {
        setResult(RESULT_CANCELED, new Intent().putExtra("challenge_result", "cancelled"));
        finish();
    }
}
