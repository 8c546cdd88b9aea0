// Adapter for OkHttp's OkHttpClient.Builder under an obfuscated name: s, t, u = connect, read and
// write timeouts in milliseconds; a(interceptor) = addInterceptor. k0_2 builds the real client from it.
package yl;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public final class j0_2 {

    public final List<Interceptor> interceptors = new ArrayList<>();
    public int s = 10_000;
    public int t = 10_000;
    public int u = 10_000;

    public j0_2 a(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }
}
