// Adapter for Retrofit's Call under an obfuscated name: wraps a retrofit2.Call and hands on to it.
package wm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class b_2<T> {

    public final Call<T> call;
    /** Where callbacks run (Retrofit's callback executor); null runs them on OkHttp's thread. */
    private final java.util.concurrent.Executor callbacks;

    public b_2(Call<T> call) {
        this(call, null);
    }

    public b_2(Call<T> call, java.util.concurrent.Executor callbacks) {
        this.call = call;
        this.callbacks = callbacks;
    }

    private void deliver(Runnable r) {
        if (callbacks == null) r.run();
        else callbacks.execute(r);
    }

    /** clone(): a new, not yet executed call for the same request. */
    public b_2<T> o_4() {
        return new b_2<>(call.clone(), callbacks);
    }

    /** enqueue(callback) */
    public void B(final e_2<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                deliver(() -> callback.onResponse(b_2.this, new n0_2<>(response)));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                deliver(() -> callback.onFailure(b_2.this, t));
            }
        });
    }

    public void cancel() {
        call.cancel();
    }
}
