// Stands in for RxAndroid's AndroidSchedulers under its obfuscated name (a = mainThread).
package io.reactivex.android.schedulers;

import io.reactivex.w_2;

public final class c_2 {
    private static volatile w_2 mainThread;

    private c_2() {
    }

    public static w_2 a() {
        w_2 scheduler = mainThread;
        if (scheduler == null) {
            scheduler = new w_2(AndroidSchedulers.mainThread());
            mainThread = scheduler;
        }
        return scheduler;
    }
}
