// Adapter for OkHttp's Route under an obfuscated name: wraps the real okhttp3.Route.
package yl;

import okhttp3.Route;

public final class v0_2 {

    public final Route route;

    public v0_2(Route route) {
        this.route = route;
    }
}
