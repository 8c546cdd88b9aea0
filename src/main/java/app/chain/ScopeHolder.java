package app.chain;

import app.http.HttpResponse;
import app.request.HttpRequest;

import java.io.IOException;

import okhttp3.Interceptor;

/** An interceptor's view of OkHttp's chain: the request so far, and a way to proceed with one. */
public final class ScopeHolder {
    public final Interceptor.Chain chain;
    public final HttpRequest request;

    public ScopeHolder(Interceptor.Chain chain) {
        this.chain = chain;
        this.request = new HttpRequest(chain.request());
    }

    /** Sends the request on down the chain; an I/O failure comes out of the interceptor as it was. */
    public HttpResponse proceed(HttpRequest request) {
        try {
            return new HttpResponse(chain.proceed(request.request));
        } catch (IOException e) {
            throw new ProceedException(e);
        }
    }

    /** Carries an I/O failure of the chain out through {@code intercept(ScopeHolder)}. */
    public static final class ProceedException extends RuntimeException {
        public ProceedException(IOException cause) {
            super(cause);
        }

        @Override
        public synchronized IOException getCause() {
            return (IOException) super.getCause();
        }
    }
}
