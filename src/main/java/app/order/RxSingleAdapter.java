/*
 * Adapts one Kotlin Function1 to RxJava's Function and Consumer and to the Play services Tasks
 * OnSuccessListener, so one object can serve as a mapper, a subscriber callback or a task success
 * callback. The kind given at construction selects a branch in accept and apply, while onSuccess
 * treats every kind alike. accept and onSuccess invoke the function and discard its return; apply
 * casts the returned value to a type picked per kind. Both fields are final and set once.
 */
package app.order;

import android.graphics.Bitmap;

import app.checkin2.AppState;

import com.elnono.tenants.tenantname.ui.customViews.StampDetectorView;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import app.preorder.productdetails.ProductDetailsOC2Fragment;
import app.base.fragment.SimpleProductDialog;
import rx.adapters.ClearSessionEvent;

/**
 * Wraps a Kotlin function as an RxJava function or consumer, or as a success callback.
 * The kind selects the lambda site; the static reads in some branches only trigger class initialisation.
 */
public final class RxSingleAdapter implements Function, Consumer, com.google.android.gms.tasks.OnSuccessListener {
    /**
     * Set by the creating site. accept has cases 0 to 28, apply has 0 to 28 with 11 and 12 sharing
     * the default, and onSuccess has only 11 plus the default.
     */
    public final int kind;
    /**
     * The one wrapped function; all three callbacks invoke it with the incoming value.
     */
    public final Function1 function;

