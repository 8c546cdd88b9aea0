/*
 * Adapts one Kotlin Function1 to RxJava's Function, Consumer and Predicate interfaces, so one
 * object can be passed wherever any of the three is accepted. The int kind fixed at construction
 * picks a branch in accept and apply, while test ignores it. Every path hands the stored function
 * to m7.n_2.o or e.d_2.k before a value reaches the caller, and only apply casts the result, to a
 * type chosen per kind. Both fields are final and set once.
 */
package app.order;

import com.dorvono.peppersdk.model.order.OrderV4Item;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import app.ui.base.OrderDetailFragment;
import app.preorder.productdetails.ProductDetailsOC2Fragment;
import rx.adapters.ClearSessionEvent;
import app.startorder.StartOrderInputDialog;

/**
 * Wraps a Kotlin function as an RxJava function, consumer or predicate.
 * The kind selects the lambda site; the static reads in some branches only trigger class initialisation.
 */
public final class RxLambdaAdapter implements Function, Consumer, Predicate {
    /**
     * Chosen by the creating site. accept has cases 0 to 28 and apply has 0 to 11 and 13 to 28;
     * any other value, and 12 in apply, takes the default branch.
     */
    public final int kind;
    /**
     * The same function serves accept, apply and test.
     */
    public final Function1 function;

