// Stand-in for the card SDK's obfuscated checkout client zg.a_2 (the card SDK is not served by
// any registry): its session request handlers (a), local broadcast manager holder (b), context
// (c) and the lifecycle observer that keeps the session receiver registered (d).
package zg;

import android.content.Context;

public final class a_2 {
    public final d1.c_2 a;
    public final s5.w1_2 b;
    public final Context c;
    public final n6.c_2 d;

    public a_2(d1.c_2 handlers, n6.c_2 lifecycleObserver, s5.w1_2 broadcastManager, Context context) {
        this.a = handlers;
        this.d = lifecycleObserver;
        this.b = broadcastManager;
        this.c = context;
    }
}
