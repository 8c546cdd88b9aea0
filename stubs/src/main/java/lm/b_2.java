// Adapter for OkHttp's HttpLoggingInterceptor under an obfuscated name: a = level
// (0 none, 1 basic, 2 headers, 3 body); logging is handed on to the real interceptor.
package lm;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class b_2 implements Interceptor {

    public int a;
    private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        delegate.setLevel(HttpLoggingInterceptor.Level.values()[a]);
        return delegate.intercept(chain);
    }
}
