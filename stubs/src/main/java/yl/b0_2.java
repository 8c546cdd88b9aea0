// Adapter for OkHttp's Headers under an obfuscated name: a(name) = get(name).
package yl;

import okhttp3.Headers;

public final class b0_2 {

    public final Headers headers;

    public b0_2(Headers headers) {
        this.headers = headers;
    }

    public String a(String name) {
        return headers.get(name);
    }
}