    /**
     * Neither argument is checked here; a kind that does not match the function's return type
     * shows up only as a ClassCastException when apply casts.
     */
    public RxLambdaAdapter(int kind, Function1 function1) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public void accept(Object obj) {
        // Every branch, default included, does the same thing: it passes the function and "$tmp0"
        // to m7.n_2.o, then invokes the function with the emitted value and drops its return. The
        // kind therefore never changes behaviour in accept.
        switch (this.kind) {
            case 0:
                Function1 tmp0 = this.function;
                m7.n_2.o(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 1:
                Function1 tmp02 = this.function;
                m7.n_2.o(tmp02, "$tmp0");
                tmp02.invoke(obj);
                return;
            case 2:
                Function1 tmp03 = this.function;
                m7.n_2.o(tmp03, "$tmp0");
                tmp03.invoke(obj);
                return;
            case 3:
                Function1 tmp04 = this.function;
                m7.n_2.o(tmp04, "$tmp0");
                tmp04.invoke(obj);
                return;
            case 4:
                Function1 tmp05 = this.function;
                m7.n_2.o(tmp05, "$tmp0");
                tmp05.invoke(obj);
                return;
            case 5:
                Function1 tmp06 = this.function;
                m7.n_2.o(tmp06, "$tmp0");
                tmp06.invoke(obj);
                return;
            case 6:
                Function1 tmp07 = this.function;
                m7.n_2.o(tmp07, "$tmp0");
                tmp07.invoke(obj);
                return;
            case 7:
                Function1 tmp08 = this.function;
                m7.n_2.o(tmp08, "$tmp0");
                tmp08.invoke(obj);
                return;
            case 8:
                Function1 tmp09 = this.function;
                m7.n_2.o(tmp09, "$tmp0");
                tmp09.invoke(obj);
                return;
            case 9:
                Function1 tmp010 = this.function;
                m7.n_2.o(tmp010, "$tmp0");
                tmp010.invoke(obj);
                return;
            case 10:
                Function1 tmp011 = this.function;
                m7.n_2.o(tmp011, "$tmp0");
                tmp011.invoke(obj);
                return;
            case 11:
                Function1 tmp012 = this.function;
                m7.n_2.o(tmp012, "$tmp0");
                tmp012.invoke(obj);
                return;
            case 12:
                Function1 tmp013 = this.function;
                m7.n_2.o(tmp013, "$tmp0");
                tmp013.invoke(obj);
                return;
            case 13:
                Function1 tmp014 = this.function;
                m7.n_2.o(tmp014, "$tmp0");
                tmp014.invoke(obj);
                return;
            case 14:
                Function1 tmp015 = this.function;
                m7.n_2.o(tmp015, "$tmp0");
                tmp015.invoke(obj);
                return;
            case 15:
                Function1 tmp016 = this.function;
                m7.n_2.o(tmp016, "$tmp0");
                tmp016.invoke(obj);
                return;
            case 16:
                Function1 tmp017 = this.function;
                m7.n_2.o(tmp017, "$tmp0");
                tmp017.invoke(obj);
                return;
            case 17:
                Function1 tmp018 = this.function;
                m7.n_2.o(tmp018, "$tmp0");
                tmp018.invoke(obj);
                return;
            case 18:
                Function1 tmp019 = this.function;
                m7.n_2.o(tmp019, "$tmp0");
                tmp019.invoke(obj);
                return;
            case 19:
                Function1 tmp020 = this.function;
                m7.n_2.o(tmp020, "$tmp0");
                tmp020.invoke(obj);
                return;
            case 20:
                Function1 tmp021 = this.function;
                m7.n_2.o(tmp021, "$tmp0");
                tmp021.invoke(obj);
                return;
            case 21:
                Function1 tmp022 = this.function;
                m7.n_2.o(tmp022, "$tmp0");
                tmp022.invoke(obj);
                return;
            case 22:
                Function1 tmp023 = this.function;
                m7.n_2.o(tmp023, "$tmp0");
                tmp023.invoke(obj);
                return;
            case 23:
                Function1 tmp024 = this.function;
                m7.n_2.o(tmp024, "$tmp0");
                tmp024.invoke(obj);
                return;
            case 24:
                Function1 tmp025 = this.function;
                m7.n_2.o(tmp025, "$tmp0");
                tmp025.invoke(obj);
                return;
            case 25:
                Function1 tmp026 = this.function;
                m7.n_2.o(tmp026, "$tmp0");
                tmp026.invoke(obj);
                return;
            case 26:
                Function1 tmp027 = this.function;
                m7.n_2.o(tmp027, "$tmp0");
                tmp027.invoke(obj);
                return;
            case 27:
                Function1 tmp028 = this.function;
                m7.n_2.o(tmp028, "$tmp0");
                tmp028.invoke(obj);
                return;
            case 28:
                Function1 tmp029 = this.function;
                m7.n_2.o(tmp029, "$tmp0");
                tmp029.invoke(obj);
                return;
            // Reached by kinds below 0 or above 28.
            default:
                Function1 tmp030 = this.function;
                m7.n_2.o(tmp030, "$tmp0");
                tmp030.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Each branch passes the function, the value and the names "$tmp0" and "p0" to e.d_2.k and
        // casts what comes back. If the returned object is not of the branch's type, the cast
        // throws ClassCastException; a null passes any cast.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 16 expect a kotlin.Pair, and kind 1 expects a kotlin.Triple.
                return (kotlin.Pair) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 1:
                return (kotlin.Triple) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 2:
                Object this_tmp = OrderDetailFragment.Companion;
                // Kinds 2 and 21 expect an ObservableSource, kinds 8 and 25 to 28 a SingleSource,
                // and kind 14 a MaybeSource.
                return (io.reactivex.ObservableSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 3:
                // Kinds 3, 4, 22 and 24 cast to Boolean, so the function must return a boxed
                // Boolean or null.
                return (Boolean) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 4:
                return (Boolean) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 5:
                // Kinds 5, 6 and 17 to 20 yield a List; the element type goes unchecked because
                // List is raw.
                return (List) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 6:
                return (List) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 7:
                // Kinds 7, 9, 10 and 11 yield a String.
                return (String) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 8:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 9:
                ProductDetailsOC2Fragment.Companion this_tmp2 = ProductDetailsOC2Fragment.Companion;
                return (String) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 10:
                ProductDetailsOC2Fragment.Companion this_tmp3 = ProductDetailsOC2Fragment.Companion;
                return (String) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 11:
                ProductDetailsOC2Fragment.Companion this_tmp4 = ProductDetailsOC2Fragment.Companion;
                return (String) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            // There is no case 12, so kind 12 drops to default and its result is cast to
            // ClearSessionEvent, like kinds 13 and 23.
            case 13:
                return (ClearSessionEvent) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 14:
                return (io.reactivex.MaybeSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 15:
                // Kind 15 alone yields an OrderV4Item.
                return (OrderV4Item) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 16:
                return (kotlin.Pair) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 17:
                return (List) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 18:
                return (List) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 19:
                return (List) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 20:
                return (List) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 21:
                StartOrderInputDialog.Companion this_tmp5 = StartOrderInputDialog.Companion;
                return (io.reactivex.ObservableSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 22:
                return (Boolean) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 23:
                return (ClearSessionEvent) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 24:
                return (Boolean) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 25:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 26:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 27:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 28:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            // Kind 12 and any kind outside 0 to 28 end here.
            default:
                return (ClearSessionEvent) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
        }
    }

    /**
     * test ignores kind. It passes the function through e.d_2.k the same way apply does and
     * unboxes the result, so the function must return a non-null Boolean, or booleanValue throws
     * NullPointerException.
     */
    @Override
    public boolean test(Object obj) {
        ProductDetailsOC2Fragment.Companion this_tmp = ProductDetailsOC2Fragment.Companion;
        return ((Boolean) e.d_2.k(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
