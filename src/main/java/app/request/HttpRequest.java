package app.request;

import app.http.HeaderSet;

import okhttp3.Request;

/** A request going through an interceptor chain; holds OkHttp's request and its headers. */
public final class HttpRequest {
    public final Request request;
    public final HeaderSet headers;

    public HttpRequest(Request request) {
        this.request = request;
        this.headers = new HeaderSet(request.headers());
    }
}
