package app.http;

import app.request.HttpRequest;

import okhttp3.Request;

/** Builds a new request from an existing one, on OkHttp's request builder. */
public final class RequestBuilder {
    public final Request.Builder builder;

    public RequestBuilder(HttpRequest request) {
        this.builder = request.request.newBuilder();
    }

    /** Adds a header value, keeping any values already there. */
    public RequestBuilder addHeader(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    /** Sets a header, replacing any values already there. */
    public RequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(builder.build());
    }
}
