package app.http;

import okhttp3.Response;

/** A response coming back through an interceptor chain; holds OkHttp's response. */
public final class HttpResponse {
    public final Response response;

    public HttpResponse(Response response) {
        this.response = response;
    }
}
