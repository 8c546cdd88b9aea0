/*
 * Adapts one Kotlin Function1 to the three functional interfaces the class implements, with an int
 * mode fixed at construction. apply and test pass the argument to the function through
 * EnumLabels.invokeChecked and cast the result to a type picked by mode. accept calls the function
 * directly and drops its result. Mode only changes the cast in apply and test; in accept every
 * mode runs the same steps. Both fields are final, so one instance keeps its function and mode for
 * life and can serve any number of calls.
 */
package app.base.fragment;

import app.codes.EnumLabels;
import rx.adapters.ClearSessionEvent;
import app.order.ProductToFocus;
import app.orderlist.TimeSlotPickerFragment;
import app.preorder.Screen;
import app.preorder.main.PreOrderMainFragment;
import app.recommendation.RecommendationEntry;

import io.reactivex.b0_2;
import io.reactivex.functions.k_2;
import io.reactivex.functions.l_2;
import io.reactivex.m_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionAdapter implements io.reactivex.functions.f_2, k_2, l_2 {
    /**
     * Selects the result cast in apply; any value not listed there, negative or above 29, falls to
     * the default branch, which treats the result as a Boolean. In accept it changes nothing
     * observable.
     */
    public final int mode;
    /**
     * Not checked for null here, only when a method runs: accept checks it with Intrinsics before
     * invoking, while apply and test hand it to EnumLabels.invokeChecked together with the label
     * $tmp0.
     */
    public final Function1 function;

    public FunctionAdapter(int mode, Function1 function) {
        this.mode = mode;
        this.function = function;
    }

    /**
     * Returns whatever the function produced, after a cast that throws ClassCastException when the
     * runtime type does not match the mode; a null result passes every cast unchanged, since the
     * declared return type is Object.
     */
    @Override
    public final Object apply(Object obj) {
        // The argument goes in under the labels p0 and $tmp0 alongside the function; this call
        // comes before the switch, so the function runs once on every call, even when the cast
        // that follows then fails.
        Object result = EnumLabels.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
        switch (this.mode) {
            // Modes 0 and 2 expect an RxJava MaybeSource, 14 a SingleSource and 16 a
            // CompletableSource, so those modes fit functions that map each item to another
            // reactive source.
            case 0:
                return (io.reactivex.MaybeSource) result;
            case 1:
            case 15:
            case 17:
            // Modes 1, 15, 17 and every unlisted value land here and, like 21 and 23 to 29, expect
            // a Boolean; a function returning anything else fails on this cast.
            default: {
                int defaultIndex = PreOrderMainFragment.DEFAULT_INDEX;
                return (Boolean) result;
            }
            case 2:
                return (io.reactivex.MaybeSource) result;
            case 3:
                return (RecommendationEntry) result;
            case 4:
                return (ClearSessionEvent) result;
            case 5:
                return (List) result;
            case 6:
                return (ClearSessionEvent) result;
            case 7:
                return (List) result;
            case 8:
                return (List) result;
            case 9:
                return (List) result;
            // Example: with mode 10 and a function returning the Double 2.5, apply returns 2.5; if
            // the same function returned the Integer 2, this cast would throw ClassCastException.
            case 10:
                return (Double) result;
            case 11:
                return (Double) result;
            case 12:
                return (List) result;
            case 13:
                return (Integer) result;
            case 14:
                return (io.reactivex.SingleSource) result;
            case 16:
                return (io.reactivex.CompletableSource) result;
            case 18:
                return (ProductToFocus) result;
            case 19:
                return (Screen) result;
            case 20:
                return (Screen) result;
            case 21:
                return (Boolean) result;
            case 22:
                return (ClearSessionEvent) result;
            case 23: {
                int defaultIndex = PreOrderMainFragment.DEFAULT_INDEX;
                return (Boolean) result;
            }
            case 24: {
                int defaultIndex = PreOrderMainFragment.DEFAULT_INDEX;
                return (Integer) result;
            }
            case 25: {
                int defaultIndex = PreOrderMainFragment.DEFAULT_INDEX;
                return (Boolean) result;
            }
            case 26: {
                int defaultIndex = PreOrderMainFragment.DEFAULT_INDEX;
                return (Boolean) result;
            }
            case 27: {
                int defaultIndex = PreOrderMainFragment.DEFAULT_INDEX;
                return (Boolean) result;
            }
            case 28: {
                int defaultIndex = PreOrderMainFragment.DEFAULT_INDEX;
                return (Boolean) result;
            }
            case 29: {
                int defaultIndex = PreOrderMainFragment.DEFAULT_INDEX;
                return (Boolean) result;
            }
        }
    }

    /**
     * Invokes the function only for its side effect and discards the result; every branch, default
     * included, does the same null check and call, so mode has no effect here.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                int initialIndex = SimpleProductDialog.INITIAL_INDEX;
                // Throws NullPointerException naming $tmp0 when the function is null, before
                // anything is invoked.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 1: {
                int defaultIndex = TimeSlotPickerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 2: {
                int defaultIndex = TimeSlotPickerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
        }
    }

    /**
     * Returns the function's result as a primitive boolean; unboxing means a null result throws
     * NullPointerException and a non-Boolean result throws ClassCastException. Both branches make
     * the same cast, so mode does not change the outcome.
     */
    @Override
    public final boolean test(Object obj) {
        // Same call as in apply, so the function again runs before any cast is tried.
        Object result = EnumLabels.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
        switch (this.mode) {
            case 1:
            case 15:
            case 17:
                return (Boolean) result;
            default: {
                int defaultIndex = PreOrderMainFragment.DEFAULT_INDEX;
                return (Boolean) result;
            }
        }
    }
}
