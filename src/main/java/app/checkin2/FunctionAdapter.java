/*
 * Adapts one Kotlin Function1 to the RxJava mapper and consumer callbacks, with an int mode chosen
 * at construction. As a mapper, apply passes the input and the function to Outlines.checkAndInvoke
 * and returns the result cast to the type that the mode names. As a consumer, accept invokes the
 * function and drops what it returns. The mode changes nothing in accept and only the cast in
 * apply, so one instance can serve either role. SubscriptionFlowCollector builds modes 0 and 1 as
 * the two callbacks of a settings-request subscribe.
 */
package app.checkin2;

import card.CardDetails;
import app.common.Outlines;
import app.gpay.GooglePayPaymentResult;
import rx.adapters.ClearSessionEvent;
import kotlin.jvm.functions.Function1;

import java.util.List;

import m7.Intrinsics;

public final class FunctionAdapter implements io.reactivex.functions.f_2, io.reactivex.functions.k_2 {
    /**
     * Selects the result cast in apply. Values 0 to 28 have their own case, 29 returns the result
     * uncast, and any other value, negative ones included, casts to kotlin.Pair.
     */
    public final int mode;
    /**
     * The wrapped function; both methods call it once per input, and the instance holds no other
     * state, so it can be reused across emissions.
     */
    public final Function1 function;

    /**
     * Stores the arguments as given; a mode outside 0 to 29 is not rejected here and only reaches
     * the Pair default in apply.
     */
    public FunctionAdapter(int i, Function1 function1) {
        this.mode = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.f_2
    public final Object apply(Object obj) {
        // The cast is checked at run time: a result of another type throws ClassCastException from
        // apply, while a null result passes every cast. For example, mode 5 with a function
        // returning an Integer fails at the String cast.
        int i = this.mode;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                // Modes 0, 1, 4, 10, 15, 16, 18, 19 and 21 all expect a SingleSource.
                return (io.reactivex.SingleSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 1:
                return (io.reactivex.SingleSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 2:
                // Modes 2, 7, 8, 22 and 23 expect a ClearSessionEvent.
                return (ClearSessionEvent) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 3:
                // Modes 3 and 27 cast to the raw java.util.List, so element types are not checked
                // here; a wrong element type only surfaces where an element is read.
                return (List) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 4:
                return (io.reactivex.SingleSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 5:
                return (String) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 6:
                // Modes 6, 12, 25, 26 and 28 cast to Boolean. A mapper result of Boolean.FALSE is
                // passed on like any other value and does not filter anything.
                return (Boolean) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 7:
                return (ClearSessionEvent) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 8:
                return (ClearSessionEvent) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 9:
                // Modes 9 and 13 expect a CompletableSource, and mode 11 expects a Publisher.
                return (io.reactivex.CompletableSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 10:
                return (io.reactivex.SingleSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 11:
                return (org.reactivestreams.Publisher) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 12:
                return (Boolean) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 13:
                return (io.reactivex.CompletableSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 14:
                // Modes 14, 17 and 20 each cast to one app-specific result type, and mode 5 is the
                // only String mode.
                return (app.wallet.WalletRequest) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 15:
                return (io.reactivex.SingleSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 16:
                return (io.reactivex.SingleSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 17:
                return (GooglePayPaymentResult) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 18:
                return (io.reactivex.SingleSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 19:
                return (io.reactivex.SingleSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 20:
                return (CardDetails) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 21:
                return (io.reactivex.SingleSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 22:
                return (ClearSessionEvent) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 23:
                return (ClearSessionEvent) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 24:
                // Mode 24 and the default share the kotlin.Pair cast, so an unknown mode above 29
                // still works for a function that returns a Pair.
                return (kotlin.Pair) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 25:
                return (Boolean) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 26:
                return (Boolean) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 27:
                return (List) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 28:
                return (Boolean) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            // The only mode with no cast: the Object from Outlines.checkAndInvoke is returned as
            // is, so a result of any type passes.
            case 29:
                // Both the avatar's bitmap scaler and the checkout's tip check (a Pair) come here.
                return Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            default:
                return (kotlin.Pair) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
        }
    }

    @Override // io.reactivex.functions.k_2
    public final void accept(Object obj) {
        int i = this.mode;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                Intrinsics.o(function1, "$tmp0");
                // Any exception thrown by the function is not caught and propagates out of accept
                // to its caller.
                function1.invoke(obj);
                return;
            case 1:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 3:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 4:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 5:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 6:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 7:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 8:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 9:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 10:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 11:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 12:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 13:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 14:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 15:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 16:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 17:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 18:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 19:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 20:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 21:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 22:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 23:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 24:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 25:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 26:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 27:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 28:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            // Reached by mode 29 and by any value outside 0 to 28, with the same effect as the
            // numbered cases.
            default:
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
