// Adapter for an obfuscated OkHttp response body made from a content type, a length and a source:
// ResponseBody.create(contentType, contentLength, source).
package yl;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class t0_2 extends u0 {

    public t0_2(MediaType contentType, long contentLength, BufferedSource source) {
        super(ResponseBody.create(source, contentType, contentLength));
    }
}
