// Adapter for OkHttp's ResponseBody under an obfuscated name: e() = contentType(),
// d() = contentLength(), g() = source(), close().
package yl;

import java.io.Closeable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public class u0 implements Closeable {

    public final ResponseBody body;

    public u0(ResponseBody body) {
        this.body = body;
    }

    public MediaType e() {
        return body.contentType();
    }

    public long d() {
        return body.contentLength();
    }

    public BufferedSource g() {
        return body.source();
    }

    @Override
    public void close() {
        body.close();
    }
}
