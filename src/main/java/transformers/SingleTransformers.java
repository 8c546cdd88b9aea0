package transformers;

import android.app.Dialog;

import app.rx.ApiTransformers;
import app.rx2.ErrorHandler;
import io.reactivex.SingleTransformer;

/**
 * The transformers that the ordering calls compose onto their API Singles.
 */
public final class SingleTransformers {
    /** An API call: runs on the io scheduler, delivers on the main thread, unwraps HTTP errors. */
    public static final SingleTransformer DEFAULT = ApiTransformers.API_CALL;

    private SingleTransformers() {
    }

    /** Maps the call's errors through the app's error handler. */
    public static SingleTransformer handleErrors(ErrorHandler handler) {
        return ErrorHandler.createSingleTransformer(handler);
    }

    /**
     * Subscribes again after an error each time retryTrigger emits (e.g. a retry button); with no
     * trigger the call is passed through and its error stands.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static SingleTransformer retryWith(io.reactivex.Observable retryTrigger) {
        if (retryTrigger == null) {
            return upstream -> upstream;
        }
        return upstream -> upstream.retryWhen(errors -> ((io.reactivex.Flowable) errors).switchMap(error ->
                retryTrigger.take(1).toFlowable(io.reactivex.BackpressureStrategy.LATEST)));
    }

    /** Shows the progress dialog while the call runs. */
    public static SingleTransformer withProgress(Dialog dialog) {
        return ErrorHandler.withProgress(dialog);
    }
}
