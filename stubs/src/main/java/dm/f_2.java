// Adapter for OkHttp's interceptor chain under an obfuscated name: e = the request,
// b(request) = proceed(request).
package dm;

import java.io.IOException;

import okhttp3.Interceptor;

public final class f_2 {

    public final Interceptor.Chain chain;
    public final t6.b_2 e;

    public f_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new t6.b_2(chain.request());
    }

    public yl.r0_2 b(t6.b_2 request) {
        try {
            return new yl.r0_2(chain.proceed(request.request));
        } catch (IOException e) {
            throw f_2.<RuntimeException>rethrow(e);
        }
    }

    // OkHttp expects the IOException itself, so it is passed on unchanged.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
