/*
 * Adapts a Kotlin Function1 to the io.reactivex.functions interfaces f_2 and k_2 through apply and
 * accept, with an int type picking the branch. In apply, the type only chooses the class that the
 * function's result is cast to. In accept, every branch calls the function the same way and drops
 * its result. The journey view model passes types 0 and 2 as error handlers and type 1 as a
 * success handler to subscribe.
 */
package app.preorder;

import app.codes.EnumLabels;
import app.order.BasketInfo;
import app.preorder.categories.PreOrderMenuCategoriesFragment;

import ui.preorder.PreOrderMenuSearchFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import app.preorder.main.PreOrderMainFragment;

import kotlin.jvm.functions.Function1;

import rx.adapters.ClearSessionEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Wraps a Function1 so it can be handed to Rx operators and subscribers
public final class FunctionAdapter implements io.reactivex.functions.f_2, io.reactivex.functions.k_2 {
    /**
     * accept null-checks this on every call before invoking it.
     */
    public final Function1 function;
    /**
     * The named cases run from 0 to 28; any other value, negative ones included, takes the default
     * branch in both methods.
     */
    public final int type;

    /**
     * The argument order is type first, then function, e.g. new FunctionAdapter(1, handler).
     */
    public FunctionAdapter(int i, Function1 function1) {
        this.type = i;
        this.function = function1;
    }

    @Override
    public Object apply(Object obj) {
        // The function is always invoked with obj, and the type changes only the cast applied to
        // what it returns.
        int i = this.type;
        Function1 function1 = this.function;
        // Casts are checked at run time: if the function returns a String under type 3, the List
        // cast throws ClassCastException, while a null result passes every cast and is returned as
        // null.
        switch (i) {
            case 0: {
                int flags = PreOrderMainFragment.initialFlag;
                // Types 0, 10, 13, 14, 15, 16 and 18 all cast the result to Boolean.
                return (Boolean) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            }
            case 1:
                // Types 1, 2, 4, 9, 19 and 21 cast to ObservableSource, so their function must map
                // obj to a source.
                return (io.reactivex.ObservableSource) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 2:
                return (io.reactivex.ObservableSource) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 3:
                // Types 3, 5, 6, 7, 20 and 27 cast to List.
                return (List) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 4:
                return (io.reactivex.ObservableSource) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 5:
                return (List) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 6:
                return (List) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 7:
                return (List) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 8:
                // Types 8 and 22 cast to Pair.
                return (Pair) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 9:
                return (io.reactivex.ObservableSource) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 10: {
                int flags = PreOrderMenuCategoriesFragment.FLAGS;
                return (Boolean) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            }
            case 11: {
                int flags = PreOrderMenuCategoriesFragment.FLAGS;
                // Types 11 and 17 cast to Integer, so a returned Long or another Number type would
                // fail here.
                return (Integer) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            }
            case 12:
                // Collection is the widest container cast, so type 12 accepts any List or Set the
                // function returns.
                return (Collection) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 13:
                return (Boolean) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 14: {
                int flags = PreOrderMenuSearchFragment.UNSET_INDEX;
                return (Boolean) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            }
            case 15: {
                int flags = PreOrderMenuSearchFragment.UNSET_INDEX;
                return (Boolean) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            }
            case 16: {
                int flags = PreOrderMenuSearchFragment.UNSET_INDEX;
                return (Boolean) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            }
            case 17: {
                int flags = PreOrderMenuSearchFragment.UNSET_INDEX;
                return (Integer) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            }
            case 18:
                return (Boolean) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 19:
                return (io.reactivex.ObservableSource) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 20:
                return (List) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 21:
                return (io.reactivex.ObservableSource) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 22:
                return (Pair) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 23:
                // Type 23 narrows the cast to ArrayList, so a List of any other implementation
                // fails here.
                return (ArrayList) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 24:
                return (BasketInfo) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 25:
                return (String) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 26:
                // Type 26 shares SingleSource with the default branch, so an out-of-range type
                // behaves like 26.
                return (io.reactivex.SingleSource) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 27:
                return (List) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 28:
                // Type 28 expects the function to return a ClearSessionEvent.
                return (ClearSessionEvent) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            default:
                return (io.reactivex.SingleSource) EnumLabels.invokeChecked(function1, "$tmp0", obj, "p0", obj);
        }
    }

    @Override
    public void accept(Object obj) {
        int i = this.type;
        Function1 function1 = this.function;
        // Unlike in apply, the type has no effect here: every branch null-checks the function,
        // invokes it with obj and discards the result.
        switch (i) {
            case 0:
                // Throws, naming the function $tmp0, before obj reaches it; obj itself is not
                // checked, so a null obj is passed through.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Any exception the function throws propagates out of accept to whoever called it.
                function1.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 13:
                int flags = PreOrderMenuSearchFragment.UNSET_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                // Out-of-range types land here and still invoke the function, so accept never
                // drops a value because of a bad type.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
