// Adapter for Retrofit's Response under an obfuscated name: a = raw OkHttp response, b = body,
// c = error body, taken from a retrofit2.Response.
package wm;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class n0_2<T> {

    public final okhttp3.Response a;
    public final T b;
    public final ResponseBody c;

    public n0_2(Response<T> response) {
        this.a = response.raw();
        this.b = response.body();
        this.c = response.errorBody();
    }
}
