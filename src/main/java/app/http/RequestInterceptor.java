package app.http;

import app.chain.ScopeHolder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * An OkHttp interceptor written against the app's request and response wrappers: OkHttp's chain
 * is handed to {@link #intercept(ScopeHolder)} and the wrapped response handed back.
 */
public interface RequestInterceptor extends Interceptor {

    HttpResponse intercept(ScopeHolder chain);

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            return intercept(new ScopeHolder(chain)).response;
        } catch (ScopeHolder.ProceedException e) {
            throw e.getCause();
        }
    }
}
