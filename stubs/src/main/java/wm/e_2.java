// Adapter for Retrofit's Callback under an obfuscated name (see b_2.B, which hands the real callback on).
package wm;

public interface e_2<T> {

    void onFailure(b_2<T> call, Throwable t);

    void onResponse(b_2<T> call, n0_2<T> response);
}
