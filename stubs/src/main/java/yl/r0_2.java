// Adapter for OkHttp's Response under an obfuscated name: wraps the real okhttp3.Response.
package yl;

import okhttp3.Response;

public final class r0_2 {

    public final Response response;

    public r0_2(Response response) {
        this.response = response;
    }
}
