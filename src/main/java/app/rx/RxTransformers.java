package app.rx;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers the screens compose their API calls with.
 */
public final class RxTransformers {
    /** Runs the call on the io scheduler and delivers its result on the main thread. */
    public static final SingleTransformer APPLY_SCHEDULERS = new SingleTransformer() {
        @Override
        public SingleSource apply(Single upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    };

    /** The default of the API calls: io scheduler, main-thread delivery, HTTP errors as RestErrors. */
    public static final SingleTransformer defaultTransformer = ApiTransformers.API_CALL;

    private RxTransformers() {
    }

    /** The error handling of an API call, as ErrorHandler.createSingleTransformer. */
    public static io.reactivex.c0_2 handleErrors(app.rx2.ErrorHandler handler) {
        return app.rx2.ErrorHandler.createSingleTransformer(handler);
    }

    /**
     * Dismisses the progress dialog when the call ends, as ErrorHandler.dismissSingle; with no dialog
     * (null) the call passes through unchanged.
     */
    public static io.reactivex.c0_2 applySchedulers(android.app.Dialog dialog) {
        return app.rx2.ErrorHandler.dismissSingle(dialog);
    }
}
