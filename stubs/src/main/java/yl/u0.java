// Adapter for OkHttp's ResponseBody under an obfuscated name: e() = contentType(),
// d() = contentLength(), g() = source() (through Source, j = readAll), close().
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

    public Source g() {
        return new Source(body.source());
    }

    /** The body's source; j(sink) = readAll(sink). */
    public static final class Source {
        public final BufferedSource source;

        Source(BufferedSource source) {
            this.source = source;
        }

        public long j(okio.Sink sink) throws java.io.IOException {
            return source.readAll(sink);
        }
    }

    @Override
    public void close() {
        body.close();
    }
}
