package adapters;

import java.util.List;

import kotlin.jvm.functions.Function1;

import rx.adapters.ClearSessionEvent;

/**
 * The pre-order checkout presenter's stream functions as Rx mappers; mode picks the cast applied
 * to the wrapped function's result, so the mode must match what the function returns.
 * 4 the selected tip as an optional CheckoutTip; 5 the order's item rows; 6 the award (optional)
 * after an error; 7 the tippable total after an error; 8 the order notes' rows and 9 the same after
 * an error; 10 the order's delivery total and 11 the same after an error; 12 the payment info rows
 * after an error; 14 the Single that places the order with the selected payment method.
 */
public final class FunctionAdapter implements io.reactivex.functions.k_2 {
    public final int mode;
    public final Function1 function;

    public FunctionAdapter(int mode, Function1 function) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 4:
                return (ClearSessionEvent) function.invoke(obj);
            case 5:
                return (List) function.invoke(obj);
            case 6:
                return (ClearSessionEvent) function.invoke(obj);
            case 7:
                return (Double) function.invoke(obj);
            case 8:
                return (List) function.invoke(obj);
            case 9:
                return (List) function.invoke(obj);
            case 10:
                return (Double) function.invoke(obj);
            case 11:
                return (Double) function.invoke(obj);
            case 12:
                return (List) function.invoke(obj);
            case 14:
                return (io.reactivex.SingleSource) function.invoke(obj);
            default:
                return function.invoke(obj);
        }
    }
}
