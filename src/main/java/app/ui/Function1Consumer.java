/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes each received value straight to
 * the stored handler. The requestCode picks one of fourteen branches, but every branch, default
 * included, invokes the same handler with the same value. Callers such as TabActionClickListener,
 * which pass codes 0 to 3, can therefore use any code without changing the outcome.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;
import m7.Intrinsics;

public final class Function1Consumer implements Consumer {
    /**
     * Only selects a switch branch and nothing else reads it; values outside 0 to 12 take the
     * default branch.
     */
    public final int requestCode;
    /**
     * Invoked once for each accept call with the received value.
     */
    public final Function1 handler;

    /**
     * Stores both arguments unchanged; nothing here is validated until accept runs.
     */
    public Function1Consumer(int requestCode2, Function1 function1) {
        this.requestCode = requestCode2;
        this.handler = function1;
    }

    @Override
    public final void accept(Object t) {
        // For example, requestCode 4 and requestCode 99 both end in handler.invoke(t); only the
        // branch taken differs.
        switch (this.requestCode) {
            case 0:
                Function1 p0 = this.handler;
                Intrinsics.o(p0, "$tmp0");
                // The handler's return value is dropped because Consumer.accept returns void.
                p0.invoke(t);
                return;
            case 1:
                Function1 p02 = this.handler;
                Intrinsics.o(p02, "$tmp0");
                p02.invoke(t);
                return;
            case 2:
                Function1 p03 = this.handler;
                Intrinsics.o(p03, "$tmp0");
                p03.invoke(t);
                return;
            case 3:
                Function1 p04 = this.handler;
                Intrinsics.o(p04, "$tmp0");
                p04.invoke(t);
                return;
            case 4:
                Function1 p05 = this.handler;
                int i5 = LoyaltyBalanceView.DEFAULT_MODE;
                Intrinsics.o(p05, "$tmp0");
                p05.invoke(t);
                return;
            case 5:
                Function1 p06 = this.handler;
                int i6 = LoyaltyBalanceView.DEFAULT_MODE;
                Intrinsics.o(p06, "$tmp0");
                p06.invoke(t);
                return;
            case 6:
                Function1 p07 = this.handler;
                int i7 = LoyaltyBalanceView.DEFAULT_MODE;
                Intrinsics.o(p07, "$tmp0");
                p07.invoke(t);
                return;
            case 7:
                Function1 p08 = this.handler;
                int i8 = LoyaltyBalanceView.DEFAULT_MODE;
                Intrinsics.o(p08, "$tmp0");
                p08.invoke(t);
                return;
            case 8:
                Function1 p09 = this.handler;
                int i9 = LoyaltyBalanceView.DEFAULT_MODE;
                Intrinsics.o(p09, "$tmp0");
                p09.invoke(t);
                return;
            case 9:
                Function1 p010 = this.handler;
                Intrinsics.o(p010, "$tmp0");
                p010.invoke(t);
                return;
            case 10:
                Function1 p011 = this.handler;
                Intrinsics.o(p011, "$tmp0");
                p011.invoke(t);
                return;
            case 11:
                Function1 p012 = this.handler;
                Intrinsics.o(p012, "$tmp0");
                p012.invoke(t);
                return;
            case 12:
                Function1 p013 = this.handler;
                Intrinsics.o(p013, "$tmp0");
                p013.invoke(t);
                return;
            default:
                Function1 p014 = this.handler;
                Intrinsics.o(p014, "$tmp0");
                p014.invoke(t);
                return;
        }
    }
}
