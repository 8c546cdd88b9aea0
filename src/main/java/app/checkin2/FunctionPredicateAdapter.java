/*
 * Wraps one Kotlin Function1 so it can serve as an RxJava mapper, consumer or predicate, and each
 * route calls the function once per input. apply returns the function's result through
 * Outlines.checkAndInvoke, cast according to the mode. accept invokes the function and ignores its
 * result, and test unboxes its result as a boolean. The two final fields are the only state, so
 * the same instance may be used for many emissions.
 */
package app.checkin2;

import app.fenrotec.FenroTecByItemFragment;
import app.order2.CheckoutState;
import app.common.Outlines;
import app.checkout2.GiftCardContext;
import kotlin.jvm.functions.Function1;

import java.util.List;

import m7.Intrinsics;

/**
 * Like FunctionAdapter, but also usable as an Rx predicate. The mode only picks the result cast.
 * Modes 9 and 11 have no mapper case and fall into the kotlin.Pair default.
 */
public final class FunctionPredicateAdapter implements io.reactivex.functions.f_2, io.reactivex.functions.k_2, io.reactivex.functions.l_2 {
    /**
     * The mode values with their own case in apply are 0 to 8, 10 and 12 to 28; in accept and
     * test, every value leads to the same code.
     */
    public final int mode;
    /**
     * Must return the type that the mode casts to in apply, and a non-null Boolean when used
     * through test.
     */
    public final Function1 function;

    /**
     * There is no range check: any int is stored, and unknown modes fall to the default branches.
     */
    public FunctionPredicateAdapter(int i, Function1 function1) {
        this.mode = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.f_2
    public final Object apply(Object obj) {
        // Casts are checked at run time. A result of another type throws ClassCastException, while
        // null passes any cast unchanged.
        int i = this.mode;
        Function1 function1 = this.function;
        switch (i) {
            // Modes 0, 2, 13, 20 and 27 cast to SingleSource.
            case 0:
                return (io.reactivex.SingleSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 1:
                // Mode 1 casts to GiftCardContext, and mode 24 casts to CheckoutState.
                return (GiftCardContext) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 2:
                return (io.reactivex.SingleSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 3:
                // Modes 3, 8 and 10 return a Boolean as a mapped value; test, not apply, is the
                // route that turns such a result into a yes or no.
                return (Boolean) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 4:
                // Modes 4 and 5 cast to the raw List, which leaves element types unchecked.
                return (List) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 5:
                return (List) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 6:
                // Modes 6 and 7 need an actual Double. A function that returns an Integer or a
                // Float fails this cast even though the value is numeric, because a boxed cast
                // does not convert.
                return (Double) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 7:
                return (Double) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 8:
                return (Boolean) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 10:
                return (Boolean) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 12:
                // Modes 12, 19, 21, 22, 23 and 28 cast to String.
                return (String) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 13:
                return (io.reactivex.SingleSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 14:
                // Modes 14 to 17 return an ObservableSource, and mode 18 returns a
                // CompletableSource.
                return (io.reactivex.ObservableSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 15:
                return (io.reactivex.ObservableSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 16:
                return (io.reactivex.ObservableSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 17:
                return (io.reactivex.ObservableSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 18:
                return (io.reactivex.CompletableSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 19:
                return (String) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 20:
                return (io.reactivex.SingleSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 21:
                return (String) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 22:
                return (String) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 23:
                return (String) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 24:
                return (CheckoutState) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 25:
                // Mode 25 casts to a Pair, like the default, and mode 26 casts to a Triple.
                return (kotlin.Pair) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 26:
                return (kotlin.Triple) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 27:
                return (io.reactivex.SingleSource) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            case 28:
                return (String) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj);
            default:
                int i2 = FenroTecByItemFragment.DEFAULT_FLAGS;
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
                // Exceptions from the function are not caught here and leave accept as thrown.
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
            default:
                // Also reached by modes 29 and above and by negative values.
                Intrinsics.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.l_2
    public final boolean test(Object obj) {
        int i = this.mode;
        Function1 function1 = this.function;
        switch (i) {
            case 9:
                return ((Boolean) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj)).booleanValue();
            default:
                // Reached by every mode other than 9, including 0 to 8 and 10 to 28, which have
                // their own mapper cases, and by negative values.
                return ((Boolean) Outlines.checkAndInvoke(function1, "$tmp0", obj, "p0", obj)).booleanValue();
        }
    }
}
