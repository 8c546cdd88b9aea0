package app.http;

import okhttp3.Headers;

/** The headers of a request; reads them from OkHttp's headers. */
public final class HeaderSet {
    public final Headers headers;

    public HeaderSet(Headers headers) {
        this.headers = headers;
    }

    /** The last value of the named header, or null when the request has none. */
    public String get(String name) {
        return headers.get(name);
    }
}
