// Adapter for OkHttp's Request under an obfuscated name: wraps the real okhttp3.Request;
// d = its headers.
package t6;

import okhttp3.Request;

public final class b_2 {

    public final Request request;
    public final yl.b0_2 d;

    public b_2(Request request) {
        this.request = request;
        this.d = new yl.b0_2(request.headers());
    }
}
