package com.elnono.tenants.tenantname.features.main.browser;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;
import java.util.Map;

import app.browser.BaseBrowserActivity;
import app.browser.BrowserWebViewClient;
import app.browser.GeolocationChromeClient;
import app.browser.PdfDownloadListener;
import app.theme.ThemeManager;

import com.gourmetburgerkitchen.app.R;

/**
 * In-app browser: shows the page at EXTRA_URL (sent with the EXTRA_HEADERS bundle as request
 * headers), or the HTML of EXTRA_HTML_CONTENT under the title EXTRA_SCREEN_TITLE. A PDF download
 * opens the PDF viewer instead. Back, and the app bar's up arrow, go back in the page history first.
 */
public final class BrowserActivity extends BaseBrowserActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int REQUEST_CODE = 0;
    public static final int flags = 0;

    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_HEADERS = "EXTRA_HEADERS";
    public static final String EXTRA_SCREEN_TITLE = "EXTRA_SCREEN_TITLE";
    public static final String EXTRA_HTML_CONTENT = "EXTRA_HTML_CONTENT";

    public ThemeManager themeManager;
    public WebView webView;

    public BrowserActivity() {
        super(R.layout.activity_browser);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeManager.applyWindowColors(getWindow(), false);
        // The app bar as the main screen's: the title in the bar's text colour, an up arrow in the same colour.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        themeManager.styleAppBar(findViewById(R.id.appBarLayout));
        TextView titleView = findViewById(R.id.toolbarTitle);
        themeManager.styleToolbarTitle(titleView);
        toolbar.getNavigationIcon().mutate().setTint(themeManager.colorScheme.primaryActionTextColor);
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        webView.setWebViewClient(new BrowserWebViewClient());
        webView.setWebChromeClient(new GeolocationChromeClient());
        webView.setDownloadListener(new PdfDownloadListener(this));
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        String title = getIntent().getStringExtra(EXTRA_SCREEN_TITLE);
        if (title != null) {
            titleView.setText(title);
        }
        String html = getIntent().getStringExtra(EXTRA_HTML_CONTENT);
        if (html != null) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            return;
        }
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url == null) {
            finish();
            return;
        }
        Map<String, String> headers = new HashMap<>();
        Bundle headerBundle = getIntent().getBundleExtra(EXTRA_HEADERS);
        if (headerBundle != null) {
            for (String key : headerBundle.keySet()) {
                String value = headerBundle.getString(key);
                if (value != null) {
                    headers.put(key, value);
                }
            }
        }
        webView.loadUrl(url, headers);
    }

    /** The up arrow goes back as Back does. */
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
