/*
 * Lets one Function1 serve RxJava either as a mapping Function, through apply, or as a side-effect
 * Consumer, through accept. In apply the kind picks the type the function's result is cast to
 * before it goes back into the stream: completables, singles, lists, booleans, strings, doubles,
 * checkout state and others. In accept every kind just runs the function and drops its result.
 * Both final fields are set once, so an instance keeps its kind for life; the public moshi field
 * is the only mutable state and neither method reads it.
 */
package app.order2;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;

import kotlin.jvm.functions.Function1;

import app.format.PriceFormatUtils;

import io.reactivex.b0_2;

import java.util.List;

import app.checkout2.GiftCardContext;
import app.transition.TransitionState;
import app.core.Outcome;
import rx.adapters.ClearSessionEvent;
import app.bill.checkout.PaymentTipsFragment;
import app.about.AboutFragment;

/* Adapts a Kotlin function to the Rx consumer and function interfaces; kind selects the call site. */
public final class LambdaAdapter implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

    /**
     * Picks the branch in both methods; 0 to 28 have their own cases and any other value, negative
     * ones included, falls to the default, which in apply casts to GiftCardContext and in accept
     * reads AboutFragment.defaultFlag first.
     */
    public final int kind;

    /**
     * Invoked once per apply or accept call with the element Rx delivers; Function1 is used raw
     * here, so only the casts in apply fix the result types.
     */
    public final Function1 function;
    /** The JSON adapter that CallbackHandler's last branch reads off this class; nothing in the app sets it. */
    public Object moshi;

    /**
     * Stores both arguments without checks, so a null function fails only when apply or accept
     * runs; the kind comes first here, unlike the other kind-switched adapters in this package.
     */
    public LambdaAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Runs the function on obj and returns its result cast to the type the kind expects. A result
     * of any other type throws ClassCastException at this call rather than further down the
     * stream; a null result passes every cast.
     */
    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;
        // The cases differ only in that cast and, for kinds 3 and 15 to 18, a static read, so
        // kinds sharing a type behave alike: kind 9 with a function returning true gives
        // Boolean.TRUE, while the same function under kind 19 throws ClassCastException.
        switch (this.kind) {
            // Kinds 0, 1, 2 and 7 all expect a CompletableSource.
            case 0:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (io.reactivex.CompletableSource) function.invoke(obj);
            case 1:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (io.reactivex.CompletableSource) function.invoke(obj);
            case 2:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (io.reactivex.CompletableSource) function.invoke(obj);
            // Kinds 3 and 11 both expect a List; kind 3 additionally reads a PaymentTipsFragment
            // static before calling.
            case 3: {
                // read for its class initialisation only
                int initialTipState = PaymentTipsFragment.INITIAL_TIP_STATE;
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (List) function.invoke(obj);
            }
            // Kind 4 is the only kind expecting a TransitionState, and kind 5 the only one
            // expecting an Outcome.
            case 4:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (TransitionState) function.invoke(obj);
            case 5:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (Outcome) function.invoke(obj);
            // Kinds 6, 8, 13, 20, 21, 23, 25, 26 and 28 all expect a SingleSource.
            case 6:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (io.reactivex.SingleSource) function.invoke(obj);
            case 7:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (io.reactivex.CompletableSource) function.invoke(obj);
            case 8:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (io.reactivex.SingleSource) function.invoke(obj);
            // Kinds 9 and 10 expect a Boolean; kinds 15 to 18 below cast the same way.
            case 9:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (Boolean) function.invoke(obj);
            case 10:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (Boolean) function.invoke(obj);
            case 11:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (List) function.invoke(obj);
            // Kind 12 expects a ClearSessionEvent and kind 14 a Double.
            case 12:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (ClearSessionEvent) function.invoke(obj);
            case 13:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (io.reactivex.SingleSource) function.invoke(obj);
            case 14:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (Double) function.invoke(obj);
            // Kinds 15 to 18 first read BillMainActivity.COMPANION, which makes the JVM initialise
            // BillMainActivity if it has not been yet; after that they behave like kinds 9 and 10.
            case 15: {
                PriceFormatUtils priceFormatUtils = BillMainActivity.COMPANION;
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (Boolean) function.invoke(obj);
            }
            case 16: {
                PriceFormatUtils priceFormatUtils = BillMainActivity.COMPANION;
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (Boolean) function.invoke(obj);
            }
            case 17: {
                PriceFormatUtils priceFormatUtils = BillMainActivity.COMPANION;
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (Boolean) function.invoke(obj);
            }
            case 18: {
                PriceFormatUtils priceFormatUtils = BillMainActivity.COMPANION;
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (Boolean) function.invoke(obj);
            }
            // Kinds 19 and 22 expect a String.
            case 19:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (String) function.invoke(obj);
            case 20:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (io.reactivex.SingleSource) function.invoke(obj);
            case 21:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (io.reactivex.SingleSource) function.invoke(obj);
            case 22:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (String) function.invoke(obj);
            case 23:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (io.reactivex.SingleSource) function.invoke(obj);
            case 24:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                // Kinds 24 and 27 expect a CheckoutState, the bundle of input, Google Pay result
                // and gateway.
                return (CheckoutState) function.invoke(obj);
            case 25:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (io.reactivex.SingleSource) function.invoke(obj);
            case 26:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (io.reactivex.SingleSource) function.invoke(obj);
            case 27:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (CheckoutState) function.invoke(obj);
            case 28:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (io.reactivex.SingleSource) function.invoke(obj);
            // Any kind outside 0 to 28 expects a GiftCardContext, so such a kind fails here with
            // ClassCastException unless the result is a GiftCardContext or null.
            default:
                m7.n_2.o(function, "$tmp0");
                m7.n_2.o(obj, "p0");
                return (GiftCardContext) function.invoke(obj);
        }
    }

    /**
     * Runs the function for its side effect and drops what it returns, so no cast or result type
     * applies here. Kinds 0 to 28 all do the same thing, so the kind matters only for values
     * outside that range. Unlike apply, obj is not passed to m7.n_2.o before the call.
     */
    @Override
    public final void accept(Object obj) {
        Function1 function = this.function;
        switch (this.kind) {
            case 0:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 1:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 2:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 3:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 4:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 5:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 6:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 7:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 8:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 9:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 10:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 11:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 12:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 13:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 14:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 15:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 16:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 17:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 18:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 19:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 20:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 21:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 22:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 23:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 24:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 25:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 26:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 27:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            case 28:
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            // Values outside 0 to 28 land here and still run the function, just after the static
            // read below.
            default: {
                // read for its class initialisation only
                int defaultFlag = AboutFragment.defaultFlag;
                m7.n_2.o(function, "$tmp0");
                function.invoke(obj);
                return;
            }
        }
    }
}
