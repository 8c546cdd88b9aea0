// Adapter for OkHttp's Authenticator under an obfuscated name: c(route, response) returns the request
// to retry with, or null to give up; authenticate() hands it on to OkHttp.
package yl;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface b_2 extends Authenticator {

    t6.b_2 c(v0_2 route, r0_2 response);

    @Override
    default Request authenticate(Route route, Response response) {
        t6.b_2 request = c(route == null ? null : new v0_2(route), new r0_2(response));
        return request == null ? null : request.request;
    }
}
