// Adapter for OkHttp's Request.Builder under an obfuscated name: new m0_2(request) = newBuilder(),
// a(name, value) = header(name, value), b() = build().
package yl;

import okhttp3.Request;

public final class m0_2 {

    private final Request.Builder builder;

    public m0_2(t6.b_2 request) {
        this.builder = request.request.newBuilder();
    }

    public m0_2 a(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public t6.b_2 b() {
        return new t6.b_2(builder.build());
    }
}
