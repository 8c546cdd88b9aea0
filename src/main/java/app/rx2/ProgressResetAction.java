/*
 * An RxJava Action that emits Boolean.FALSE into the held progress subject each time it runs; type
 * is stored but not read.
 */
package app.rx2;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressResetAction implements Action {
    public final int type;
    public final io.reactivex.subjects.k_2 progressSubject;


    public ProgressResetAction(io.reactivex.subjects.k_2 progressSubject, int type) {
        this.type = type;
        this.progressSubject = progressSubject;
    }

    @Override
    public void run() {
        Intrinsics.checkNotNullParameter(progressSubject, "$progressSubject");
        progressSubject.onNext(Boolean.FALSE);
    }
}
