// Adapter for Retrofit's Call under an obfuscated name: wraps a retrofit2.Call and hands on to it.
package wm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class b_2<T> {

    public final Call<T> call;

    public b_2(Call<T> call) {
        this.call = call;
    }

    /** clone(): a new, not yet executed call for the same request. */
    public b_2<T> o_4() {
        return new b_2<>(call.clone());
    }

    /** enqueue(callback): as Retrofit does on Android, the callback runs on the main thread. */
    public void B(final e_2<T> callback) {
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                main.post(() -> callback.onResponse(b_2.this, new n0_2<>(response)));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                main.post(() -> callback.onFailure(b_2.this, t));
            }
        });
    }

    public void cancel() {
        call.cancel();
    }
}
