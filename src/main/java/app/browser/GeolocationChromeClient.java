/*
 * Answers each page's geolocation request by granting it at once with retain set to false, so the
 * grant is not remembered and the next request is granted again.
 */
package app.browser;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import m7.n_2;

public final class GeolocationChromeClient extends WebChromeClient {
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        n_2.o(origin, "origin");
        n_2.o(callback, "callback");
        callback.invoke(origin, true, false);
    }
}
