// Adapter for the Retrofit instance that asks a converter factory (http.ConverterFactory) for a converter,
// under the name the app's converter factory uses.
package http;

import retrofit2.Retrofit;

public final class RestClient {
    public final Retrofit retrofit;

    public RestClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
