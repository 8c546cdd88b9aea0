/*
 * Wraps one Kotlin function so it can serve both as a mapping function and as a consumer: apply
 * invokes it and casts the result to a type chosen by kind, while accept invokes it and drops the
 * result. The same instance holds one kind for both methods, but only apply looks at it.
 */
package app.checkout.handlers;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class FunctionAdapter implements io.reactivex.functions.f_2, io.reactivex.functions.k_2 {
    /**
     * Fixed at construction; it selects the result type apply expects, with 0 to 28 listed and
     * anything else falling to the default branch.
     */
    public final int kind;
    /**
     * Called once per apply or accept, with the incoming object passed straight through.
     */
    public final Function1 function;

    public FunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object obj) {
        // Each cast is checked only at runtime against the returned object, so a function that
        // returns the wrong type fails here with ClassCastException rather than at construction; a
        // null result passes any cast and is returned as null.
        switch (this.kind) {
            case 0:
                // Casting to raw List checks only that the result is a list, not its elements, so
                // a list of the wrong element type gets through.
                return (List) function.invoke(obj);
            case 1:
                return (io.reactivex.CompletableSource) function.invoke(obj);
            case 2:
                return (List) function.invoke(obj);
            case 3:
                return (Boolean) function.invoke(obj);
            case 4:
                return (List) function.invoke(obj);
            case 5:
                // Boxed numbers are not converted: a function returning Integer 3 works for kind
                // 11 or 12 but throws here for kind 5, which wants a Double.
                return (Double) function.invoke(obj);
            case 6:
                return (Boolean) function.invoke(obj);
            case 7:
                return (Boolean) function.invoke(obj);
            case 8:
                return (Double) function.invoke(obj);
            case 9:
                return (Boolean) function.invoke(obj);
            case 10:
                return (Boolean) function.invoke(obj);
            case 11:
                return (Integer) function.invoke(obj);
            case 12:
                return (Integer) function.invoke(obj);
            case 13:
                return (Double) function.invoke(obj);
            case 14:
                return (Double) function.invoke(obj);
            case 15:
                return (io.reactivex.CompletableSource) function.invoke(obj);
            case 16:
                return (io.reactivex.CompletableSource) function.invoke(obj);
            case 17:
                return (Boolean) function.invoke(obj);
            case 18:
                return (List) function.invoke(obj);
            case 19:
                return (List) function.invoke(obj);
            case 20:
                return (List) function.invoke(obj);
            case 21:
                return (List) function.invoke(obj);
            case 22:
                return (Boolean) function.invoke(obj);
            case 23:
                return (Boolean) function.invoke(obj);
            case 24:
                return (Boolean) function.invoke(obj);
            case 25:
                return (Boolean) function.invoke(obj);
            case 26:
                // Returns whatever source the function built; nothing is subscribed here.
                return (io.reactivex.SingleSource) function.invoke(obj);
            case 27:
                return (rx.adapters.ClearSessionEvent) function.invoke(obj);
            case 28:
                return (rx.adapters.ClearSessionEvent) function.invoke(obj);
            // Kinds above 28 and negative kinds all land here, so an out-of-range kind still
            // expects a ClearSessionEvent.
            default:
                return (rx.adapters.ClearSessionEvent) function.invoke(obj);
        }
    }

    @Override
    public void accept(Object obj) {
        // Every branch makes the same call, so kind has no effect on accept: the function runs for
        // its side effects and its result, of any type or null, is discarded without a cast.
        switch (this.kind) {
            case 0:
                function.invoke(obj);
                break;
            case 1:
                function.invoke(obj);
                break;
            case 2:
                function.invoke(obj);
                break;
            case 3:
                function.invoke(obj);
                break;
            case 4:
                function.invoke(obj);
                break;
            case 5:
                function.invoke(obj);
                break;
            case 6:
                function.invoke(obj);
                break;
            case 7:
                function.invoke(obj);
                break;
            case 8:
                function.invoke(obj);
                break;
            case 9:
                function.invoke(obj);
                break;
            case 10:
                function.invoke(obj);
                break;
            case 11:
                function.invoke(obj);
                break;
            case 12:
                function.invoke(obj);
                break;
            case 13:
                function.invoke(obj);
                break;
            case 14:
                function.invoke(obj);
                break;
            case 15:
                function.invoke(obj);
                break;
            case 16:
                function.invoke(obj);
                break;
            case 17:
                function.invoke(obj);
                break;
            case 18:
                function.invoke(obj);
                break;
            case 19:
                function.invoke(obj);
                break;
            case 20:
                function.invoke(obj);
                break;
            case 21:
                function.invoke(obj);
                break;
            case 22:
                function.invoke(obj);
                break;
            case 23:
                function.invoke(obj);
                break;
            case 24:
                function.invoke(obj);
                break;
            case 25:
                function.invoke(obj);
                break;
            case 26:
                function.invoke(obj);
                break;
            case 27:
                function.invoke(obj);
                break;
            case 28:
                function.invoke(obj);
                break;
            // An exception thrown by the function passes out of accept unchanged.
            default:
                function.invoke(obj);
                break;
        }
    }
}
