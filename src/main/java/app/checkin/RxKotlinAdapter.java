/*
 * Lets a single Kotlin Function1 serve as the callback for apply, accept or test, so one lambda
 * can be passed wherever any of these calls is expected. The `kind` code only changes the type
 * that apply casts its result to. accept calls the function the same way for every kind and drops
 * its result. test ignores `kind` and reads the result as a Boolean. The casts are the only type
 * checks, so a lambda returning the wrong type for its kind fails at the moment apply runs.
 */
package app.checkin;

import app.checkout2.GiftCardContext;
import app.zenvafen.LocationsFiltersDialog;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

import lambda.LambdaCalls;

import rx.adapters.ClearSessionEvent;

public final class RxKotlinAdapter implements io.reactivex.functions.f_2, io.reactivex.functions.l_2, io.reactivex.functions.k_2 {
    /**
     * Used by apply to choose a result cast, and by accept only as a switch whose branches all
     * invoke the function in the same way.
     */
    public final int kind;
    /**
     * The same function backs all three methods, so an adapter built for one use still answers the
     * others.
     */
    public final Function1 function;


    public RxKotlinAdapter(final int kind, final Function1 function) {
        this.kind = kind;
        this.function = function;
    }


    @Override
    public Object apply(final Object o) {
        // The function's result is returned unchanged and only cast, so the kind must match what
        // the lambda actually returns.
        switch (this.kind) {
            // Kind 0, any value above 28 and any negative value all reach this branch and expect a
            // kotlin.Pair.
            default:
                return (kotlin.Pair) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            // Kinds 12, 14, 15, 16, 19 and 28 all expect a List.
            case 28:
                return (List) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            // Kinds 18, 26 and 27 expect a CompletableSource.
            case 27:
                return (io.reactivex.CompletableSource) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 26:
                return (io.reactivex.CompletableSource) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            // Kinds 11 and 25 both expect a ClearSessionEvent.
            case 25:
                return (ClearSessionEvent) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            // Kinds 23 and 24 expect a MaybeSource.
            case 24:
                return (io.reactivex.MaybeSource) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 23:
                return (io.reactivex.MaybeSource) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            // Kinds 1 to 6, 8 to 10, 21 and 22 expect a SingleSource. Example: an adapter of kind
            // 22 whose lambda returns a List throws ClassCastException here.
            case 22:
                return (io.reactivex.SingleSource) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 21:
                return (io.reactivex.SingleSource) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            // Kind 20 is the only kind that expects a String.
            case 20:
                return (String) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 19:
                return (List) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 18:
                return (io.reactivex.CompletableSource) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            // Kind 17 is the only kind that expects a Map.
            case 17:
                return (Map) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 16:
                return (List) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 15:
                return (List) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 14:
                return (List) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            // Kind 13 expects a Double, so a lambda returning an Integer fails the cast even
            // though both are numbers.
            case 13:
                return (Double) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 12:
                return (List) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 11:
                return (ClearSessionEvent) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 10:
                return (io.reactivex.SingleSource) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 9:
                return (io.reactivex.SingleSource) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 8:
                return (io.reactivex.SingleSource) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            // Kind 7 is the only kind that expects a GiftCardContext.
            case 7:
                return (GiftCardContext) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 6:
                return (io.reactivex.SingleSource) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 5:
                return (io.reactivex.SingleSource) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 4:
                return (io.reactivex.SingleSource) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 3:
                return (io.reactivex.SingleSource) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 2:
                return (io.reactivex.SingleSource) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
            case 1:
                return (io.reactivex.SingleSource) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
        }
    }

    @Override
    public void accept(final Object o) {
        // Every branch invokes the function with the value, so the kind changes nothing here.
        // Whatever the function returns is discarded.
        switch (this.kind) {
            default:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 28:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 27:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 26:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 25:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 24:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 23:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 22:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 21:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 20:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 19:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 18:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 17:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 16:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 15:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 14:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 13: {
                int defaultIndex = LocationsFiltersDialog.DEFAULT_SECTION;
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 12: {
                int defaultIndex = LocationsFiltersDialog.DEFAULT_SECTION;
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 11:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 10:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 9:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 8:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 7:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 6:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 5:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 4:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 3:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 2:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            case 1:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            // Unlike apply, where kind 0 falls to default, accept has its own case for 0, and that
            // case behaves the same as default.
            case 0:
                m7.n_2.o(this.function, "$tmp0");
                this.function.invoke(o);
                return;
        }
    }

    /**
     * test does not use `kind`.
     */
    @Override
    public boolean test(final Object o) {
        // The result is unboxed to a boolean, so a function returning null throws
        // NullPointerException and a non-Boolean result throws ClassCastException.
        return (Boolean) LambdaCalls.invokeChecked(this.function, "$tmp0", o, "p0", o);
    }
}