    /**
     * Nothing is checked here; a kind that does not match the function's return type surfaces only
     * as a ClassCastException in apply.
     */
    public RxSingleAdapter(int kind, Function1 function1) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public void accept(Object obj) {
        // Every branch passes the function and "$tmp0" to m7.n_2.o, then invokes the function with
        // the value and drops the result. Branches differ only in an optional static read that
        // comes first.
        switch (this.kind) {
            case 0:
                Function1 function1 = this.function;
                m7.n_2.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = this.function;
                m7.n_2.o(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 2:
                Function1 function13 = this.function;
                m7.n_2.o(function13, "$tmp0");
                function13.invoke(obj);
                return;
            case 3:
                Function1 function14 = this.function;
                m7.n_2.o(function14, "$tmp0");
                function14.invoke(obj);
                return;
            case 4:
                Function1 function15 = this.function;
                m7.n_2.o(function15, "$tmp0");
                function15.invoke(obj);
                return;
            case 5:
                Function1 function16 = this.function;
                m7.n_2.o(function16, "$tmp0");
                function16.invoke(obj);
                return;
            case 6:
                Function1 function17 = this.function;
                m7.n_2.o(function17, "$tmp0");
                function17.invoke(obj);
                return;
            case 7:
                Function1 function18 = this.function;
                m7.n_2.o(function18, "$tmp0");
                function18.invoke(obj);
                return;
            case 8:
                Function1 function19 = this.function;
                m7.n_2.o(function19, "$tmp0");
                function19.invoke(obj);
                return;
            case 9:
                Function1 function110 = this.function;
                m7.n_2.o(function110, "$tmp0");
                function110.invoke(obj);
                return;
            case 10:
                // In cases 10 to 17, ProductDetailsOC2Fragment.defaultValue is read before the
                // function runs, so if that class's initialisation throws, the
                // ExceptionInInitializerError is raised before the function is invoked.
                int this_tmp = ProductDetailsOC2Fragment.defaultValue;
                Function1 function111 = this.function;
                m7.n_2.o(function111, "$tmp0");
                function111.invoke(obj);
                return;
            case 11:
                int this_tmp2 = ProductDetailsOC2Fragment.defaultValue;
                Function1 function112 = this.function;
                m7.n_2.o(function112, "$tmp0");
                function112.invoke(obj);
                return;
            case 12:
                int this_tmp3 = ProductDetailsOC2Fragment.defaultValue;
                Function1 function113 = this.function;
                m7.n_2.o(function113, "$tmp0");
                function113.invoke(obj);
                return;
            case 13:
                int this_tmp4 = ProductDetailsOC2Fragment.defaultValue;
                Function1 function114 = this.function;
                m7.n_2.o(function114, "$tmp0");
                function114.invoke(obj);
                return;
            case 14:
                int this_tmp5 = ProductDetailsOC2Fragment.defaultValue;
                Function1 function115 = this.function;
                m7.n_2.o(function115, "$tmp0");
                function115.invoke(obj);
                return;
            case 15:
                int this_tmp6 = ProductDetailsOC2Fragment.defaultValue;
                Function1 function116 = this.function;
                m7.n_2.o(function116, "$tmp0");
                function116.invoke(obj);
                return;
            case 16:
                int this_tmp7 = ProductDetailsOC2Fragment.defaultValue;
                Function1 function117 = this.function;
                m7.n_2.o(function117, "$tmp0");
                function117.invoke(obj);
                return;
            case 17:
                int this_tmp8 = ProductDetailsOC2Fragment.defaultValue;
                Function1 function118 = this.function;
                m7.n_2.o(function118, "$tmp0");
                function118.invoke(obj);
                return;
            case 18:
                Function1 function119 = this.function;
                m7.n_2.o(function119, "$tmp0");
                function119.invoke(obj);
                return;
            case 19:
                Function1 function120 = this.function;
                m7.n_2.o(function120, "$tmp0");
                function120.invoke(obj);
                return;
            case 20:
                Function1 function121 = this.function;
                m7.n_2.o(function121, "$tmp0");
                function121.invoke(obj);
                return;
            case 21:
                Function1 function122 = this.function;
                m7.n_2.o(function122, "$tmp0");
                function122.invoke(obj);
                return;
            case 22:
                Function1 function123 = this.function;
                m7.n_2.o(function123, "$tmp0");
                function123.invoke(obj);
                return;
            case 23:
                Function1 function124 = this.function;
                m7.n_2.o(function124, "$tmp0");
                function124.invoke(obj);
                return;
            case 24:
                Function1 function125 = this.function;
                m7.n_2.o(function125, "$tmp0");
                function125.invoke(obj);
                return;
            case 25:
                Function1 function126 = this.function;
                m7.n_2.o(function126, "$tmp0");
                function126.invoke(obj);
                return;
            case 26:
                Function1 function127 = this.function;
                m7.n_2.o(function127, "$tmp0");
                function127.invoke(obj);
                return;
            case 27:
                // Cases 27, 28 and the default follow the same order, reading
                // SimpleProductDialog.INITIAL_INDEX first.
                int this_tmp9 = SimpleProductDialog.INITIAL_INDEX;
                Function1 function128 = this.function;
                m7.n_2.o(function128, "$tmp0");
                function128.invoke(obj);
                return;
            case 28:
                int this_tmp10 = SimpleProductDialog.INITIAL_INDEX;
                Function1 function129 = this.function;
                m7.n_2.o(function129, "$tmp0");
                function129.invoke(obj);
                return;
            // Covers kinds below 0 and above 28.
            default:
                int this_tmp11 = SimpleProductDialog.INITIAL_INDEX;
                Function1 function130 = this.function;
                m7.n_2.o(function130, "$tmp0");
                function130.invoke(obj);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The case 11 label shares the default body, so every kind takes the same path: the task's
        // result goes to the function and its return is dropped.
        switch (this.kind) {
            case 11:
            default:
                Function1 function1 = this.function;
                m7.n_2.o(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Each branch hands the function, the value, "$tmp0" and "p0" to e.d_2.k and casts the
        // return. A wrong type throws ClassCastException, while a null passes any cast.
        switch (this.kind) {
            case 0:
                // Kinds 0, 3 to 8, 10, 14, 15, 20 to 23 and 25 expect a SingleSource.
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 1:
                // Kind 1 expects a Bitmap; kinds 2 and 28 expect a List.
                return (Bitmap) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 2:
                return (List) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 3:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 4:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 5:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 6:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 7:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 8:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 9:
                // Kind 9 expects a ClearSessionEvent.
                return (ClearSessionEvent) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 10:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            // The default label sits among the cases, but Java matches case labels regardless of
            // their position, so kinds 13 to 28 still reach their own branches. Only kinds 11 and
            // 12 and values outside 0 to 28 cast to MaybeSource here.
            case 11:
            case 12:
            default:
                return (io.reactivex.MaybeSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 13:
                // Kind 13 expects a Boolean.
                return (Boolean) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 14:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 15:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 16:
                // Kind 16 expects an ObservableSource; kinds 17, 26 and 27 expect a
                // CompletableSource.
                return (io.reactivex.ObservableSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 17:
                return (io.reactivex.CompletableSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 18:
                // Kind 18 expects a kotlin.Pair, kind 19 an AppState, and kind 24 a String.
                return (kotlin.Pair) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 19:
                return (AppState) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 20:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 21:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 22:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 23:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 24:
                return (String) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 25:
                return (io.reactivex.SingleSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 26:
                return (io.reactivex.CompletableSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 27:
                return (io.reactivex.CompletableSource) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
            case 28:
                // Kind 28 reads StampDetectorView.defaultValue before the call, so that class is
                // initialised before the function runs; the result is then cast to List.
                int this_tmp3 = StampDetectorView.defaultValue;
                return (List) e.d_2.k(this.function, "$tmp0", obj, "p0", obj);
        }
    }
}
