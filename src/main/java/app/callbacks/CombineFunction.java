/*
 * Wraps a Kotlin two-argument function so it can serve as the c_2 interface through apply or as
 * the d_2 interface through test. Both methods pass the two arguments to
 * FunctionCalls.invokeChecked together with the stored function. The kind set at construction only
 * picks how the result is cast. apply returns the cast object, and test unboxes a Boolean.
 */
package app.callbacks;

import app.runtime.FunctionCalls;

import io.reactivex.functions.c_2;

import io.reactivex.functions.d_2;

import java.util.List;

import rx.adapters.ClearSessionEvent;

// Adapts a two-argument function to RxJava's two-argument interfaces
public final class CombineFunction implements c_2, d_2 {
    /**
     * Set at construction. It decides which cast apply uses and has no effect on what test
     * returns, since every case there does the same unboxing.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ kotlin.jvm.functions.Function2 function;

    /**
     * Takes the function first and then kind; neither is checked here.
     */
    public /* synthetic */ CombineFunction(kotlin.jvm.functions.Function2 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // invokeChecked receives the function and both arguments, each followed by a label
                // ($tmp0, p0, p1), and then the two arguments again. Kind 0 casts the result to
                // kotlin.Pair.
                return (kotlin.Pair) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 1:
                // Because apply returns Object, the cast only checks the value. A result of
                // another type throws ClassCastException right here, while null passes any cast.
                return (Double) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 5:
                return (kotlin.Pair) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 6:
                return (kotlin.Pair) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 7:
                // Kinds 7, 15 and 16 expect a java.util.List; the list's element type is not
                // checked.
                return (List) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 8:
                // Kind 8 is the only one that expects a ClearSessionEvent.
                return (ClearSessionEvent) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 9:
                return (Boolean) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 10:
                return (Boolean) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 11:
                return (Boolean) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 12:
                return (Boolean) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 13:
                return (Boolean) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 14:
                return (kotlin.Pair) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 15:
                return (List) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 16:
                return (List) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 17:
                return (kotlin.Pair) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 18:
                return (kotlin.Pair) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 19:
                return (kotlin.Pair) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 20:
                return (kotlin.Pair) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 22:
                return (Double) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 23:
                return (Double) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 24:
                return (Double) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 25:
                return (Boolean) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 26:
                return (Boolean) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 27:
                return (Boolean) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            case 28:
                return (kotlin.Pair) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
            // Any kind without a case here, such as 2, 3, 4, 21, 29 or a negative number, lands in
            // this default and is cast to kotlin.Pair.
            default:
                return (kotlin.Pair) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
        }
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        // Kinds 2, 3, 4 and every other value run the same call, so kind does not change the
        // outcome of test.
        switch (this.kind) {
            case 2:
                // Unboxing throws NullPointerException if the function returns null, and
                // ClassCastException if it returns anything other than a Boolean.
                return ((Boolean) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2)).booleanValue();
            case 3:
                return ((Boolean) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2)).booleanValue();
            case 4:
                return ((Boolean) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2)).booleanValue();
            default:
                return ((Boolean) FunctionCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2)).booleanValue();
        }
    }
}
