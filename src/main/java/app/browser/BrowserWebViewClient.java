/*
 * A WebViewClient with no overrides, so every callback keeps the platform default behaviour.
 */
package app.browser;

import android.webkit.WebViewClient;

public final class BrowserWebViewClient extends WebViewClient {
}
