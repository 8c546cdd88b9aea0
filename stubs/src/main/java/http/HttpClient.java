// Adapter: the HTTP client type the app names as http.HttpClient (PDFViewerActivity's lazily built client,
// read by TaskCallable) is OkHttp's OkHttpClient with its default settings.
package http;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient() {
        super();
    }
}
