/*
 * Turns an HttpCall into a reactive stream whose outer shape is fixed by boolean flags set at
 * construction. adapt starts from a CallObservable and may wrap it in a ResponseObservable. It
 * then returns a converted form or the stream itself, depending on the flags. getResponseType
 * returns the type that was passed in.
 */
package app.core2;

import call.HttpCall;
import call.ResponseAdapter;

import io.reactivex.internal.operators.observable.w0_2;
import io.reactivex.n_2;

import java.lang.reflect.Type;

public final class RxCallAdapter implements ResponseAdapter {
    public final boolean isAsync;
    public final boolean isCompletable;
    public final boolean isFlowable;
    public final boolean isMaybe;
    public final boolean isResult;
    public final boolean isSingle;
    public final Type responseType;

    public RxCallAdapter(Type responseType, boolean isAsync, boolean isResult, boolean isSingle, boolean isCompletable, boolean isMaybe, boolean isFlowable) {
        this.responseType = responseType;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.isSingle = isSingle;
        this.isCompletable = isCompletable;
        this.isMaybe = isMaybe;
        this.isFlowable = isFlowable;
    }

    @Override
    public final Object adapt(HttpCall call) {
        CallObservable callObservable = new CallObservable(call);
        n_2 observable = callObservable;
        // isAsync is checked first, so when both isAsync and isResult are set, mode 1 is used and
        // isResult has no effect.
        if (this.isAsync) {
            observable = new ResponseObservable(callObservable, 1);
        } else if (this.isResult) {
            observable = new ResponseObservable(callObservable, 0);
        }
        // Only the first set flag among isSingle, isCompletable and isMaybe decides the result.
        // isFlowable is read only when all three are false.
        if (this.isSingle) {
            return observable.z();
        }
        if (this.isCompletable) {
            return observable.r();
        }
        if (this.isMaybe) {
            return new io.reactivex.internal.operators.maybe.d_2(3, observable);
        }
        return this.isFlowable ? new w0_2(observable) : observable;
    }

    @Override
    public final Type getResponseType() {
        return this.responseType;
    }
}
