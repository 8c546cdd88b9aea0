/*
 * A Runnable that resolves its kotlin Lazy on every run and calls onNext with an empty string on
 * the result; type is stored but never read.
 */
package app.rx2;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class RetryTriggerAction implements Runnable {

    public final int type;
    public final Lazy retryTrigger;

    public RetryTriggerAction(Lazy retryTrigger, int type) {
        this.type = type;
        this.retryTrigger = retryTrigger;
    }

    @Override
    public void run() {
        Intrinsics.checkNotNullParameter(retryTrigger, "$retryTrigger$delegate");
        io.reactivex.subjects.h_2 value = (io.reactivex.subjects.h_2) retryTrigger.getValue();
        value.onNext("");
    }
}
